/*
 * Callbacks for a floating view's creation, showing, touches, touch release, clicks and dismissal,
 * plus a dismiss request; only onDismiss allows a null message or view.
 */
package app.floatview;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public interface FloatViewListener {
  public void onCreated(@NotNull View mView);

  public void onShow(@NotNull View mView);

  public void onTouch(@NotNull View mView, @NotNull MotionEvent event);

  public void onTouchUp(@NotNull View view, @NotNull MotionEvent event);

  public void onClick(@NotNull View view);

  public void onDismiss(boolean fromUser, @Nullable String message, @Nullable View view);

  public void dismiss();
}
