package app.util

import java.math.BigDecimal

object MoneyFormatUtils {
    /** Cents as yuan without trailing zeros: 500 -> "5", 1050 -> "10.5", 99 -> "0.99". */
    @JvmStatic
    fun formatCents(cents: Int): String = BigDecimal(cents).movePointLeft(2).stripTrailingZeros().toPlainString()
}
