package app.floatview;

import android.view.MotionEvent;
import android.view.View;

import app.annotation.NotNull;
import app.annotation.Nullable2;

/**
 * onDismiss may get a null message and a null view, while the other callbacks always receive a
 * view.
 */
public interface FloatViewListener {
  public void onCreated(@NotNull View mView);

  public void onShow(@NotNull View mView);

  public void onTouch(@NotNull View mView, @NotNull MotionEvent event);

  public void onTouchUp(@NotNull View view, @NotNull MotionEvent event);

  public void onClick(@NotNull View view);

  public void onDismiss(boolean fromUser, @Nullable2 String message, @Nullable2 View view);

  public void dismiss();
}
