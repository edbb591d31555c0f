package app.extensions

import android.os.CountDownTimer
import android.view.View

// Kotlin call forms of the Java statics in ViewExtensionsKt and DimensionNumberKt.

fun View.setClickListener(onClick: (View) -> Unit) = ViewExtensionsKt.setDebouncedClickListener(this, onClick)

fun View.startViewCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    tickAction: ((CountDownTimer, Long) -> Unit)? = null,
    finishAction: (() -> Unit)? = null,
    cancelAction: (() -> Unit)? = null
): CountDownTimer? = ViewExtensionsKt.startCountDownTimer(this, millisInFuture, countDownInterval, tickAction, finishAction, cancelAction)

fun View.postViewDelayedRunnable(maxTimes: Int = 0, delay: Long = 0, interval: Long, runnable: () -> Unit): Cancelable =
    ViewExtensionsKt.safeIntervalTask(this, maxTimes, delay, interval, runnable)

fun View.runDelayed(delay: Long, runnable: () -> Unit): Cancelable = ViewExtensionsKt.postDelayedTask(this, delay, runnable)

fun View.runAfterScrollIdle(delay: Long, runnable: () -> Unit): Cancelable = ViewExtensionsKt.postDelayedTask(this, delay, runnable)

fun Int.dpToPx(): Int = DimensionNumberKt.dpToPx(this)
