package com.pelvelio.common.bean

/** One points package: [price] in cents. */
data class CoinBean(
    val id: Int = 0,
    val pointNum: String = "",
    val price: Int = 0,
    var select: Boolean = false,
)
