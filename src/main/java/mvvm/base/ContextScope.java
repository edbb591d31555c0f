/*
 * Wraps a given CoroutineContext as a CloseableScope. getCoroutineContext returns that context
 * unchanged, and close cancels the Job it holds through kotlinx.coroutines' context cancel.
 */
package mvvm.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.JobKt;

/**
 * 创建协程作用域
 */
public final class ContextScope implements CloseableScope {

    @NotNull
    public final CoroutineContext context;

    public ContextScope(@NotNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void close() {
        // Closing cancels the context of this scope, with no cause.
        JobKt.cancel(this.getCoroutineContext(), null);
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
