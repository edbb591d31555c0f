/*
 * Small helpers that tolerate null: one turns a string map into JSON object text, and the other
 * runs a block only when a collection has elements.
 */
package app.extensions;

import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionJsonKt {
    @Nullable
    public static final String toJsonString(@Nullable Map<String, String> map) {
        if (map == null) {
            // A null map gives null rather than JSON text, while an empty map still gives "{}".
            return null;
        }
        return new JSONObject(map).toString();
    }

    public static final <T> void ifNotEmpty(@Nullable Collection<? extends T> collection, @NotNull Function1<? super Collection<? extends T>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if (collection != null && !collection.isEmpty()) {
            block.invoke(collection);
        }
    }
}
