package mvvm.base;

import org.jetbrains.annotations.NotNull;

import sb.f1_2;
import sb.g3_2;

public final class ScopeFactoryKt {

    /**
     * Each call builds a new ContextScope. Scopes from separate calls share no context built here.
     */
    @NotNull
    public static final CloseableScope createScope() {
        return (CloseableScope) (new ContextScope(g3_2.c(null, 1, null).plus(f1_2.e().F0())));
    }

    /**
     * Each call returns a separate request scope with its own inner scope.
     */
    @NotNull
    public static final AsyncRequestScope createApiScope() {
        return new AsyncRequestScope();
    }
}
