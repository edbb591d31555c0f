/*
 * Single callback taking a non-null MotionEvent; no view is passed.
 */
package app.floatview;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;
public interface TouchListener {

  void onMotionEvent(@NotNull MotionEvent event);
}
