package com.pelvelio.common.bean;

import kotlin.Metadata;

@Metadata(d1 = {"\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0004"}, d2 = {"CLOSE_BN_IDENTIFY", "", "LEFT_BN_IDENTIFY", "RIGHT_BN_IDENTIFY", "common_release"}, k = 2, mv = {1, 9, 0}, xi = 48)
public final class JsBeanKt {
  public static final int CLOSE_BN_IDENTIFY = 3;
  
  public static final int LEFT_BN_IDENTIFY = 1;
  
  public static final int RIGHT_BN_IDENTIFY = 2;
}
