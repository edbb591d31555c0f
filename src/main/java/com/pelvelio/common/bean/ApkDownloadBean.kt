package com.pelvelio.common.bean

/** Upgrade info: [canClose] false means a forced update. */
data class ApkDownloadBean(val canClose: Boolean = true, val upgrade: Upgrade = Upgrade()) {
    /** [delay] in seconds before the update starts. */
    data class Upgrade(
        val show: Boolean = false,
        val fileMD5: String = "",
        val delay: Int = 0,
        val url: String = "",
        val versionInfo: String = "",
        val versionName: String = "",
    )
}
