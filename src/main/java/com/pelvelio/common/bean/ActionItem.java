package com.pelvelio.common.bean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B)\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f"}, d2 = {"Lcom/pelvelio/common/bean/ActionItem;", "", "toastBean", "Lcom/pelvelio/common/bean/ToastBean;", "alertBean", "Lcom/pelvelio/common/bean/AlertBean;", "linkBean", "Lcom/pelvelio/common/bean/LinkBean;", "(Lcom/pelvelio/common/bean/ToastBean;Lcom/pelvelio/common/bean/AlertBean;Lcom/pelvelio/common/bean/LinkBean;)V", "getAlertBean", "()Lcom/pelvelio/common/bean/AlertBean;", "getLinkBean", "()Lcom/pelvelio/common/bean/LinkBean;", "getToastBean", "()Lcom/pelvelio/common/bean/ToastBean;", "common_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class ActionItem {
  @Nullable
  private final AlertBean alertBean;
  
  @Nullable
  private final LinkBean linkBean;
  
  @Nullable
  private final ToastBean toastBean;
  
  public ActionItem() {
    this(null, null, null, 7, null);
  }

  @Nullable
  public final AlertBean getAlertBean() {
    return this.alertBean;
  }

  @Nullable
  public final LinkBean getLinkBean() {
    return this.linkBean;
  }

  @Nullable
  public final ToastBean getToastBean() {
    return this.toastBean;
  }

  // Each set bit in mask replaces the matching argument with null.
  public ActionItem(ToastBean paramToastBean, AlertBean paramAlertBean, LinkBean paramLinkBean, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : paramToastBean, (mask & 2) != 0 ? null : paramAlertBean, (mask & 4) != 0 ? null : paramLinkBean);
  }
  
  public ActionItem(@Nullable ToastBean paramToastBean, @Nullable AlertBean paramAlertBean, @Nullable LinkBean paramLinkBean) {
    this.toastBean = paramToastBean;
    this.alertBean = paramAlertBean;
    this.linkBean = paramLinkBean;
  }
}
