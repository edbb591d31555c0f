/*
 * Immutable holder of one optional ActionItem, set once by the constructor; the no-argument
 * constructor leaves it null.
 */
package com.pelvelio.common.bean;

import org.jetbrains.annotations.Nullable;

public final class ButtonBean {
  @Nullable
  private final ActionItem actionBean;

  public ButtonBean() {
    this(null);
  }

  public ButtonBean(@Nullable ActionItem actionBean) {
    this.actionBean = actionBean;
  }

  @Nullable
  public final ActionItem getActionBean() {
    return this.actionBean;
  }
}
