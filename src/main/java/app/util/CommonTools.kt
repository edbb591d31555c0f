/*
 * App-wide helpers for dp-to-pixel conversion, WebView cookie clearing, free-memory lookup and URI
 * query parsing; each stands alone, and the failure-prone ones log instead of throwing.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import com.pelvelio.ibase.IBaseApp
import java.net.URLDecoder

object CommonTools {
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Without resources the density falls back to 0, so every dp then maps to 0 px.
        val scale: Float = IBaseApp.getInstance().resources?.displayMetrics?.density ?: 0F
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28 px.
        return (dp * scale + 0.5).toInt()
    }

    fun clearCookies() {
        try {
            CookieManager.getInstance().run {
                removeAllCookies(null)
                flush()
            }
        } catch (e: Exception) {
            AppLog.instance.error("clear cookie error")
        }
    }

    fun getAvailableMemoryMb(context: Context): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Bytes become whole mebibytes, truncated: 1,572,864,000 bytes gives 1500.
        return (memoryInfo.availMem / (1024 * 1024)).toInt()
    }

    fun getAppName(): String {
        return "demoapp"
    }

    fun parseQueryParams(uri: Uri): Map<String, String> {
        val params = HashMap<String, String>()

        try {
            val query = uri.encodedQuery

            // Keys stay percent-encoded and only values are decoded; a pair must split into
            // exactly two parts, so "flag" or "a=1=2" is dropped, and a repeated key keeps its
            // last value.
            query?.split("&".toRegex())?.toTypedArray()?.let { split ->

                if (split.isNotEmpty()) {

                    split.forEach {

                        val keValue = it.split("=".toRegex()).toTypedArray()
                        if (keValue.size == 2) {
                            val key = keValue[0]
                            val value = URLDecoder.decode(keValue[1])
                            params[key] = value
                        }
                    }

                }

            }
        } catch (e: Exception) {
            e.log()
        }

        return params
    }

}
