/*
 * String keys for the app-wide event bus, grouped as login, message refresh and APK download.
 * Sender and receiver must use the same constant, since a key is matched by its text.
 */
package com.pelvelio.ibase.livedata

/** LiveEventBus keys, grouped by subject. */
class LiveDataBusEvent {
    object login {
        val WECHAT_LOGIN = "login_wechat_login"
        val WECHAT_AUTHORIZATION = "login_wechat_authorization"
        val WECHAT_LOGIN_ERR_AUTH_CANCLE = "login_wechat_err_auth_cancel"
        val WECHAT_LOGIN_ERR_AUTH_DENIED = "login_wechat_err_auth_denied"
        val LOGIN_SUCCESS = "login_success"
        val QUIT_LOGIN = "login_quit"
    }

    object Message {
        val REFRESH_ALL_MESSAGE = "message_refresh_all"
    }

    object Download {
        val DOWNLOAD_APK_SUCCESS = "download_apk_success"
        val DOWNLOAD_APK_PROGRESS = "download_apk_progress"
    }
}
