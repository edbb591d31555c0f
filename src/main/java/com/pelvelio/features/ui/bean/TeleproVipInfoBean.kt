package com.pelvelio.features.ui.bean

/** Speech equity: today's remaining voice time ([remainTime], seconds) and the texts of the VIP dialogs. */
data class TeleproVipInfoBean(
    val buyUrl: String? = null,
    val stopPopMessage: String? = null,
    val overButtonStr: String? = null,
    val remainTitle: String? = null,
    val remainTime: Int = 0,
    val vipLevel: Int = 0,
)
