package com.pelvelio.common.extensions

import android.app.Activity
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.extensions.Cancelable
import app.extensions.postViewDelayedRunnable
import app.extensions.startViewCountDownTimer

/**
 * 刘海屏设置: 内容区域不延伸至刘海屏区域
 */
fun AppCompatActivity.setCutoutShortEdges() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val lp = window.attributes
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        window.attributes = lp
    }
}

/**
 * 监听 [Activity] 生命周期, 在指定的生命周期回调就执行 [doOnLifecycleEvent]
 * @param doOnLifecycleEvent 需要执行的动作
 * @param targetEvents 在指定 [Lifecycle.Event] 回调时来执行 [doOnLifecycleEvent]
 */
fun AppCompatActivity.onLifecycleEvent(
    doOnLifecycleEvent: () -> Unit,
    vararg targetEvents: Lifecycle.Event
) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // 给定的 Event 是 [Lifecycle.Event.ON_ANY] 或者 任意其他值
            if (targetEvents.contains(Lifecycle.Event.ON_ANY)) {
                doOnLifecycleEvent()
            } else if (targetEvents.contains(event)) {
                doOnLifecycleEvent()
            }
        }
    })
}

/**
 * 只执行依次 [doOnceOnLifecycleEvent] , 意味着即使这个 [AppCompatActivity] 销毁重启后依然只关注第一次的执行
 * 可以避免某些问题, 例如屏幕旋转时再次弹出本应该只弹出一次的 [android.app.ProgressDialog]
 * 内部借助 [ViewModel] 自检查
 * @param doOnceOnLifecycleEvent 需要执行的动作
 * @param targetEvents 在指定 [Lifecycle.Event] 回调时来执行 [doOnceOnLifecycleEvent]
 */
fun AppCompatActivity.onceOnLifecycleEvent(
    doOnceOnLifecycleEvent: () -> Unit,
    vararg targetEvents: Lifecycle.Event
) {
    val viewModel = ViewModelProvider(this).get(
        ActivityExtensionsViewModel::class.java.name + ":" + doOnceOnLifecycleEvent.javaClass.name,
        ActivityExtensionsViewModel::class.java
    )
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // 给定的 Event 是 [Lifecycle.Event.ON_ANY] 或者 任意其他值
            if (targetEvents.contains(Lifecycle.Event.ON_ANY)) {
                if (!viewModel.handled) {
                    doOnceOnLifecycleEvent()
                    viewModel.handled = true
                }
            } else if (targetEvents.contains(event)) {
                if (!viewModel.handled) {
                    doOnceOnLifecycleEvent()
                    viewModel.handled = true
                }
            }
        }
    })
}

/**
 * @param totalTime 倒计时总时长，单位：ms
 * @param tickTime 倒计时步长，单位：ms
 * @param onTick 默认带有两个参数，countDownTimer(倒计时实例)，millisUntilFinished（距离结束的剩余时间）
 * @param onFinish
 * @param onStart
 * @return countDownTimer(倒计时实例)
 */
fun Activity.startCountDownTimer(
    totalTime: Long,
    tickTime: Long,
    onTick: ((CountDownTimer, Long) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null
): CountDownTimer? {

    return findViewById<View>(android.R.id.content)?.startViewCountDownTimer(
        totalTime,
        tickTime,
        onTick,
        onFinish,
        onStart
    )
}

/**
 * 发送消息并且延迟执行
 * @param what 用户定义的消息代码，以便接收者可以识别
 * @param delay 时间毫秒
 * @param period 重复发送信息的间隔时间
 */
fun Activity.postDelayedRunnable(
    what: Int = 0,
    delay: Long = 0,
    period: Long,
    runnable: () -> Unit
): Cancelable? {
    return findViewById<View>(android.R.id.content)
        ?.postViewDelayedRunnable(what, delay, period, runnable)
}

/**
 * 执行延时一定时间后执行 [runnable] 的动作, 但是在执行前需要观察 [Lifecycle.Event] 生命周期事件, 不在指定生命
 * 周期事件发生时就是将该操作做掉. 可以根据需要指定事件
 * @param delayMillis 指定延时时间
 * @param stopOnEvent 指定生命周期事件
 * @param runnable 要执行的操作
 */
fun AppCompatActivity.runDelayedUntilEvent(
    delayMillis: Long,
    stopOnEvent: Lifecycle.Event,
    runnable: () -> Unit
) {
    val handler = Handler()
    val callback = Runnable { runnable() }
    handler.postDelayed(callback, delayMillis)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (stopOnEvent == event) {
                handler.removeCallbacks(callback)
            }
        }
    })
}

/**
 * 执行延时一定时间后执行 [runnable] 的动作, 但是在执行前需要观察 [Lifecycle.Event] 生命周期事件, 不在 [Lifecycle.Event.ON_DESTROY]
 * 生命周期事件发生时就是将该操作做掉.
 * @param delayMillis 指定延时时间
 * @param runnable 要执行的操作
 */
fun AppCompatActivity.runDelayedUntilDestroy(delayMillis: Long, runnable: () -> Unit) {
    runDelayedUntilEvent(delayMillis, Lifecycle.Event.ON_DESTROY, runnable)
}
