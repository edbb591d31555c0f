/*
 * Immutable holder of one optional content string; the no-argument constructor leaves it null and
 * nothing changes it later.
 */
package com.pelvelio.common.bean;

import org.jetbrains.annotations.Nullable;

public final class LinkBean {
  @Nullable
  private final String content;

  public LinkBean() {
    this(null);
  }

  public LinkBean(@Nullable String content) {
    this.content = content;
  }

  @Nullable
  public final String getContent() {
    return this.content;
  }
}
