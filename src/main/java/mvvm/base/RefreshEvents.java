/*
 * Holds four string constants for refresh and load-more outcomes. The Companion has only
 * constructors, so the constants are reached through the class itself.
 */
package mvvm.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class RefreshEvents {

    public static final String FINISH_REFRESH = "finishRefresh";

    public static final String LOAD_MORE_COMPLETE = "loadMoreComplete";

    public static final String LOAD_MORE_END = "loadMoreEnd";

    public static final String LOAD_MORE_FAIL = "loadMoreFail";

    @NotNull
    public static final RefreshEvents.Companion Companion = new RefreshEvents.Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
