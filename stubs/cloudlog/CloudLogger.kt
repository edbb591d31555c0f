// Stand-in for the Tencent CLS cloud-log client (cloudlog.*): no log server can be had here, so
// lines are kept in memory on this device; nothing is uploaded.
package cloudlog

import android.app.Application
import android.content.Context

class CloudLogCredential(secretId: String, secretKey: String)

class CloudLogConfig(endpoint: String, topicId: String, credential: CloudLogCredential) {
    var enabled = false
        private set
    private val fields = linkedMapOf<String, String>()

    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    fun addField(key: String, value: String) { fields[key] = value }
}

class CloudLogger private constructor(private val config: CloudLogConfig) {
    private val lines = mutableListOf<String>()

    fun log(line: String) { if (config.enabled) lines += line }

    /** Records the app's uncaught exceptions before the default handler runs. */
    fun attach(app: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            log("crash ${app.packageName}: $e")
            previous?.uncaughtException(t, e)
        }
    }

    companion object {
        private var instance: CloudLogger? = null

        @JvmStatic
        fun initialize(context: Context, config: CloudLogConfig) { instance = CloudLogger(config) }

        @JvmStatic
        fun getInstance(context: Context): CloudLogger = instance ?: error("CloudLogger.initialize first")
    }
}
