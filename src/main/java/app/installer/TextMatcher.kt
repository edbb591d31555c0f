package app.installer

/**
 * Fuzzy match of recognised speech against a window of the script. [similarity] keeps where the
 * match ended, read right after it with [getMatchEndIndex].
 */
object TextMatcher {
    const val THRESHOLD = 0.5f

    private var matchEnd = -1

    /**
     * Share of the recognised characters found in order in [window] (longest common subsequence).
     * The match end is the first window index by which that many characters are matched.
     */
    fun similarity(window: String, recognised: String): Float {
        val heard = TextMeasureHelper.filterText(recognised).lowercase()
        matchEnd = -1
        if (heard.isEmpty() || window.isEmpty()) return 0f
        val text = window.lowercase()
        var prev = IntArray(text.length + 1)
        var cur = IntArray(text.length + 1)
        for (c in heard) {
            for (j in 1..text.length) {
                cur[j] = if (text[j - 1] == c) prev[j - 1] + 1 else maxOf(prev[j], cur[j - 1])
            }
            val t = prev; prev = cur; cur = t
        }
        val common = prev[text.length]
        if (common > 0) matchEnd = (1..text.length).first { prev[it] == common } - 1
        return common.toFloat() / heard.length
    }

    fun getMatchEndIndex() = matchEnd
}
