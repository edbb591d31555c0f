/*
 * Clipboard access through the application context: copyText writes plain text and may toast a
 * hint, the two readers return the first clip item's text or an empty string, and clearClipboard
 * re-sets the current clip before nulling the text. Failures are logged under the "CopyUtils" tag
 * rather than thrown.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.pelvelio.ibase.IBaseApp

class CopyUtils {
    companion object {
        fun copyText(name: String?, tips: String? = "") {
            try {

                val clipboard =
                    IBaseApp.getInstance().applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip = ClipData.newPlainText("copy", name)

                clip?.let {
                    clipboard.setPrimaryClip(clip)

                    // The default empty tips means no toast; a non-empty tip is shown centered
                    // through ToastUtils.
                    tips?.let { str ->
                        if (str.isNotEmpty()) {
                            ToastUtils.showCenter(str)
                        }
                    }
                }

            } catch (e: Throwable) {
                "CopyUtils".logV(e.message)
            }
        }

        fun getClipboardText(): String {
            try {
                val clipboard =
                    IBaseApp.getInstance().applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = clipboard.primaryClip
                // A missing clip returns ""; only the first item is read, and an item without text
                // yields the string "null".
                val item = clipData?.getItemAt(0) ?: return ""

                return item.text.toString()
            } catch (e: Throwable) {
                "CopyUtils".logV(e.message)
            }
            return ""
        }

        /**
         * Follows the same steps and fallbacks as getClipboardText.
         */
        fun readClipboardText(): String {
            try {
                val clipboard =
                    IBaseApp.getInstance().applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = clipboard.primaryClip
                val item = clipData?.getItemAt(0) ?: return ""
                return item.text.toString()
            } catch (e: Throwable) {
                "CopyUtils".logV(e.message)
            }
            return ""
        }

        fun clearClipboard() {
            // Looked up outside the try, so a failure here reaches the caller.
            val clipboard = IBaseApp.getInstance().applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            try {
                val clip = clipboard.primaryClip
                if (clip != null) {
                    clipboard.setPrimaryClip(clip)
                }
                // Runs after the clip is re-set, leaving the clipboard's text null.
                clipboard.setText(null)
            } catch (e: Exception) {
                "CopyUtils".logV(e.message)
            }
        }
    }
}
