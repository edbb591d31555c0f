package com.pelvelio.common.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(d1 = {"\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003"}, d2 = {"IMG_LEFT_POSITION", "", "IMG_RIGHT_POSITION", "common_release"}, k = 2, mv = {1, 9, 0}, xi = 48)
public final class ActionBeanKt {
  @NotNull
  public static final String IMG_LEFT_POSITION = "left";
  
  @NotNull
  public static final String IMG_RIGHT_POSITION = "right";
}
