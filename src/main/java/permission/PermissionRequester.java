/*
 * Contract for asking permissions, answering through a boolean callback.
 */
package permission;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
public interface PermissionRequester {
    void request(@NotNull PermissionRequest request, @NotNull Function1<? super Boolean, Unit> callback);
}
