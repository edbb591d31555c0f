/*
 * Shows toasts built from a custom layout, centered or offset, and throttles repeats through a
 * priority queue of up to 30 remembered messages. showThrottled looks for the same text: a match
 * is shown again only once 1500 ms have passed and is re-queued with the new time. New text is
 * shown at once and queued, recycling the head item when the queue is full.
 */
package app.util

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.pelvelio.ibase.IBaseApp
import com.pelvelio.ibase.R
import java.util.PriorityQueue
import kotlinx.coroutines.Job

object ToastUtils {
    var job: Job? = null

    const val MAX_QUEUE_SIZE = 30 // 队列最大容量
    const val DEDUP_INTERVAL_MS = 1500 // 去重时间窗口（1500毫秒）

    class ToastItem(
        var msg: String,
        var timestamp: Long,
        var duration: Int
    )

    private class ToastQueue(comparator: Comparator<ToastItem>) :
        PriorityQueue<ToastUtils.ToastItem>(MAX_QUEUE_SIZE, comparator)

    /**
     * Serves as the lazy initializer below, so the queue is created on first use.
     */
    private object ToastQueueFactory : () -> ToastQueue {
        override fun invoke(): ToastQueue {
            return ToastQueue { a, b -> ToastOrderComparator(a, b) }
        }

        /**
         * The item this ranks lowest sits at the queue head and is the one recycled when the queue
         * is full.
         */
        private val ToastOrderComparator: (ToastUtils.ToastItem, ToastUtils.ToastItem) -> Int =
            { a, b ->
                when {
                    // Returns -1 when a has a shorter duration or is not newer than b, otherwise
                    // 1; it never returns 0.
                    a.duration - b.duration < 0 || a.timestamp - b.timestamp <= 0 -> -1
                    else -> 1
                }
            }
    }

    private val queue: ToastQueue by lazy(ToastQueueFactory)

    var currentToast: Toast? = null

    fun showThrottled(message: String?, duration: Int = 10) {
        if (message?.isEmpty() != false) {
            return
        }

        val currentTime = System.currentTimeMillis()

        // The head is polled before the scan, so its message no longer counts as a duplicate on
        // this call.
        val element = if (queue.size == MAX_QUEUE_SIZE) {
            queue.poll()
        } else {
            null
        }

        for (toastItem in queue.toArray()) {

            if (toastItem is ToastItem) {

                if (toastItem.msg == message) {
                    // Example: "hi" queued at 1000 ms and requested at 2000 ms is suppressed; at
                    // 2600 ms it is shown and stamped 2600.
                    if (currentTime - toastItem.timestamp >= DEDUP_INTERVAL_MS) {
                        showCenter(toastItem.msg)
                        // Removed and re-offered because a priority queue does not re-sort an item
                        // whose timestamp changes in place.
                        queue.remove(toastItem)
                        toastItem.timestamp = currentTime
                        queue.offer(toastItem)
                    }
                    return
                }

            }
        }

        showCenter(message)

        if (element != null) {
            element.timestamp = currentTime
            element.msg = message
            // duration only affects queue order; makeToast always uses Toast.LENGTH_SHORT.
            element.duration = duration
        }

        queue.offer(
            element ?: ToastItem(
                message, currentTime, duration
            )
        )
    }

    fun showCenter(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            val toast: Toast = makeToast(message)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    fun showWithGravity(message: String?, gravity: Int) {
        if (!TextUtils.isEmpty(message)) {
            val toast: Toast = makeToast(message)
            toast.setGravity(gravity, 0, dpToPx(120f))
            toast.show()
        }
    }

    private fun makeToast(message: String?): Toast {
        // Created with the message first, so if inflating the custom layout fails the default
        // toast view still shows the text.
        val  toast = Toast.makeText(IBaseApp.getInstance(), message, Toast.LENGTH_SHORT)
        try {
            val toastView: View =
                LayoutInflater.from(IBaseApp.getInstance()).inflate(R.layout.base_toast_layout, null)
            val messageView = toastView.findViewById<View>(R.id.tv_toast_message) as TextView
            messageView.text = message
            toast.view = toastView
        } catch (e: Exception) {
        }
        return toast
    }
}
