/*
 * Binds the dialog_buypoint layout, a LinearLayout root with ten required children. They include
 * two images, two containers, a RecyclerView, a bold action text and four text views. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, then call bind. bind
 * checks every child id in a fixed order and throws on the first absent one. Callers receive the
 * views through public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

public final class DialogBuypointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVClose;

  @NonNull
  public final ImageView imgVPrivacySel;

  @NonNull
  public final LinearLayout llCoinTop;

  @NonNull
  public final LinearLayout llMyCoin;

  /**
   * Only the RecyclerView itself is held here, and no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvCashIn;

  @NonNull
  public final MediumBoldTextView tvBuy;

  @NonNull
  public final TextView tvCashInPrivacy;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvMyCoinnum;

  @NonNull
  public final TextView tvPravicy;

  private DialogBuypointBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVClose,
      @NonNull ImageView imgVPrivacySel, @NonNull LinearLayout llCoinTop,
      @NonNull LinearLayout llMyCoin, @NonNull RecyclerView rvCashIn,
      @NonNull MediumBoldTextView tvBuy, @NonNull TextView tvCashInPrivacy,
      @NonNull TextView tvCoinTitle, @NonNull TextView tvMyCoinnum, @NonNull TextView tvPravicy) {
    this.rootView = rootView;
    this.imgVClose = imgVClose;
    this.imgVPrivacySel = imgVPrivacySel;
    this.llCoinTop = llCoinTop;
    this.llMyCoin = llMyCoin;
    this.rvCashIn = rvCashIn;
    this.tvBuy = tvBuy;
    this.tvCashInPrivacy = tvCashInPrivacy;
    this.tvCoinTitle = tvCoinTitle;
    this.tvMyCoinnum = tvMyCoinnum;
    this.tvPravicy = tvPravicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; the parent, when non-null,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_buypoint, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuypointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups follow the order of the fields, so an error always names the earliest missing view
    // in that order.
    missingId: {
      id = R.id.imgV_close;
      ImageView imgVClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVClose == null) {
        break missingId;
      }

      id = R.id.imgV_privacy_sel;
      ImageView imgVPrivacySel = ViewBindings.findChildViewById(rootView, id);
      if (imgVPrivacySel == null) {
        break missingId;
      }

      id = R.id.ll_coin_top;
      LinearLayout llCoinTop = ViewBindings.findChildViewById(rootView, id);
      if (llCoinTop == null) {
        break missingId;
      }

      id = R.id.ll_my_coin;
      LinearLayout llMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoin == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails with ClassCastException, because the
      // lookup result is assigned to a RecyclerView variable.
      id = R.id.rvCashIn;
      RecyclerView rvCashIn = ViewBindings.findChildViewById(rootView, id);
      if (rvCashIn == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      MediumBoldTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cashIn_privacy;
      TextView tvCashInPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvCashInPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_coinnum;
      TextView tvMyCoinnum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoinnum == null) {
        break missingId;
      }

      id = R.id.tv_pravicy;
      TextView tvPravicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPravicy == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs after all ten lookups have succeeded.
      return new DialogBuypointBinding((LinearLayout) rootView, imgVClose, imgVPrivacySel,
          llCoinTop, llMyCoin, rvCashIn, tvBuy, tvCashInPrivacy, tvCoinTitle, tvMyCoinnum,
          tvPravicy);
    }
    // Example: if tv_my_coinnum is missing, id is R.id.tv_my_coinnum when the block is left, and
    // the message ends with that id's resource name. tv_pravicy is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
