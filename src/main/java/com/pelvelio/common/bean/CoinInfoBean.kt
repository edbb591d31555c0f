package com.pelvelio.common.bean

/** The points purchase page: the price list and an optional membership header. */
data class CoinInfoBean(
    val isShow: Boolean = false,
    val vipBuyUrl: String? = null,
    val title: String? = null,
    val priceInfos: List<CoinBean>? = null,
)
