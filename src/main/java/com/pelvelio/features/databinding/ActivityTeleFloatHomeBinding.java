/*
 * Gives typed access to the fifty-two id-bearing views of the activity_tele_float_home layout.
 * These include image views, linear and relative layouts, four IndicatorSeekBar sliders, a
 * RecyclerView, a NewNestedScrollView and text views of several subclasses. The constructor sets
 * each view once in a final field. The static inflate and bind overloads create or wrap the layout
 * through ViewDataBinding, which finds the views and supplies them. Overloads without a component
 * argument pass DataBindingUtil's default component on.
 */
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
   * Fields that share a suffix, such as imgV76fafe and rlly76fafe, are separate views, each found
   * by its own id.
   */
  @NonNull
  public final ImageView imgV76fafe;

  @NonNull
  public final ImageView imgV78a3ff;

  @NonNull
  public final ImageView imgVA4ff88;

  @NonNull
  public final ImageView imgVBack;

  @NonNull
  public final ImageView imgVBlack;

  @NonNull
  public final ImageView imgVC6c6c6;

  @NonNull
  public final ImageView imgVFe7684;

  @NonNull
  public final ImageView imgVFfb077;

  @NonNull
  public final ImageView imgVFffa68;

  @NonNull
  public final ImageView imgVFfffff;

  @NonNull
  public final ImageView imgVLoop;

  @NonNull
  public final ImageView imgVMatch;

  @NonNull
  public final ImageView imgVMirror;

  @NonNull
  public final ImageView imgVVertical;

  @NonNull
  public final LinearLayout llBlockText;

  @NonNull
  public final LinearLayout llDaymax;

  @NonNull
  public final LinearLayout llDaymaxTime;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llMirror;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llVipTime;

  @NonNull
  public final LinearLayout llXunhuan;

  /**
   * This class sets neither an adapter nor a layout manager on rcyApp. Items appear only once both
   * are in place, whether they come from the layout or from the caller.
   */
  @NonNull
  public final RecyclerView rcyApp;

  @NonNull
  public final RelativeLayout rlly76fafe;

  @NonNull
  public final RelativeLayout rlly78a3ff;

  @NonNull
  public final RelativeLayout rllyA4ff88;

  @NonNull
  public final RelativeLayout rllyBlack;

  @NonNull
  public final RelativeLayout rllyC6c6c6;

  @NonNull
  public final RelativeLayout rllyFe7684;

  @NonNull
  public final RelativeLayout rllyFfb077;

  @NonNull
  public final RelativeLayout rllyFffa68;

  @NonNull
  public final RelativeLayout rllyFfffff;

  @NonNull
  public final RelativeLayout rllyTitle;

  @NonNull
  public final NewNestedScrollView scrollView;

  /**
   * The four seekBar fields are IndicatorSeekBar views from com.warkiz.widget, not the
   * platform SeekBar. Listener and progress calls follow that library's API.
   */
  @NonNull
  public final IndicatorSeekBar seekBarBgNew;

  @NonNull
  public final IndicatorSeekBar seekBarDurationNew;

  @NonNull
  public final IndicatorSeekBar seekBarSizeNew;

  @NonNull
  public final IndicatorSeekBar seekBarSpeedNew;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvDaymaxTime;

  /**
   * tvLanguage1 to tvLanguage3 and the other MediumBoldTextView fields keep that subclass type,
   * unlike the plain TextView fields.
   */
  @NonNull
  public final MediumBoldTextView tvLanguage1;

  @NonNull
  public final MediumBoldTextView tvLanguage2;

  @NonNull
  public final MediumBoldTextView tvLanguage3;

  @NonNull
  public final MediumBoldTextView tvOk;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvSpeech;

  /**
   * Typed as DynamicTextView from com.pelvelio.features.view, so that class's own methods can be
   * used without a cast.
   */
  @NonNull
  public final DynamicTextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvVipCostDesc;

  /**
   * Stores fifty-two views in field order with no checks. Fourteen parameters are ImageViews, and
   * ten each are LinearLayouts and RelativeLayouts. A swapped argument within one of those runs
   * still compiles and only shows up as a field holding the wrong view, so keep the order when
   * adding or removing a view.
   */
  public ActivityTeleFloatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgV76fafe, ImageView imgV78a3ff, ImageView imgVA4ff88, ImageView imgVBack,
      ImageView imgVBlack, ImageView imgVC6c6c6, ImageView imgVFe7684, ImageView imgVFfb077,
      ImageView imgVFffa68, ImageView imgVFfffff, ImageView imgVLoop, ImageView imgVMatch,
      ImageView imgVMirror, ImageView imgVVertical, LinearLayout llBlockText, LinearLayout llDaymax,
      LinearLayout llDaymaxTime, LinearLayout llLanguage, LinearLayout llMatch, LinearLayout llMirror,
      LinearLayout llOpenVip, LinearLayout llSpeed, LinearLayout llVipTime, LinearLayout llXunhuan,
      RecyclerView rcyApp, RelativeLayout rlly76fafe, RelativeLayout rlly78a3ff, RelativeLayout rllyA4ff88,
      RelativeLayout rllyBlack, RelativeLayout rllyC6c6c6, RelativeLayout rllyFe7684,
      RelativeLayout rllyFfb077, RelativeLayout rllyFffa68, RelativeLayout rllyFfffff,
      RelativeLayout rllyTitle, NewNestedScrollView scrollView, IndicatorSeekBar seekBarBgNew,
      IndicatorSeekBar seekBarDurationNew, IndicatorSeekBar seekBarSizeNew, IndicatorSeekBar seekBarSpeedNew,
      TextView tvAuto, TextView tvDaymaxTime, MediumBoldTextView tvLanguage1, MediumBoldTextView tvLanguage2,
      MediumBoldTextView tvLanguage3, MediumBoldTextView tvOk, TextView tvPointsNum, TextView tvSpeech,
      DynamicTextView tvText, TextView tvTime, MediumBoldTextView tvTitle,
      MediumBoldTextView tvVipCostDesc) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the views
    // themselves are not counted in it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgV76fafe = imgV76fafe;
    this.imgV78a3ff = imgV78a3ff;
    this.imgVA4ff88 = imgVA4ff88;
    this.imgVBack = imgVBack;
    this.imgVBlack = imgVBlack;
    this.imgVC6c6c6 = imgVC6c6c6;
    this.imgVFe7684 = imgVFe7684;
    this.imgVFfb077 = imgVFfb077;
    this.imgVFffa68 = imgVFffa68;
    this.imgVFfffff = imgVFfffff;
    this.imgVLoop = imgVLoop;
    this.imgVMatch = imgVMatch;
    this.imgVMirror = imgVMirror;
    this.imgVVertical = imgVVertical;
    this.llBlockText = llBlockText;
    this.llDaymax = llDaymax;
    this.llDaymaxTime = llDaymaxTime;
    this.llLanguage = llLanguage;
    this.llMatch = llMatch;
    this.llMirror = llMirror;
    this.llOpenVip = llOpenVip;
    this.llSpeed = llSpeed;
    this.llVipTime = llVipTime;
    this.llXunhuan = llXunhuan;
    this.rcyApp = rcyApp;
    this.rlly76fafe = rlly76fafe;
    this.rlly78a3ff = rlly78a3ff;
    this.rllyA4ff88 = rllyA4ff88;
    this.rllyBlack = rllyBlack;
    this.rllyC6c6c6 = rllyC6c6c6;
    this.rllyFe7684 = rllyFe7684;
    this.rllyFfb077 = rllyFfb077;
    this.rllyFffa68 = rllyFffa68;
    this.rllyFfffff = rllyFfffff;
    this.rllyTitle = rllyTitle;
    this.scrollView = scrollView;
    this.seekBarBgNew = seekBarBgNew;
    this.seekBarDurationNew = seekBarDurationNew;
    this.seekBarSizeNew = seekBarSizeNew;
    this.seekBarSpeedNew = seekBarSpeedNew;
    this.tvAuto = tvAuto;
    this.tvDaymaxTime = tvDaymaxTime;
    this.tvLanguage1 = tvLanguage1;
    this.tvLanguage2 = tvLanguage2;
    this.tvLanguage3 = tvLanguage3;
    this.tvOk = tvOk;
    this.tvPointsNum = tvPointsNum;
    this.tvSpeech = tvSpeech;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVipCostDesc = tvVipCostDesc;
  }

  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the new tree, and when root is
    // null those parameters are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root,
    // for instance through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, and the explicit type argument makes it return this class
    // directly.
    return ViewDataBinding.<ActivityTeleFloatHomeBinding>inflateInternal(inflater, R.layout.activity_tele_float_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeleFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout as the overload above, with the parent fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<ActivityTeleFloatHomeBinding>inflateInternal(inflater, R.layout.activity_tele_float_home, null, false, component);
  }

  public static ActivityTeleFloatHomeBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_tele_float_home, returns its binding using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeleFloatHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and this cast assumes the view came from
    // activity_tele_float_home.
    return (ActivityTeleFloatHomeBinding)bind(component, view, R.layout.activity_tele_float_home);
  }
}
