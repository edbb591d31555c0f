package app.extensions;

import android.view.View;

import org.jetbrains.annotations.Nullable;
public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final long intervalMillis;

    public DebouncedClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    // Called for a click that comes after the interval has passed
    public abstract void onDebouncedClick(@Nullable View view);

    @Override // android.view.View.OnClickListener
    public void onClick(@Nullable View view) {
        // lastClickTime starts at 0, so the first click passes. The absolute value lets a clock
        // moved backwards still open the window.
        if (Math.abs(System.currentTimeMillis() - this.lastClickTime) >= this.intervalMillis) {
            onDebouncedClick(view);
            // Set only after an accepted click, so rapid clicks never extend the wait.
            this.lastClickTime = System.currentTimeMillis();
        } else {
            onRapidClick(view);
        }
    }

    // Called for a click that comes within the interval
    public void onRapidClick(@Nullable View view) {
    }
}
