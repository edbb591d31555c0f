package app.network

/**
 * The servers the app talks to, read from Java system properties so that a test or a start
 * harness can point the app at its own server before the Application starts:
 * qd.api.host (primary API, ResponseBody replies), qd.api.host2 (secondary API, ResponseBodyQDG
 * replies), qd.web.host (H5 pages, defaults to the primary host). Each ends with "/".
 */
object ApiHost {
    private const val DEFAULT_PRIMARY = "https://api.pelvelio.example/"
    private const val DEFAULT_SECONDARY = "https://qdg.pelvelio.example/"

    private var primary = DEFAULT_PRIMARY
    private var secondary = DEFAULT_SECONDARY
    private var web = DEFAULT_PRIMARY

    init {
        initHosts()
    }

    @JvmStatic
    fun initHosts() {
        primary = read("qd.api.host", DEFAULT_PRIMARY)
        secondary = read("qd.api.host2", DEFAULT_SECONDARY)
        web = read("qd.web.host", primary)
    }

    private fun read(key: String, def: String): String {
        val value = System.getProperty(key)?.trim().takeUnless { it.isNullOrEmpty() } ?: def
        return if (value.endsWith("/")) value else "$value/"
    }

    @JvmStatic
    fun getPrimaryHost(): String = primary

    @JvmStatic
    fun getSecondaryHost(): String = secondary

    /** Base of the H5 pages (app/login, app/privacy-policy...). */
    @JvmStatic
    fun getBaseUrl(): String = web

    @JvmStatic
    fun getWebHost(): String = web
}
