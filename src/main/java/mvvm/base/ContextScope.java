package mvvm.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import sb.j2;

/**
 * 创建协程作用域
 */
public final class ContextScope implements CloseableScope {

    @NotNull
    public final CoroutineContext context;

    /**
     * A null context is rejected. getCoroutineContext always returns this same instance.
     */
    public ContextScope(@NotNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void close() {
        // Closing applies j2.i to the context of this scope, with the remaining arguments fixed.
        j2.i(this.getCoroutineContext(), null, 1, null);
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
