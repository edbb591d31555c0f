package com.pelvelio.common.bean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001d\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u00a8\u0006\t"}, d2 = {"Lcom/pelvelio/common/bean/AttachImg;", "", "imgUrl", "", "imgPosition", "(Ljava/lang/String;Ljava/lang/String;)V", "getImgPosition", "()Ljava/lang/String;", "getImgUrl", "common_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class AttachImg {
  @Nullable
  private final String imgPosition;
  
  @Nullable
  private final String imgUrl;
  
  public AttachImg() {
    this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
  }

  @Nullable
  public final String getImgPosition() {
    return this.imgPosition;
  }

  @Nullable
  public final String getImgUrl() {
    return this.imgUrl;
  }

  // Each set bit in mask replaces the matching argument with null.
  public AttachImg(String paramString1, String paramString2, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : paramString1, (mask & 2) != 0 ? null : paramString2);
  }
  
  public AttachImg(@Nullable String paramString1, @Nullable String paramString2) {
    this.imgUrl = paramString1;
    this.imgPosition = paramString2;
  }
}
