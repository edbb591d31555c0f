/*
 * A mutable holder for loading-dialog state: title, message, loadingText, a showing flag and an
 * optional extras Bundle. It also holds string constants for dialog, progress, activity start and
 * finish, and status bar requests. The class is marked deprecated. Its Companion has only
 * constructors and no members.
 */
package mvvm.base;

import android.os.Bundle;

import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 加载界面状态
 */
@Deprecated(message = "废弃")
public class LoadingState {

    /** Asked for by statusBarTransparent: light (dark-icon) status bar. */
    public boolean lightStatusBar;

    @NotNull
    public static final String DISMISS_LOADING_DIALOG = "dismissLoadingDialog";

    @NotNull
    public static final String FINISH_ACTIVITY = "finish_activity";

    @NotNull
    public static final String HINT_PROGRESS = "hintProgress";

    @NotNull
    public static final String SHOW_LOADING_DIALOG = "showLoadingDialog";

    @NotNull
    public static final String SHOW_PROGRESS = "showProgress";

    @NotNull
    public static final String START_ACTIVITY = "startActivity";

    /**
     * A separate name from START_ACTIVITY, which lets a bundle-carrying start be told apart from a
     * plain one.
     */
    @NotNull
    public static final String START_ACTIVITY_BUNDLE = "startActivity_bundle";

    @NotNull
    public static final String STATUS_BAR_TRANSPARENT = "statusBarTransparent";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The only nullable field besides the constants; it starts as null.
     */
    @Nullable
    public Bundle extras;

    /**
     * title and message start as empty strings and never hold null, because their setters check
     * for it.
     */
    @NotNull
    public String title = "";

    @NotNull
    public String message = "";

    /**
     * The default text used until setLoadingText replaces it.
     */
    @NotNull
    public String loadingText = "加载中...";

    /**
     * false until setShowing is called.
     */
    public boolean showing;

    @Nullable
    public final  Bundle getExtras() {
        return this.extras;
    }

    @NotNull
    public final   String getMessage() {
        return this.message;
    }

    @NotNull
    public final  String getLoadingText() {
        return this.loadingText;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final boolean isShowing() {
        return this.showing;
    }

    public final void setExtras(@Nullable  Bundle extras) {
        this.extras = extras;
    }

    public final void setMessage(@NotNull  String message) {
        // checkNotNullParameter throws on null, so the non-null defaults hold. The same check
        // appears in setLoadingText and setTitle.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    public final void setLoadingText(@NotNull  String loadingText) {
        Intrinsics.checkNotNullParameter(loadingText, "<set-?>");
        this.loadingText = loadingText;
    }

    public final void setTitle(@NotNull  String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public static final class Companion {

        /**
         * This constructor only delegates to the no-argument one; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }
}
