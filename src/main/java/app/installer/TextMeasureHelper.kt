package app.installer

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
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

    /** Average line height of [tv]: its height over its line count. */
    fun lineHeight(tv: TextView) = tv.height.toFloat() / getLineCount(tv)

    /** Index of the last character before trailing whitespace; -1 for blank text. */
    fun getLastCharPos(text: String) = text.trimEnd().length - 1

    /** Whether the user has switched on [service] of this app in the accessibility settings. */
    fun isAccessibilityServiceEnabled(context: Context, service: Class<out AccessibilityService>): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        val name = ComponentName(context, service)
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == name }
    }

    fun openAccessibilitySettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
