/*
 * Immutable value describing a permission prompt: a PermissionType plus the title and description
 * the dialog displays. Value equality, hashing, toString, component accessors and copy follow
 * data-class conventions. Mask-driven helpers let callers leave some arguments out, and for each
 * set bit they fall back to a default or existing value.
 */
package permission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PermissionRequest {
    @NotNull
    public final PermissionType type;
    @NotNull
    public final String title;
    @NotNull
    public final String desc;

    public PermissionRequest(@NotNull PermissionType type, @NotNull String title, @NotNull String desc) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    // Title and description default to empty strings when their mask bits are set.
    public PermissionRequest(PermissionType type, String title, String desc, int mask, DefaultConstructorMarker marker) {
        // Bit 2 blanks title and bit 4 blanks desc, so mask 6 gives ("", ""); type has no default
        // bit here.
        this(type, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : desc);
    }

    @NotNull
    public final PermissionType getType() {
        return this.type;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @NotNull
    public final PermissionType component1() {
        return this.type;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.desc;
    }

    @NotNull
    public final PermissionRequest copy(@NotNull PermissionType type, @NotNull String title, @NotNull String desc) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        return new PermissionRequest(type, title, desc);
    }

    /**
     * Bit 1 keeps type, bit 2 keeps title and bit 4 keeps desc from self. For example, mask 5 with
     * a new title copies everything but the title.
     */
    public static PermissionRequest copy$default(PermissionRequest self, PermissionType type, String title, String desc, int mask, Object unused) {
        if ((mask & 1) != 0) {
            type = self.type;
        }

        if ((mask & 2) != 0) {
            title = self.title;
        }

        if ((mask & 4) != 0) {
            desc = self.desc;
        }

        return self.copy(type, title, desc);
    }

    @Override
    @NotNull
    public String toString() {
        return "PermissionRequest(type=" + this.type + ", title=" + this.title + ", desc=" + this.desc + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over type, title and desc, consistent with equals over the
        // same three fields.
        return ((this.type.hashCode() * 31 + this.title.hashCode()) * 31 + this.desc.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PermissionRequest)) {
            return false;
        } else {
            PermissionRequest request = (PermissionRequest) other;
            // Enum constants are singletons, so an identity check is enough for type; the strings
            // are compared by value.
            if (this.type != request.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, request.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.desc, request.desc);
            }
        }
    }
}
