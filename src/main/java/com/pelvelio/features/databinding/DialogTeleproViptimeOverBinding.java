/*
 * Wraps the views of the dialog_telepro_viptime_over layout in typed, non-null public fields.
 * Either inflate overload inflates the layout and hands its root to bind, which finds each of six
 * required children by ID and builds the instance; bind also accepts a view inflated elsewhere.
 * The constructor stores references without checks, so bind is what guarantees every field points
 * at a real view.
 */
package com.pelvelio.features.databinding;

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

import com.pelvelio.features.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

public final class DialogTeleproViptimeOverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgVClose;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final MediumBoldTextView tvAuto;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final MediumBoldTextView tvVipTime;

  @NonNull
  public final MediumBoldTextView tvVipTitle;

  public DialogTeleproViptimeOverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVClose, @NonNull LinearLayout llAuto,
      @NonNull MediumBoldTextView tvAuto, @NonNull TextView tvOpenVip,
      @NonNull MediumBoldTextView tvVipTime, @NonNull MediumBoldTextView tvVipTitle) {
    this.rootView = rootView;
    this.imgVClose = imgVClose;
    this.llAuto = llAuto;
    this.tvAuto = tvAuto;
    this.tvOpenVip = tvOpenVip;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeleproViptimeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeleproViptimeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the parent supply layout parameters
    // during inflation, while the flag alone decides attachment; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_telepro_viptime_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeleproViptimeOverBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view;
    // when several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.imgV_close;
      ImageView imgVClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVClose == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      MediumBoldTextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_openVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      MediumBoldTextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      MediumBoldTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type throws ClassCastException here.
      return new DialogTeleproViptimeOverBinding((LinearLayout) rootView, imgVClose, llAuto,
          tvAuto, tvOpenVip, tvVipTime, tvVipTitle);
    }
    // For example, if imgV_close exists but ll_auto does not, id is R.id.ll_auto here and the
    // message ends with its resource name, id/ll_auto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
