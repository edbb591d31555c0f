/*
 * A single shared tracker that writes each event to logcat at info level as its key=value pairs
 * joined by commas. For example, track("page" to "home", "id" to 3) logs "page=home, id=3". report
 * and every accessor lead to the same instance and the same output.
 */
package tracker

import android.util.Log

/**
 * The app's event tracking. There is no analytics server: events go to logcat.
 */
class EventTracker private constructor() {

    fun track(vararg params: Pair<String, Any?>) {
        Log.i(TAG, params.joinToString(", ") { "${it.first}=${it.second}" })
    }

    fun report(vararg params: Pair<String, Any?>) = track(*params)

    /**
     * Another way in that returns the one companion instance.
     */
    object TrackerHolder {
        fun getInstance(): EventTracker = instance
        fun tracker(): EventTracker = instance
    }

    companion object {
        private const val TAG = "EventTracker"

        @JvmField
        val instance = EventTracker()

        fun getInstance(): EventTracker = instance
        fun get(): EventTracker = instance
        fun getTracker(): EventTracker = instance
    }
}
