/*
 * Formats doubles as display text, with one or two fixed decimals or with thousands grouping. Each
 * call builds a new DecimalFormat that uses the default locale.
 */
package app.extensions;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NumberFormatKt {

    @NotNull
    public static final String formatOneDecimal(double number) {
        // Rounds to one place and always keeps it: 2.46 becomes "2.5" and 3 becomes "3.0".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String format = decimalFormat.format(number);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @NotNull
    public static final String formatGrouped(double number) {
        // Groups by thousands and keeps up to two optional decimals: 1234.567 gives "1,234.57" and
        // 1234.5 gives "1,234.5".
        String format = new DecimalFormat(",###.##").format(number);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @NotNull
    public static final String formatTwoDecimals(double number) {
        String format = new DecimalFormat("0.00").format(number);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

}
