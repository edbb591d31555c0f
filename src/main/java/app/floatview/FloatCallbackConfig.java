/*
 * Holds one set of optional callbacks for a floating view. config creates a fresh Builder, passes
 * it to the caller's function so handlers can be assigned, then stores it. Code that dispatches
 * events reads it back through getBuilder and each handler getter. getBuilder must not run before
 * config or setBuilder has stored a builder, and any handler may be null, so callers null-check
 * before invoking.
 */
package app.floatview;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class FloatCallbackConfig {
  /**
   * Stays null until config or setBuilder runs; getBuilder treats null as an uninitialized
   * property instead of returning it.
   */
  public Builder builder;

  @NotNull
  public final Builder getBuilder() {
    Builder builder = this.builder;
    if (builder != null) {
      return builder;
    }
    // That call always throws, so the return below is never reached and only satisfies the
    // compiler.
    Intrinsics.throwUninitializedPropertyAccessException("builder");
    return null;
  }

  /**
   * Each call starts from an empty Builder, so handlers from an earlier call are dropped, not
   * merged. The builder is stored only after the function returns, so if the function throws, the
   * previous builder stays in place.
   */
  public final void config(@NotNull Function1<? super Builder, Unit> builder) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    Builder newBuilder = new Builder();
    builder.invoke(newBuilder);
    setBuilder(newBuilder);
  }

  public final void setBuilder(@NotNull Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "<set-?>");
    this.builder = builder;
  }

  /**
   * Non-static inner class, so each Builder belongs to the FloatCallbackConfig that created it.
   * Every handler has two setters: the plain one rejects null through the parameter check, while
   * the OrNull one accepts null and can clear the handler.
   */
  public final class Builder {
    @Nullable
    public Function3<? super Boolean, ? super String, ? super View, Unit> onDismiss;

    @Nullable
    public Function0<Unit> onBackPressed;

    @Nullable
    public Function2<? super View, ? super MotionEvent, Unit> onTouchUp;

    @Nullable
    public Function1<? super View, Unit> onClick;

    @Nullable
    public Function1<? super View, Unit> onShow;

    @Nullable
    public Function1<? super View, Unit> onCreated;

    @Nullable
    public Function2<? super View, ? super MotionEvent, Unit> onTouchEvent;

    /**
     * The field is declared with wildcard bounds; this unchecked cast narrows it to exact types
     * with no runtime check, because generic types are erased. The other getters do the same.
     */
    @Nullable
    public final Function3<Boolean, String, View, Unit> getOnDismiss() {
      return (Function3<Boolean, String, View, Unit>) onDismiss;
    }

    @Nullable
    public final Function0<Unit> getOnBackPressed() {
      return onBackPressed;
    }

    @Nullable
    public final Function2<View, MotionEvent, Unit> getOnTouchUp() {
      return (Function2<View, MotionEvent, Unit>) onTouchUp;
    }

    @Nullable
    public final Function1<View, Unit> getOnClick() {
      return (Function1<View, Unit>) onClick;
    }

    @Nullable
    public final Function1<View, Unit> getOnShow() {
      return (Function1<View, Unit>) onShow;
    }

    @Nullable
    public final Function1<View, Unit> getOnCreated() {
      return (Function1<View, Unit>) onCreated;
    }

    @Nullable
    public final Function2<View, MotionEvent, Unit> getOnTouchEvent() {
      return (Function2<View, MotionEvent, Unit>) onTouchEvent;
    }

    /**
     * Rejects null; setOnDismissOrNull is the way to remove this handler.
     */
    public final void setOnDismiss(@NotNull Function3<? super Boolean, ? super String, ? super View, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.onDismiss = action;
    }

    public final void setOnBackPressed(@NotNull Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.onBackPressed = action;
    }

    public final void setOnTouchUp(@NotNull Function2<? super View, ? super MotionEvent, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.onTouchUp = action;
    }

    public final void setOnClick(@NotNull Function1<? super View, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.onClick = action;
    }

    public final void setOnShow(@NotNull Function1<? super View, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.onShow = action;
    }

    public final void setOnDismissOrNull(@Nullable Function3<? super Boolean, ? super String, ? super View, Unit> onDismiss) {
      this.onDismiss = onDismiss;
    }

    public final void setOnBackPressedOrNull(@Nullable Function0<Unit> onBackPressed) {
      this.onBackPressed = onBackPressed;
    }

    public final void setOnTouchUpOrNull(@Nullable Function2<? super View, ? super MotionEvent, Unit> onTouchUp) {
      this.onTouchUp = onTouchUp;
    }

    public final void setOnClickOrNull(@Nullable Function1<? super View, Unit> onClick) {
      this.onClick = onClick;
    }

    public final void setOnShowOrNull(@Nullable Function1<? super View, Unit> onShow) {
      this.onShow = onShow;
    }

    public final void setOnCreatedOrNull(@Nullable Function1<? super View, Unit> onCreated) {
      this.onCreated = onCreated;
    }

    public final void setOnTouchEventOrNull(@Nullable Function2<? super View, ? super MotionEvent, Unit> onTouchEvent) {
      this.onTouchEvent = onTouchEvent;
    }

    public final void setOnCreated(@NotNull Function1<? super View, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.onCreated = action;
    }

    public final void setOnTouchEvent(@NotNull Function2<? super View, ? super MotionEvent, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.onTouchEvent = action;
    }
  }
}
