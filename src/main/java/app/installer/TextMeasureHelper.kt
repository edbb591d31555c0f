package app.installer

import android.widget.TextView

/** Text and layout measures of the teleprompter pages. */
object TextMeasureHelper {
    private val colors = arrayOf(
        "#FFFFFF", "#C6C6C6", "#78A3FF", "#76FAFE", "#A4FF88", "#FFFA68", "#FFB077", "#FE7684", "#000000"
    )

    private fun isValid(c: Char) = Character.isLetterOrDigit(c)

    /** Recognised text without punctuation or spaces. */
    fun filterText(text: String) = text.filter { isValid(it) }

    /** Characters of [text] that speech produces (letters and digits). */
    fun countValidChars(text: String) = text.count { isValid(it) }

    /** The script window for matching: same length and indices, punctuation and spaces blanked. */
    fun normalize(text: String) = String(CharArray(text.length) { if (isValid(text[it])) text[it] else ' ' })

    fun getLineCount(tv: TextView) = maxOf(tv.layout?.lineCount ?: tv.lineCount, 1)

    fun getLineForOffset(tv: TextView, offset: Int) =
        tv.layout?.getLineForOffset(offset.coerceIn(0, tv.length())) ?: 0

    fun getLineStart(tv: TextView, line: Int): Int {
        val layout = tv.layout ?: return 0
        return layout.getLineStart(line.coerceIn(0, layout.lineCount - 1))
    }

    /** Colour of the pages' text colour index 1..9: white, grey, blue, cyan, green, yellow, orange, red, black. */
    fun getTextColor(index: Int) = colors[(index - 1).coerceIn(0, colors.size - 1)]
}
