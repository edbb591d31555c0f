/*
 * Binds the dialog_buydetail layout, a LinearLayout root with twelve required children. These are
 * a close image, two pairs of icon and selection images, four row containers, an agreement text
 * and two bold text views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each child in declaration order and constructs the binding only when all are
 * present. Otherwise it throws, naming the first absent id.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

/**
 * Instances are created only by bind, and every field is final, so a binding always refers to one
 * fixed set of views.
 */
public final class DialogBuydetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVClose;

  @NonNull
  public final ImageView ivAlipayIcon;

  @NonNull
  public final ImageView ivAlipaySel;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final ImageView ivWechatSel;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPaying;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final MediumBoldTextView tvMoney;

  @NonNull
  public final MediumBoldTextView tvPrice;

  /**
   * The arguments must follow the same order as the fields, because the constructor assigns them
   * positionally and several share the same type. Swapping two ImageView arguments would compile
   * but bind the wrong views.
   */
  private DialogBuydetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVClose,
      @NonNull ImageView ivAlipayIcon, @NonNull ImageView ivAlipaySel,
      @NonNull ImageView ivWechatIcon, @NonNull ImageView ivWechatSel,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llPay, @NonNull LinearLayout llPaying,
      @NonNull LinearLayout llWechat, @NonNull TextView tvAgreement,
      @NonNull MediumBoldTextView tvMoney, @NonNull MediumBoldTextView tvPrice) {
    this.rootView = rootView;
    this.imgVClose = imgVClose;
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivAlipaySel = ivAlipaySel;
    this.ivWechatIcon = ivWechatIcon;
    this.ivWechatSel = ivWechatSel;
    this.llAlipay = llAlipay;
    this.llPay = llPay;
    this.llPaying = llPaying;
    this.llWechat = llWechat;
    this.tvAgreement = tvAgreement;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, which bind
    // requires, whatever parent is given.
    View root = inflater.inflate(R.layout.dialog_buydetail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuydetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before the lookup, so at the break id names the view that was not found.
    missingId: {
      // imgV_close is looked up by the same resource name in DialogBuypointBinding, so both
      // layouts need a child with that id.
      id = R.id.imgV_close;
      ImageView imgVClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVClose == null) {
        break missingId;
      }

      id = R.id.iv_alipay_icon;
      ImageView ivAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayIcon == null) {
        break missingId;
      }

      id = R.id.iv_alipay_sel;
      ImageView ivAlipaySel = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySel == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      ImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_sel;
      ImageView ivWechatSel = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSel == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      // Example: if ll_pay is absent but the six views before it exist, the break leaves id equal
      // to R.id.ll_pay. ll_paying, ll_wechat and the rest are not checked.
      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_paying;
      LinearLayout llPaying = ViewBindings.findChildViewById(rootView, id);
      if (llPaying == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MediumBoldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout gives
      // ClassCastException and not the missing-view message.
      return new DialogBuydetailBinding((LinearLayout) rootView, imgVClose, ivAlipayIcon,
          ivAlipaySel, ivWechatIcon, ivWechatSel, llAlipay, llPay, llPaying, llWechat, tvAgreement,
          tvMoney, tvPrice);
    }
    // getResourceName gives the package-qualified name for id, and that name becomes the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
