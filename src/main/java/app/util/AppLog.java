/*
 * Wraps Android's Log behind one switch: each method checks the static enabled flag and, when it
 * is true, writes the value's string form at debug, info or error level, under the fixed ILog tag
 * or under a tag the caller passes.
 */
package app.util;

import android.util.Log;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 打印日志
 */
public final class AppLog {

    /**
     * Static, so calling setEnabled on any instance, including the shared one, turns output on or
     * off for every caller at once.
     */
    public static boolean enabled = true;
    @NotNull
    public static final AppLog instance = new AppLog();

    @NotNull
    public static final String TAG = "ILog";

    /**
     * 是否可用
     */
    public final void setEnabled(boolean bEnabled) {
        enabled = bEnabled;
    }

    public final void debug(@Nullable Object str) {
        if (enabled) {
            // Concatenating with an empty string turns a null argument into the text null instead
            // of throwing.
            Log.d(TAG, "" + str);
        }
    }

    public final void info(@Nullable Object str) {
        if (enabled) {
            Log.i(TAG, "" + str);
        }
    }

    public final void error(@Nullable Object str) {
        if (enabled) {
            Log.e(TAG, "" + str);
        }
    }

    @JvmStatic
    public static final void debugWithTag(@NotNull String tag, @Nullable Object str) {
        if (enabled) {
            Log.d(tag, "" + str);
        }
    }

    public final void infoWithTag(@NotNull String tag, @Nullable Object str) {
        if (enabled) {
            Log.i(tag, "" + str);
        }
    }

    public final void errorWithTag(@NotNull String tag, @Nullable Object str) {
        if (enabled) {
            Log.e(tag, "" + str);
        }
    }
}
