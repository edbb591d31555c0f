/*
 * Formats durations as text through one stateless nested class, DurationFormat, reached via the
 * static Companion instance. Two of its formatters take milliseconds and print clock-style text.
 * The third divides its argument as if it were seconds and spells the result with Chinese units.
 */
package app.util;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
public final class TimeUtils {
    public static final DurationFormat Companion = new DurationFormat((DefaultConstructorMarker) null);

    public static final class DurationFormat {
        @NotNull
        public final String formatDuration(long milliseconds) {
            // hours holds whole days, minutes whole hours and minute whole minutes: 90061000 ms is
            // 90061 s, giving "1天01:01:01", and 3723000 ms gives "01:02:03" with no day part.
            long seconds = milliseconds / 1000;
            long unit = 3600;
            long hours = seconds / 86400;
            seconds %= 86400;
            long minutes = seconds / unit;
            seconds %= unit;
            unit = 60;
            long minute = seconds / unit;
            seconds %= unit;
            String result;
            if (hours > 0L) {
                StringCompanionObject companion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[]{hours, minutes, minute, seconds};
                result = String.format("%d天%02d:%02d:%02d", Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(result, "format(...)");
            } else {
                StringCompanionObject companion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[]{minutes, minute, seconds};
                result = String.format("%02d:%02d:%02d", Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(result, "format(...)");
            }

            return result;
        }

        @NotNull
        public final String formatClock(int milliseconds) {
            int totalSeconds = milliseconds / 1000;
            StringBuffer buffer = new StringBuffer();
            int second = totalSeconds % 3600;
            int hour = 0;
            int minute;
            // The hour field appears only from 3600 s up, while minutes and seconds always print
            // as two digits: 3725000 ms gives "01:02:05", 125000 ms gives "02:05", and hours of
            // 100 or more print in full.
            if (totalSeconds >= 3600) {
                hour = totalSeconds / 3600;
                if (second != 0) {
                    if (second >= 60) {
                        minute = second / 60;
                        second %= 60;
                    } else {
                        minute = 0;
                    }
                } else {
                    minute = 0;
                }
            } else {
                minute = totalSeconds / 60;
                second = totalSeconds % 60;
            }

            if (1 <= hour && hour < 10) {
                buffer.append("0" + hour + ":");
            } else if (hour >= 10) {
                buffer.append(hour + ":");
            }

            if (1 <= minute && minute < 10) {
                buffer.append("0" + minute + ":");
            } else if (minute >= 10) {
                buffer.append(minute + ":");
            } else {
                buffer.append("00:");
            }

            if (1 <= second && second < 10) {
                buffer.append("0" + second);
            } else if (second >= 10) {
                buffer.append(String.valueOf(second));
            } else {
                buffer.append("00");
            }

            String result = buffer.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        }

        @NotNull
        public final String formatChineseDuration(int milliseconds) {
            // The argument is divided straight by 3600 and 60, so it is treated as seconds: 3725
            // gives "1小时2分钟5秒" and 125 gives "2分钟5秒". The hour part is left out at zero, while
            // minutes and seconds always appear.
            int hours = milliseconds / 3600;
            int minutes = milliseconds % 3600 / 60;
            milliseconds %= 60;
            String hour = "";
            if (hours > 0) {
                hour = hours + "小时";
            }

            return hour + minutes + "分钟" + milliseconds + "秒";
        }

        public DurationFormat() {
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored, and the Companion field
         * passes null for it.
         */
        public DurationFormat(DefaultConstructorMarker marker) {
            this();
        }
    }

}
