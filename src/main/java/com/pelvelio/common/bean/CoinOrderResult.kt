package com.pelvelio.common.bean

/** A created points order and the pay SDK's order string. */
data class CoinOrderResult(val billNo: String? = null, val prePayInfo: String? = null)
