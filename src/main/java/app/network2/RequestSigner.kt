package app.network2

import app.login.LoginManager
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Adds the system parameters (platform, session, device id, time) to a page URL, with an MD5
 * sign over them, ahead of any #fragment.
 */
object RequestSigner {

    @JvmStatic
    fun signUrl(url: String): String {
        val login = LoginManager.INSTANCE
        val params = sortedMapOf(
            "platform" to "android",
            "token" to (login.getToken() ?: ""),
            "userId" to (login.getUserId() ?: ""),
            "oaid" to (login.getOaid() ?: ""),
            "timestamp" to System.currentTimeMillis().toString()
        )
        val query = params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val sign = MessageDigest.getInstance("MD5").digest(query.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val hash = url.indexOf('#')
        val base = if (hash >= 0) url.substring(0, hash) else url
        val fragment = if (hash >= 0) url.substring(hash) else ""
        val separator = if (base.contains('?')) "&" else "?"
        return "$base$separator$query&sign=$sign$fragment"
    }
}
