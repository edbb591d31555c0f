/*
 * createScope returns a new ContextScope over a fresh SupervisorJob on the immediate main
 * dispatcher. createApiScope returns a new AsyncRequestScope on each call.
 */
package mvvm.base;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeFactoryKt {

    @NotNull
    public static final CloseableScope createScope() {
        return (CloseableScope) (new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate())));
    }

    @NotNull
    public static final AsyncRequestScope createApiScope() {
        return new AsyncRequestScope();
    }
}
