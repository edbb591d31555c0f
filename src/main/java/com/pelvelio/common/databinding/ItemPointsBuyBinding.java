/*
 * Binds the item_points_buy layout: the RelativeLayout root, exposed both through getRoot and as
 * rllyItemBg, plus two TextViews for a coin count and a money amount. inflate builds the tree, and
 * bind takes the root and looks up the two text views. bind returns the binding, or throws for the
 * first view missing.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;

public final class ItemPointsBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rllyItemBg;

  @NonNull
  public final TextView tvCoinnums;

  @NonNull
  public final TextView tvMoney;

  private ItemPointsBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rllyItemBg, @NonNull TextView tvCoinnums,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.rllyItemBg = rllyItemBg;
    this.tvCoinnums = tvCoinnums;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the item's root, not the parent. A true
    // attachToParent adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_points_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsBuyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // rllyItemBg is the root itself, so it needs no lookup and never triggers the missing-view
      // error. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rllyItemBg = (RelativeLayout) rootView;

      // tv_coinnums is looked up before tv_money, so if both are absent, only tv_coinnums is
      // named.
      id = R.id.tv_coinnums;
      TextView tvCoinnums = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinnums == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The same root object fills both rootView and rllyItemBg.
      return new ItemPointsBuyBinding((RelativeLayout) rootView, rllyItemBg, tvCoinnums, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
