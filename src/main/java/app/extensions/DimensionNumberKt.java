/*
 * Converts between sp or dp and pixels, and turns integers into display strings: zero-padded,
 * two-decimal, or capped with a plus sign.
 */
package app.extensions;

import android.content.res.Resources;

import com.pelvelio.ibase.IBaseApp;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DimensionNumberKt {

    @NotNull
    public static final String padTwoDigitsText(int day) {
        // Values below 10 get a leading zero, so 7 becomes "07" and 12 stays "12".
        return day < 10 ? "0" + day : String.valueOf(day);
    }

    @NotNull
    public static final String formatDecimal2(int number) {
        // DecimalFormat uses the default locale's symbols, so 5 may print as "5,00" instead of
        // "5.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String format = decimalFormat.format(number);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final int spToPx(int sp) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 10 sp at
        // scaledDensity 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) ((sp * Resources.getSystem().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    @NotNull
    public static final String padTwoDigits(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }

    @NotNull
    public static final String formatCapped(int number, int max) {
        // Only values strictly above max are capped: (120, 99) gives "99+", while (99, 99) gives
        // "99".
        return number > max ? max + "+" : String.valueOf(number);
    }

    public static final int dpToPx(int dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static final int dpToPxFromApp(int dp) {
        // Uses the same rounding as dpToPx, but reads density from the application instance's
        // resources instead of the system resources.
        return (int) ((dp * IBaseApp.Companion.getInstance().getResources().getDisplayMetrics().density) + 0.5f);
    }
}
