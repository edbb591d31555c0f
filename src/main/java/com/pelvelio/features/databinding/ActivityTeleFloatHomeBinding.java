package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelio.features.R;
import com.pelvelio.features.view.DynamicTextView;
import com.pelvelio.features.view.NewNestedScrollView;
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityTeleFloatHomeBinding extends ViewDataBinding {
  /**
   * ivTele runs from 1 to 14, but llTele and rlTele stop at 10. A loop that walks these groups
   * together must not assume that equal indices exist in each group.
   */
  @NonNull
  public final ImageView ivTele1;

  @NonNull
  public final ImageView ivTele2;

  @NonNull
  public final ImageView ivTele3;

  @NonNull
  public final ImageView ivTele4;

  @NonNull
  public final ImageView ivTele5;

  @NonNull
  public final ImageView ivTele6;

  @NonNull
  public final ImageView ivTele7;

  @NonNull
  public final ImageView ivTele8;

  @NonNull
  public final ImageView ivTele9;

  @NonNull
  public final ImageView ivTele10;

  @NonNull
  public final ImageView ivTele11;

  @NonNull
  public final ImageView ivTele12;

  @NonNull
  public final ImageView ivTele13;

  @NonNull
  public final ImageView ivTele14;

  @NonNull
  public final LinearLayout llTele1;

  @NonNull
  public final LinearLayout llTele2;

  @NonNull
  public final LinearLayout llTele3;

  @NonNull
  public final LinearLayout llTele4;

  @NonNull
  public final LinearLayout llTele5;

  @NonNull
  public final LinearLayout llTele6;

  @NonNull
  public final LinearLayout llTele7;

  @NonNull
  public final LinearLayout llTele8;

  @NonNull
  public final LinearLayout llTele9;

  @NonNull
  public final LinearLayout llTele10;

  @NonNull
  public final RecyclerView rvTele;

  @NonNull
  public final RelativeLayout rlTele1;

  @NonNull
  public final RelativeLayout rlTele2;

  @NonNull
  public final RelativeLayout rlTele3;

  @NonNull
  public final RelativeLayout rlTele4;

  @NonNull
  public final RelativeLayout rlTele5;

  @NonNull
  public final RelativeLayout rlTele6;

  @NonNull
  public final RelativeLayout rlTele7;

  @NonNull
  public final RelativeLayout rlTele8;

  @NonNull
  public final RelativeLayout rlTele9;

  @NonNull
  public final RelativeLayout rlTele10;

  @NonNull
  public final NewNestedScrollView nestedScrollTele;

  /**
   * The four seekBarTele fields are IndicatorSeekBar views from com.warkiz.widget, not the
   * platform SeekBar. Listener and progress calls follow that library's API.
   */
  @NonNull
  public final IndicatorSeekBar seekBarTele1;

  @NonNull
  public final IndicatorSeekBar seekBarTele2;

  @NonNull
  public final IndicatorSeekBar seekBarTele3;

  @NonNull
  public final IndicatorSeekBar seekBarTele4;

  @NonNull
  public final TextView tvTele1;

  @NonNull
  public final TextView tvTele2;

  /**
   * mbTeleR2 sits between mbTele1 and mbTele2 in both the fields and the constructor. It must keep
   * that position in the parameter list.
   */
  @NonNull
  public final MediumBoldTextView mbTele1;

  @NonNull
  public final MediumBoldTextView mbTeleR2;

  @NonNull
  public final MediumBoldTextView mbTele2;

  @NonNull
  public final MediumBoldTextView mbTele3;

  @NonNull
  public final TextView tvTele3;

  @NonNull
  public final TextView tvTele4;

  @NonNull
  public final DynamicTextView dynamicTextTele;

  @NonNull
  public final TextView tvTele5;

  @NonNull
  public final MediumBoldTextView mbTele4;

  @NonNull
  public final MediumBoldTextView mbTele5;

  /**
   * This constructor takes 52 views by position. Runs of fourteen ImageViews, ten LinearLayouts
   * and ten RelativeLayouts share a type, so a moved parameter compiles without complaint and
   * binds the wrong view. Add or remove a parameter only together with its field and its
   * assignment.
   */
  public ActivityTeleFloatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTele1, ImageView ivTele2, ImageView ivTele3, ImageView ivTele4,
      ImageView ivTele5, ImageView ivTele6, ImageView ivTele7, ImageView ivTele8,
      ImageView ivTele9, ImageView ivTele10, ImageView ivTele11, ImageView ivTele12,
      ImageView ivTele13, ImageView ivTele14, LinearLayout llTele1, LinearLayout llTele2,
      LinearLayout llTele3, LinearLayout llTele4, LinearLayout llTele5, LinearLayout llTele6,
      LinearLayout llTele7, LinearLayout llTele8, LinearLayout llTele9, LinearLayout llTele10,
      RecyclerView rvTele, RelativeLayout rlTele1, RelativeLayout rlTele2, RelativeLayout rlTele3,
      RelativeLayout rlTele4, RelativeLayout rlTele5, RelativeLayout rlTele6,
      RelativeLayout rlTele7, RelativeLayout rlTele8, RelativeLayout rlTele9,
      RelativeLayout rlTele10, NewNestedScrollView nestedScrollTele, IndicatorSeekBar seekBarTele1,
      IndicatorSeekBar seekBarTele2, IndicatorSeekBar seekBarTele3, IndicatorSeekBar seekBarTele4,
      TextView tvTele1, TextView tvTele2, MediumBoldTextView mbTele1, MediumBoldTextView mbTeleR2,
      MediumBoldTextView mbTele2, MediumBoldTextView mbTele3, TextView tvTele3, TextView tvTele4,
      DynamicTextView dynamicTextTele, TextView tvTele5, MediumBoldTextView mbTele4,
      MediumBoldTextView mbTele5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTele1 = ivTele1;
    this.ivTele2 = ivTele2;
    this.ivTele3 = ivTele3;
    this.ivTele4 = ivTele4;
    this.ivTele5 = ivTele5;
    this.ivTele6 = ivTele6;
    this.ivTele7 = ivTele7;
    this.ivTele8 = ivTele8;
    this.ivTele9 = ivTele9;
    this.ivTele10 = ivTele10;
    this.ivTele11 = ivTele11;
    this.ivTele12 = ivTele12;
    this.ivTele13 = ivTele13;
    this.ivTele14 = ivTele14;
    this.llTele1 = llTele1;
    this.llTele2 = llTele2;
    this.llTele3 = llTele3;
    this.llTele4 = llTele4;
    this.llTele5 = llTele5;
    this.llTele6 = llTele6;
    this.llTele7 = llTele7;
    this.llTele8 = llTele8;
    this.llTele9 = llTele9;
    this.llTele10 = llTele10;
    this.rvTele = rvTele;
    this.rlTele1 = rlTele1;
    this.rlTele2 = rlTele2;
    this.rlTele3 = rlTele3;
    this.rlTele4 = rlTele4;
    this.rlTele5 = rlTele5;
    this.rlTele6 = rlTele6;
    this.rlTele7 = rlTele7;
    this.rlTele8 = rlTele8;
    this.rlTele9 = rlTele9;
    this.rlTele10 = rlTele10;
    this.nestedScrollTele = nestedScrollTele;
    this.seekBarTele1 = seekBarTele1;
    this.seekBarTele2 = seekBarTele2;
    this.seekBarTele3 = seekBarTele3;
    this.seekBarTele4 = seekBarTele4;
    this.tvTele1 = tvTele1;
    this.tvTele2 = tvTele2;
    this.mbTele1 = mbTele1;
    this.mbTeleR2 = mbTeleR2;
    this.mbTele2 = mbTele2;
    this.mbTele3 = mbTele3;
    this.tvTele3 = tvTele3;
    this.tvTele4 = tvTele4;
    this.dynamicTextTele = dynamicTextTele;
    this.tvTele5 = tvTele5;
    this.mbTele4 = mbTele4;
    this.mbTele5 = mbTele5;
  }

  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. This is the usual way to inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root. With false,
    // root only decides the layout params.
    return ViewDataBinding.<ActivityTeleFloatHomeBinding>inflateInternal(inflater, R.layout.activity_tele_float_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is left unattached for the caller to place.
    return ViewDataBinding.<ActivityTeleFloatHomeBinding>inflateInternal(inflater, R.layout.activity_tele_float_home, null, false, component);
  }

  public static ActivityTeleFloatHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeleFloatHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_tele_float_home.
    return (ActivityTeleFloatHomeBinding)bind(component, view, R.layout.activity_tele_float_home);
  }
}
