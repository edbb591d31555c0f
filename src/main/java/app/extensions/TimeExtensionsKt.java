/*
 * Splits second or millisecond counts into the two triple holders, formats epoch seconds as text
 * and counts calendar days between times. Division and remainder truncate toward zero, so negative
 * input gives negative parts. formatTime always formats in the fixed Asia/Shanghai zone, while
 * startOfDay, and so daysBetween, use the default Calendar zone.
 */
package app.extensions;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
@SourceDebugExtension("SMAP\nLongExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LongExtensions.kt\ncom/example/common/extensions/LongExtensions\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,89:1\n1#2:90\n*E\n")
public final class TimeExtensionsKt {
    @NotNull
    public static final HourMinuteSecond toDayHourMinute(long seconds) {
        // Fills the holder with days, hour of day and minute of hour, dropping leftover seconds:
        // 90061 gives (1, 1, 1), since 90061/86400=1, 90061/3600=25 and 25%24=1, and 61/60=1.
        return new HourMinuteSecond((int) (seconds / 86400), (int) ((seconds / 3600) % 24), (int) ((seconds % 3600) / 60));
    }

    @NotNull
    public static final HourMinuteSecond toHourMinuteSecond(long seconds) {
        // Hours are not wrapped at 24: 3725 gives (1, 2, 5) and 90000 gives (25, 0, 0).
        return new HourMinuteSecond((int) (seconds / 3600), (int) ((seconds % 3600) / 60), (int) ((seconds % 3600) % 60));
    }

    @NotNull
    public static final MinuteSecondMillis toMinuteSecondMillis(long millis) {
        // The third field is tenths of a second: 65432 gives (1, 5, 4).
        return new MinuteSecondMillis((int) (millis / 60000), (int) ((millis % 60000) / 1000), (int) ((millis % 1000) / 100));
    }

    @NotNull
    public static final MinuteSecondMillis toMinuteSecondTenths(long millis) {
        // The third field is hundredths of a second: 65432 gives (1, 5, 43).
        return new MinuteSecondMillis((int) (millis / 60000), (int) ((millis % 60000) / 1000), (int) ((millis % 1000) / 10));
    }

    // Both times are in seconds; a missing second time means now
    public static final int daysBetween(long seconds, @Nullable Long otherSeconds) {
        if (otherSeconds == null) {
            otherSeconds = Long.valueOf(System.currentTimeMillis() / 1000);
        }
        // startOfDay returns millis, so the gap is divided by a day in millis; rounding absorbs
        // 23- or 25-hour days in the default zone. The result is positive when seconds falls on a
        // later day.
        return (int) Math.round((startOfDay(seconds) - startOfDay(otherSeconds.longValue())) / 86400000.0);
    }

    public static int daysBetween$default(long seconds, Long otherSeconds, int mask, Object marker) {
        if ((mask & 1) != 0) {
            otherSeconds = null;
        }
        return daysBetween(seconds, otherSeconds);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String formatTime(long seconds, @NotNull String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // A fresh formatter is built on each call, so no instance is shared between threads; a bad
        // pattern throws IllegalArgumentException here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return simpleDateFormat.format(new Date(seconds * 1000));
    }

    public static String formatTime$default(long seconds, String pattern, int mask, Object marker) {
        // Bit 1 means no pattern was given, so the full date-time form is used.
        if ((mask & 1) != 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return formatTime(seconds, pattern);
    }

    @NotNull
    public static final String formatHourMinute(long seconds) {
        String formatTime = formatTime(seconds, "HH:mm");
        Intrinsics.checkNotNullExpressionValue(formatTime, "format2TimeStr(...)");
        return formatTime;
    }

    @NotNull
    public static final String formatChineseDate(long seconds) {
        String formatTime = formatTime(seconds, "yyyy年MM月dd日");
        Intrinsics.checkNotNullExpressionValue(formatTime, "format2TimeStr(...)");
        return formatTime;
    }

    // Returns the epoch millis of midnight of the given day (time in seconds)
    public static final long startOfDay(long seconds) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(seconds * 1000));
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; milliseconds need no reset
        // because the input is whole seconds times 1000.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        return instance.getTime().getTime();
    }
}
