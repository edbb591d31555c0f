/*
 * Holds a total points balance as a Long, zero when not given.
 */
package com.pelvelio.common.bean

data class CoinNumBean(val pointsBalanceTotal: Long = 0)
