package limit;

import android.support.annotation.NonNull;

/*
Wraps a Limiter and schedules its work with a fixed delay.
 */
public class DelayedLimiter {
    public final Limiter delegate;
    public long delayMillis;

    /**
     * Builds a Limiter from the builder and uses the 1500 ms default delay.
     */
    public DelayedLimiter(@NonNull Limiter.Builder builder) {
        this(new Limiter(builder));
    }

    /**
     * Begins and completes at once.
     * @param sortingNumber number passed to the limiter
     */
    public void process(int sortingNumber) {
        delegate.begin(sortingNumber);
        delegate.complete(sortingNumber);
    }

    /**
     * Begins and, unless limited, runs the fallback; always releases afterwards.
     * @param sortingNumber number passed to the limiter
     */
    public void processWithFallback(int sortingNumber) {
        delegate.begin(sortingNumber);
        try {
            if (delegate.isLimited(sortingNumber)) return;
            delegate.fallback(sortingNumber);

        } finally {
            // Runs in finally, so the release happens even when isLimited returns early or
            // fallback throws.
            delegate.release(sortingNumber);
        }
    }

    /**
     * Check if currently allowed to operate
     * @param sortingNumber number passed to the limiter
     * @return true if not currently limited
     */
    public boolean isAllowed(int sortingNumber) {
        return !delegate.isLimited(sortingNumber);
    }

    /**
     * Begins and schedules with the configured delay.
     * @param sortingNumber number passed to the limiter
     */
    public void schedule(int sortingNumber) {
        delegate.begin(sortingNumber);
        // The delay is read at call time, so changing delayMillis only affects later calls.
        delegate.schedule(sortingNumber, delayMillis);
    }

    public void reset() {
        delegate.clear();
    }

    public DelayedLimiter(@NonNull Limiter delegate) {
        this.delegate = delegate;
        // Default delay is 1500 ms; the field is public and may be changed.
        this.delayMillis = 1500L;
    }
}
