package tracker

import android.util.Log

/**
 * The app's event tracking. There is no analytics server: events go to logcat and to a short
 * in-memory log (the last MAX_EVENTS), which events() returns.
 */
class EventTracker private constructor() {

    private val log = ArrayDeque<String>()

    fun track(vararg params: Pair<String, Any?>) {
        val event = params.joinToString(", ") { "${it.first}=${it.second}" }
        Log.i(TAG, event)
        synchronized(log) {
            if (log.size == MAX_EVENTS) log.removeFirst()
            log.addLast(event)
        }
    }

    fun report(vararg params: Pair<String, Any?>) = track(*params)

    fun events(): List<String> = synchronized(log) { log.toList() }

    object TrackerHolder {
        fun getInstance(): EventTracker = instance
        fun tracker(): EventTracker = instance
    }

    companion object {
        private const val TAG = "EventTracker"
        private const val MAX_EVENTS = 100

        @JvmField
        val instance = EventTracker()

        fun getInstance(): EventTracker = instance
        fun get(): EventTracker = instance
        fun getTracker(): EventTracker = instance
    }
}
