/*
 * Holder of three ints with equality and hash over all of them; only minutes can change after
 * construction. TimeExtensionsKt puts tenths or hundredths of a second, not raw milliseconds, in
 * the millis field, so its meaning depends on which method built it.
 */
package app.extensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public final class MinuteSecondMillis {
    public int minutes;
    public final int millis;
    public final int seconds;

    public MinuteSecondMillis(int minutes, int seconds, int millis) {
        this.minutes = minutes;
        this.seconds = seconds;
        this.millis = millis;
    }

    /**
     * Bit 1 keeps source.minutes, bit 2 source.seconds, bit 4 source.millis; mask 6 with minutes 2
     * gives (2, source.seconds, source.millis).
     */
    public static MinuteSecondMillis copy$default(MinuteSecondMillis source, int minutes, int seconds, int millis, int mask, Object marker) {
        if ((mask & 1) != 0) {
            minutes = source.minutes;
        }
        if ((mask & 2) != 0) {
            seconds = source.seconds;
        }
        if ((mask & 4) != 0) {
            millis = source.millis;
        }
        return source.copy(minutes, seconds, millis);
    }

    public final int component1() {
        return this.minutes;
    }

    public final int component2() {
        return this.seconds;
    }

    public final int component3() {
        return this.millis;
    }

    @NotNull
    public final MinuteSecondMillis copy(int minutes, int seconds, int millis) {
        return new MinuteSecondMillis(minutes, seconds, millis);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinuteSecondMillis)) {
            return false;
        }
        MinuteSecondMillis minuteSecondMillis = (MinuteSecondMillis) other;
        return this.minutes == minuteSecondMillis.minutes && this.seconds == minuteSecondMillis.seconds && this.millis == minuteSecondMillis.millis;
    }

    public final int getMillis() {
        return this.millis;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so (1, 5, 4) hashes to (1*31+5)*31+4 = 1120.
        return (((Integer.hashCode(this.minutes) * 31) + Integer.hashCode(this.seconds)) * 31) + Integer.hashCode(this.millis);
    }

    /**
     * minutes takes part in equals and hashCode, so changing it while the object is a hash key
     * loses the entry.
     */
    public final void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    @NotNull
    public String toString() {
        return "QDMillsDuration(minus=" + this.minutes + ", secs=" + this.seconds + ", mills=" + this.millis + ")";
    }
}
