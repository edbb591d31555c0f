/*
 * Mutable holder of three ints whose equality and hash cover all three fields; no range is
 * enforced, and TimeExtensionsKt stores either hours, minutes and seconds or days, hour and minute
 * in it. copy builds a new instance from explicit values, and copy$default first fills chosen
 * arguments from a source object.
 */
package app.extensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public final class HourMinuteSecond {
    public int hours;
    public int minutes;
    public int seconds;

    public HourMinuteSecond(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    /**
     * Each set mask bit replaces one argument with the source's field: bit 1 hours, bit 2 minutes,
     * bit 4 seconds; mask 5 with minutes 30 gives (source.hours, 30, source.seconds).
     */
    public static HourMinuteSecond copy$default(HourMinuteSecond source, int hours, int minutes, int seconds, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hours = source.hours;
        }
        if ((mask & 2) != 0) {
            minutes = source.minutes;
        }
        if ((mask & 4) != 0) {
            seconds = source.seconds;
        }
        return source.copy(hours, minutes, seconds);
    }

    public final int component1() {
        return this.hours;
    }

    public final int component2() {
        return this.minutes;
    }

    public final int component3() {
        return this.seconds;
    }

    @NotNull
    public final HourMinuteSecond copy(int hours, int minutes, int seconds) {
        return new HourMinuteSecond(hours, minutes, seconds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourMinuteSecond)) {
            return false;
        }
        HourMinuteSecond hourMinuteSecond = (HourMinuteSecond) other;
        return this.hours == hourMinuteSecond.hours && this.minutes == hourMinuteSecond.minutes && this.seconds == hourMinuteSecond.seconds;
    }

    public final int getHours() {
        return this.hours;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2, 3) hashes to (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.hours) * 31) + Integer.hashCode(this.minutes)) * 31) + Integer.hashCode(this.seconds);
    }

    /**
     * The setters change fields that equals and hashCode read, so an instance must not be changed
     * while it is held in a hash-based set or used as a map key.
     */
    public final void setHours(int hours) {
        this.hours = hours;
    }

    public final void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public final void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    @Override
    @NotNull
    public String toString() {
        return "QDDuration(hours=" + this.hours + ", minus=" + this.minutes + ", secs=" + this.seconds + ")";
    }
}
