/*
 * Immutable holder of one optional content string, fixed at construction; the no-argument
 * constructor leaves it null.
 */
package com.pelvelio.common.bean;

import org.jetbrains.annotations.Nullable;

public final class ToastBean {
  @Nullable
  private final String content;

  public ToastBean() {
    this(null);
  }

  public ToastBean(@Nullable String content) {
    this.content = content;
  }

  @Nullable
  public final String getContent() {
    return this.content;
  }
}
