package app.floatview;

import android.view.MotionEvent;
import android.view.View;

import app.function.Action;
import app.function.Function1;
import app.function.Function2;
import app.function.Function3;

import app.annotation.NotNull;
import app.annotation.Nullable2;

import app.internal.Intrinsics;

import app.core.Unit;

public final class FloatCallbackConfig {
  /**
   * Stays null until config or setBuilder stores a builder.
   */
  public Builder builder;

  /**
   * Returns a builder only once config or setBuilder has stored one; call one of them first.
   */
  @NotNull
  public final Builder getBuilder() {
    Builder builder = this.builder;
    if (builder != null) {
      return builder;
    }
    Intrinsics.S("builder");
    return null;
  }

  /**
   * Each call starts from a fresh Builder, so callbacks from an earlier config are dropped, not
   * merged.
   */
  public final void config(@NotNull Function1<? super Builder, Unit> builder) {
    Intrinsics.p(builder, "builder");
    Builder newBuilder = new Builder();
    builder.invoke(newBuilder);
    // The builder is stored only after the block has run. If the block throws, the previous
    // builder stays in place.
    setBuilder(newBuilder);
  }

  public final void setBuilder(@NotNull Builder builder) {
    Intrinsics.p(builder, "<set-?>");
    this.builder = builder;
  }

  /**
   * An inner class, so each Builder holds a reference to its enclosing config. Every callback is
   * optional and starts null.
   */
  public final class Builder {
    @Nullable2
    public Function3<? super Boolean, ? super String, ? super View, Unit> onDismiss;

    @Nullable2
    public Action<Unit> onBackPressed;

    @Nullable2
    public Function2<? super View, ? super MotionEvent, Unit> onTouchUp;

    @Nullable2
    public Function1<? super View, Unit> onClick;

    @Nullable2
    public Function1<? super View, Unit> onShow;

    @Nullable2
    public Function1<? super View, Unit> onCreated;

    @Nullable2
    public Function2<? super View, ? super MotionEvent, Unit> onTouchEvent;

    /**
     * The getters drop the wildcards with an unchecked cast. Calling the result is sound because
     * the stored function accepts supertypes of its declared argument types.
     */
    @Nullable2
    public final Function3<Boolean, String, View, Unit> getOnDismiss() {
      return (Function3<Boolean, String, View, Unit>) onDismiss;
    }

    @Nullable2
    public final Action<Unit> getOnBackPressed() {
      return onBackPressed;
    }

    @Nullable2
    public final Function2<View, MotionEvent, Unit> getOnTouchUp() {
      return (Function2<View, MotionEvent, Unit>) onTouchUp;
    }

    @Nullable2
    public final Function1<View, Unit> getOnClick() {
      return (Function1<View, Unit>) onClick;
    }

    @Nullable2
    public final Function1<View, Unit> getOnShow() {
      return (Function1<View, Unit>) onShow;
    }

    @Nullable2
    public final Function1<View, Unit> getOnCreated() {
      return (Function1<View, Unit>) onCreated;
    }

    @Nullable2
    public final Function2<View, MotionEvent, Unit> getOnTouchEvent() {
      return (Function2<View, MotionEvent, Unit>) onTouchEvent;
    }

    public final void setOnDismiss(@NotNull Function3<? super Boolean, ? super String, ? super View, Unit> action) {
      Intrinsics.p(action, "action");
      this.onDismiss = action;
    }

    public final void setOnBackPressed(@NotNull Action<Unit> action) {
      Intrinsics.p(action, "action");
      this.onBackPressed = action;
    }

    public final void setOnTouchUp(@NotNull Function2<? super View, ? super MotionEvent, Unit> action) {
      Intrinsics.p(action, "action");
      this.onTouchUp = action;
    }

    public final void setOnClick(@NotNull Function1<? super View, Unit> action) {
      Intrinsics.p(action, "action");
      this.onClick = action;
    }

    public final void setOnShow(@NotNull Function1<? super View, Unit> action) {
      Intrinsics.p(action, "action");
      this.onShow = action;
    }

    public final void setOnDismissOrNull(@Nullable2 Function3<? super Boolean, ? super String, ? super View, Unit> onDismiss) {
      this.onDismiss = onDismiss;
    }

    public final void setOnBackPressedOrNull(@Nullable2 Action<Unit> onBackPressed) {
      this.onBackPressed = onBackPressed;
    }

    public final void setOnTouchUpOrNull(@Nullable2 Function2<? super View, ? super MotionEvent, Unit> onTouchUp) {
      this.onTouchUp = onTouchUp;
    }

    public final void setOnClickOrNull(@Nullable2 Function1<? super View, Unit> onClick) {
      this.onClick = onClick;
    }

    public final void setOnShowOrNull(@Nullable2 Function1<? super View, Unit> onShow) {
      this.onShow = onShow;
    }

    public final void setOnCreatedOrNull(@Nullable2 Function1<? super View, Unit> onCreated) {
      this.onCreated = onCreated;
    }

    public final void setOnTouchEventOrNull(@Nullable2 Function2<? super View, ? super MotionEvent, Unit> onTouchEvent) {
      this.onTouchEvent = onTouchEvent;
    }

    public final void setOnCreated(@NotNull Function1<? super View, Unit> action) {
      Intrinsics.p(action, "action");
      this.onCreated = action;
    }

    public final void setOnTouchEvent(@NotNull Function2<? super View, ? super MotionEvent, Unit> action) {
      Intrinsics.p(action, "action");
      this.onTouchEvent = action;
    }
  }
}
