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

/**
 * Holds the views of dialog_telepro_viptime_over. Every field is set once, and none is null after
 * bind returns.
 */
public final class DialogTeleproViptimeOverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final MediumBoldTextView autoText;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final MediumBoldTextView vipTimeText;

  @NonNull
  public final MediumBoldTextView vipTitleText;

  public DialogTeleproViptimeOverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout autoLayout,
      @NonNull MediumBoldTextView autoText, @NonNull TextView openVipText,
      @NonNull MediumBoldTextView vipTimeText, @NonNull MediumBoldTextView vipTitleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.autoLayout = autoLayout;
    this.autoText = autoText;
    this.openVipText = openVipText;
    this.vipTimeText = vipTimeText;
    this.vipTitleText = vipTitleText;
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
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is the view bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_telepro_viptime_over, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeleproViptimeOverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore reports the first absent
    // view in the order below, and later views are never searched.
    missingId: {
      id = R.Id.imgV_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.Id.ll_auto;
      LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.Id.tv_auto;
      MediumBoldTextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.Id.tv_openVip;
      TextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
        break missingId;
      }

      id = R.Id.tv_vip_time;
      MediumBoldTextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      id = R.Id.tv_vip_title;
      MediumBoldTextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogTeleproViptimeOverBinding((LinearLayout) rootView, closeImage, autoLayout,
          autoText, openVipText, vipTimeText, vipTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
