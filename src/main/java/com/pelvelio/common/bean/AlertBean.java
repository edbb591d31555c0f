package com.pelvelio.common.bean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

@Metadata(d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001BM\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\n\u0012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0002\u0010\fR\u0013\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u000eR\u0015\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\n\n\u0002\u0010\u0012\u001a\u0004\b\u0010\u0010\u0011R\u0015\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\n\n\u0002\u0010\u0014\u001a\u0004\b\u0004\u0010\u0013R\u0013\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0013\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0016\u00a8\u0006\u0018"}, d2 = {"Lcom/pelvelio/common/bean/AlertBean;", "", "alertType", "", "isShowClose", "", "alertTitle", "", "alertContent", "leftButtonBean", "Lcom/pelvelio/common/bean/ButtonBean;", "rightButtonBean", "(Ljava/lang/Integer;Ljava/lang/Boolean;Ljava/lang/String;Ljava/lang/String;Lcom/pelvelio/common/bean/ButtonBean;Lcom/pelvelio/common/bean/ButtonBean;)V", "getAlertContent", "()Ljava/lang/String;", "getAlertTitle", "getAlertType", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "()Ljava/lang/Boolean;", "Ljava/lang/Boolean;", "getLeftButtonBean", "()Lcom/pelvelio/common/bean/ButtonBean;", "getRightButtonBean", "common_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class AlertBean {
  @Nullable
  private final String alertContent;
  
  @Nullable
  private final String alertTitle;
  
  @Nullable
  private final Integer alertType;
  
  @Nullable
  private final ButtonBean leftButtonBean;
  
  @Nullable
  private final ButtonBean rightButtonBean;
  
  @Nullable
  private final Boolean isShowClose;
  
  public AlertBean() {
    this((Integer)null, (Boolean)null, (String)null, (String)null, (ButtonBean)null, (ButtonBean)null, 63, (DefaultConstructorMarker)null);
  }

  @Nullable
  public final String getAlertContent() {
    return this.alertContent;
  }

  @Nullable
  public final String getAlertTitle() {
    return this.alertTitle;
  }

  @Nullable
  public final Integer getAlertType() {
    return this.alertType;
  }

  @Nullable
  public final ButtonBean getLeftButtonBean() {
    return this.leftButtonBean;
  }

  @Nullable
  public final ButtonBean getRightButtonBean() {
    return this.rightButtonBean;
  }

  @Nullable
  public final Boolean isShowClose() {
    return this.isShowClose;
  }

  // Each set bit in mask replaces the matching argument with null.
  public AlertBean(Integer paramInteger, Boolean paramBoolean, String paramString1, String paramString2, ButtonBean paramButtonBean1, ButtonBean paramButtonBean2, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : paramInteger, (mask & 2) != 0 ? null : paramBoolean, (mask & 4) != 0 ? null : paramString1, (mask & 8) != 0 ? null : paramString2,
        (mask & 0x10) != 0 ? null : paramButtonBean1, (mask & 0x20) != 0 ? null : paramButtonBean2);
  }
  
  public AlertBean(@Nullable Integer paramInteger, @Nullable Boolean paramBoolean, @Nullable String paramString1, @Nullable String paramString2, @Nullable ButtonBean paramButtonBean1, @Nullable ButtonBean paramButtonBean2) {
    this.alertType = paramInteger;
    this.isShowClose = paramBoolean;
    this.alertTitle = paramString1;
    this.alertContent = paramString2;
    this.leftButtonBean = paramButtonBean1;
    this.rightButtonBean = paramButtonBean2;
  }
}
