package app.router

import app.util.MmkvStorage

/** Session values kept in MmkvStorage. */
object UserSession {
    private const val KEY_NOTIFICATIONS = "notifications_enabled"
    private const val KEY_APK_MD5 = "apk_md5"

    var notificationsEnabled: Boolean
        get() = MmkvStorage.getBoolean(KEY_NOTIFICATIONS, false)
        set(value) = MmkvStorage.putBoolean(KEY_NOTIFICATIONS, value)

    /** MD5 of the APK the upgrade info announces; a downloaded APK installs only if it matches. */
    var apkMd5: String
        get() = MmkvStorage.getString(KEY_APK_MD5, "")
        set(value) = MmkvStorage.putString(KEY_APK_MD5, value)
}
