/*
 * Pairs a view with a runnable so that cancel can remove that runnable from the view's pending
 * callbacks; view and runnable are fixed and non-null. The optional result array is shared with
 * the creator, who reads its first slot after cancel to see what removeCallbacks returned.
 */
package app.extensions;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DelayedViewTask implements Cancelable {

    @Nullable
    public final Boolean[] result;

    @NotNull
    public final Runnable runnable;

    @NotNull
    public final View view;

    public DelayedViewTask(@NotNull View view, @NotNull Runnable runnable, @Nullable Boolean[] result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.view = view;
        this.runnable = runnable;
        this.result = result;
    }

    @Nullable
    public final Boolean[] getResult() {
        return this.result;
    }

    @NotNull
    public final Runnable getRunnable() {
        return this.runnable;
    }

    @NotNull
    public final View getView() {
        return this.view;
    }

    // Removes the pending runnable and reports whether it was still queued
    @Override
    public void cancel() {
        boolean removeCallbacks = this.view.removeCallbacks(this.runnable);
        Boolean[] result = this.result;
        // A null array means no report is wanted; a non-null one must have at least one slot, and
        // each cancel overwrites slot 0.
        if (result != null) {
            result[0] = Boolean.valueOf(removeCallbacks);
        }
    }

    /**
     * Bit 4 of mask stands for the third argument: when it is set, result is replaced by null, so
     * mask 4 builds a task that reports nothing.
     */
    public DelayedViewTask(View view, Runnable runnable, Boolean[] result, int mask, DefaultConstructorMarker marker) {
        this(view, runnable, (mask & 4) != 0 ? null : result);
    }
}
