package com.pelvelio.common.bean

/** VIP config of a business type: whether the user is a member, where to buy, and the points cost shown. */
data class TeleVipInfoBean(
    val vip: Boolean = false,
    val vipBuyPageUrl: String = "",
    val costPoint: String? = null,
    val remarks: String? = null,
)
