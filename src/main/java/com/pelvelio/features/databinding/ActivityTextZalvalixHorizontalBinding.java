/*
 * Turns one inflated layout into an object with a typed field for each view id the layout must
 * contain. The inflate methods build the view tree from
 * R.layout.activity_text_zalvalix_horizontal, attach it to a parent if asked, and pass its root to
 * bind. bind looks up every required id in a fixed order beneath that root. When all are found it
 * calls the constructor; at the first id that is absent it throws with that id's resource name. An
 * instance holds no other state: every field is final and is set once by the constructor, and bind
 * requires the root to be a RelativeLayout because it casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;
import com.pelvelio.features.view.DynamicTextView;
import com.pelvelio.features.view.NewNestedScrollView;
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding for R.layout.activity_text_zalvalix_horizontal, with one final field per view id
 * that the layout must contain. Every field is non-null once an instance exists, because bind
 * throws instead of returning a partial binding.
 */
public final class ActivityTextZalvalixHorizontalBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind gets it by casting the view it was given,
   * so it is the same object the caller inflated or passed in, not a copy.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Like every field below, this holds whatever view findChildViewById found for its id beneath
   * the root. The root itself is never searched, so an id placed only on the root would count as
   * missing.
   */
  @NonNull
  public final TextView coverBack;

  /**
   * Paired by name with rlly76fafe, as each imgV field with a hex-like suffix is with its rlly
   * counterpart. The binding only exposes both views and does not link them.
   */
  @NonNull
  public final ImageView imgV76fafe;

  @NonNull
  public final ImageView imgV78a3ff;

  @NonNull
  public final ImageView imgVA4ff88;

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

  /**
   * The names of these image fields are kept exactly as bind passes them. Renaming one means
   * changing the field, the constructor parameter, the assignment and the argument in bind
   * together.
   */
  @NonNull
  public final ImageView imgVLoop;

  @NonNull
  public final ImageView imgVMatch;

  @NonNull
  public final ImageView imgVMirror;

  @NonNull
  public final ImageView imgVTextBlockClose;

  @NonNull
  public final ImageView imgVTextLeft;

  @NonNull
  public final ImageView imgVTextRight;

  @NonNull
  public final ImageView imgVVertical;

  /**
   * The ll fields are typed as LinearLayout, so the layout must declare that class, or a subclass,
   * at each of these ids.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDaymax;

  @NonNull
  public final LinearLayout llDaymaxTime;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llTextBlock;

  @NonNull
  public final LinearLayout llTextBlockClose;

  @NonNull
  public final LinearLayout llTextBlockOpen;

  @NonNull
  public final LinearLayout llVipTime;

  /**
   * The rlly fields are typed as RelativeLayout, which the layout must match at these ids in the
   * same way.
   */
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
  public final RelativeLayout rllyCover;

  @NonNull
  public final RelativeLayout rllyFe7684;

  @NonNull
  public final RelativeLayout rllyFfb077;

  @NonNull
  public final RelativeLayout rllyFffa68;

  @NonNull
  public final RelativeLayout rllyFfffff;

  @NonNull
  public final RelativeLayout rllySetting;

  @NonNull
  public final RelativeLayout rllyTitle;

  /**
   * This uses the project's NewNestedScrollView type rather than a framework scroll view. If the
   * layout puts a different class at the scrollView id, bind fails with a ClassCastException, not
   * the missing-id exception.
   */
  @NonNull
  public final NewNestedScrollView scrollView;

  /**
   * The three seek bars use IndicatorSeekBar from the com.warkiz.widget library. Each is found by
   * its own seekBar id, with no shared container.
   */
  @NonNull
  public final IndicatorSeekBar seekBarDurationNew;

  @NonNull
  public final IndicatorSeekBar seekBarSizeNew;

  @NonNull
  public final IndicatorSeekBar seekBarSpeedNew;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCoverNum;

  @NonNull
  public final TextView tvDaymaxTime;

  /**
   * The three language fields and tvTextList and tvVipTime are typed as MediumBoldTextView. A
   * plain TextView at any of those ids would fail the cast in bind.
   */
  @NonNull
  public final MediumBoldTextView tvLanguage1;

  @NonNull
  public final MediumBoldTextView tvLanguage2;

  @NonNull
  public final MediumBoldTextView tvLanguage3;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSizeAdd;

  @NonNull
  public final TextView tvSizeDec;

  @NonNull
  public final TextView tvSpeech;

  @NonNull
  public final TextView tvSpeechBtn;

  /**
   * Despite the tv prefix, this field and tvStart are typed as ImageView, so callers get
   * image-view methods and not text methods.
   */
  @NonNull
  public final ImageView tvSpeechStart;

  @NonNull
  public final ImageView tvStart;

  @NonNull
  public final TextView tvTestColor;

  /**
   * Typed as DynamicTextView. This is the only field whose lookup in bind carries an explanatory
   * comment.
   */
  @NonNull
  public final DynamicTextView tvText;

  @NonNull
  public final MediumBoldTextView tvTextList;

  @NonNull
  public final MediumBoldTextView tvVipTime;

  /**
   * Stores each argument as given and does no null checks of its own; the NonNull annotations only
   * declare the contract. Values are guaranteed non-null only when bind builds the object, because
   * bind returns nothing until every lookup has succeeded.
   */
  public ActivityTextZalvalixHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coverBack, @NonNull ImageView imgV76fafe,
      @NonNull ImageView imgV78a3ff, @NonNull ImageView imgVA4ff88,
      @NonNull ImageView imgVBlack, @NonNull ImageView imgVC6c6c6,
      @NonNull ImageView imgVFe7684, @NonNull ImageView imgVFfb077,
      @NonNull ImageView imgVFffa68, @NonNull ImageView imgVFfffff,
      @NonNull ImageView imgVLoop, @NonNull ImageView imgVMatch, @NonNull ImageView imgVMirror,
      @NonNull ImageView imgVTextBlockClose, @NonNull ImageView imgVTextLeft,
      @NonNull ImageView imgVTextRight, @NonNull ImageView imgVVertical,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llDaymax,
      @NonNull LinearLayout llDaymaxTime, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMatch, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSpeed, @NonNull LinearLayout llTextBlock,
      @NonNull LinearLayout llTextBlockClose, @NonNull LinearLayout llTextBlockOpen,
      @NonNull LinearLayout llVipTime, @NonNull RelativeLayout rlly76fafe,
      @NonNull RelativeLayout rlly78a3ff, @NonNull RelativeLayout rllyA4ff88,
      @NonNull RelativeLayout rllyBlack, @NonNull RelativeLayout rllyC6c6c6,
      @NonNull RelativeLayout rllyCover, @NonNull RelativeLayout rllyFe7684,
      @NonNull RelativeLayout rllyFfb077, @NonNull RelativeLayout rllyFffa68,
      @NonNull RelativeLayout rllyFfffff, @NonNull RelativeLayout rllySetting,
      @NonNull RelativeLayout rllyTitle, @NonNull NewNestedScrollView scrollView,
      @NonNull IndicatorSeekBar seekBarDurationNew, @NonNull IndicatorSeekBar seekBarSizeNew,
      @NonNull IndicatorSeekBar seekBarSpeedNew, @NonNull TextView tvAuto,
      @NonNull TextView tvBack, @NonNull TextView tvClose, @NonNull TextView tvComplete,
      @NonNull TextView tvCoverNum, @NonNull TextView tvDaymaxTime,
      @NonNull MediumBoldTextView tvLanguage1, @NonNull MediumBoldTextView tvLanguage2,
      @NonNull MediumBoldTextView tvLanguage3, @NonNull TextView tvQuestion,
      @NonNull TextView tvRefresh, @NonNull TextView tvSetting,
      @NonNull TextView tvSizeAdd, @NonNull TextView tvSizeDec,
      @NonNull TextView tvSpeech, @NonNull TextView tvSpeechBtn,
      @NonNull ImageView tvSpeechStart, @NonNull ImageView tvStart,
      @NonNull TextView tvTestColor, @NonNull DynamicTextView tvText,
      @NonNull MediumBoldTextView tvTextList, @NonNull MediumBoldTextView tvVipTime) {
    // Many parameters share a type; for example, fifteen are ImageView. Swapping two of them in
    // the parameter list or in the call from bind still compiles, and fields would silently point
    // at the wrong views, so order must match across all three places.
    this.rootView = rootView;
    this.coverBack = coverBack;
    this.imgV76fafe = imgV76fafe;
    this.imgV78a3ff = imgV78a3ff;
    this.imgVA4ff88 = imgVA4ff88;
    this.imgVBlack = imgVBlack;
    this.imgVC6c6c6 = imgVC6c6c6;
    this.imgVFe7684 = imgVFe7684;
    this.imgVFfb077 = imgVFfb077;
    this.imgVFffa68 = imgVFffa68;
    this.imgVFfffff = imgVFfffff;
    this.imgVLoop = imgVLoop;
    this.imgVMatch = imgVMatch;
    this.imgVMirror = imgVMirror;
    this.imgVTextBlockClose = imgVTextBlockClose;
    this.imgVTextLeft = imgVTextLeft;
    this.imgVTextRight = imgVTextRight;
    this.imgVVertical = imgVVertical;
    this.llClose = llClose;
    this.llDaymax = llDaymax;
    this.llDaymaxTime = llDaymaxTime;
    this.llLanguage = llLanguage;
    this.llMatch = llMatch;
    this.llSetting = llSetting;
    this.llSpeed = llSpeed;
    this.llTextBlock = llTextBlock;
    this.llTextBlockClose = llTextBlockClose;
    this.llTextBlockOpen = llTextBlockOpen;
    this.llVipTime = llVipTime;
    this.rlly76fafe = rlly76fafe;
    this.rlly78a3ff = rlly78a3ff;
    this.rllyA4ff88 = rllyA4ff88;
    this.rllyBlack = rllyBlack;
    this.rllyC6c6c6 = rllyC6c6c6;
    this.rllyCover = rllyCover;
    this.rllyFe7684 = rllyFe7684;
    this.rllyFfb077 = rllyFfb077;
    this.rllyFffa68 = rllyFffa68;
    this.rllyFfffff = rllyFfffff;
    this.rllySetting = rllySetting;
    this.rllyTitle = rllyTitle;
    this.scrollView = scrollView;
    this.seekBarDurationNew = seekBarDurationNew;
    this.seekBarSizeNew = seekBarSizeNew;
    this.seekBarSpeedNew = seekBarSpeedNew;
    this.tvAuto = tvAuto;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvComplete = tvComplete;
    this.tvCoverNum = tvCoverNum;
    this.tvDaymaxTime = tvDaymaxTime;
    this.tvLanguage1 = tvLanguage1;
    this.tvLanguage2 = tvLanguage2;
    this.tvLanguage3 = tvLanguage3;
    this.tvQuestion = tvQuestion;
    this.tvRefresh = tvRefresh;
    this.tvSetting = tvSetting;
    this.tvSizeAdd = tvSizeAdd;
    this.tvSizeDec = tvSizeDec;
    this.tvSpeech = tvSpeech;
    this.tvSpeechBtn = tvSpeechBtn;
    this.tvSpeechStart = tvSpeechStart;
    this.tvStart = tvStart;
    this.tvTestColor = tvTestColor;
    this.tvText = tvText;
    this.tvTextList = tvTextList;
    this.tvVipTime = tvVipTime;
  }

  /**
   * The return type is narrowed from the interface's View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is created without a parent ViewGroup. Its
   * layout_ attributes then have no parent to generate LayoutParams from until it is added
   * somewhere, for example by setContentView.
   */
  @NonNull
  public static ActivityTextZalvalixHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException before bind runs. With a parent and false, the tree is inflated against
   * the parent but left unattached.
   */
  @NonNull
  public static ActivityTextZalvalixHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attachment. That way inflate
    // returns the layout's own root rather than the parent, which is what bind needs. The parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_text_zalvalix_horizontal, parent, false);
    if (attachToParent) {
      // Attaching before binding does not change the lookups, because bind searches only beneath
      // the layout root and never in the parent. A failing bind therefore leaves the view already
      // added to the parent.
      parent.addView(root);
    }
    // Any exception from bind passes straight out of inflate, so callers get a binding either
    // complete or not at all.
    return bind(root);
  }

  /**
   * Accepts any View, but the final cast requires a RelativeLayout. That cast runs only after all
   * lookups succeed, so a wrong root type with every child present fails with a
   * ClassCastException, not the NullPointerException below.
   */
  @NonNull
  public static ActivityTextZalvalixHorizontalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read it. Each
    // lookup assigns the id first, which keeps it holding the id that failed when control breaks
    // out.
    int id;
    // A labeled block used as a single exit for failure: each break skips the return and lands on
    // the code that builds the error. The block is left normally only through the return inside
    // it.
    missingId: {
      // Lookups run in this fixed order, and the first absent id decides the error. For example,
      // if both ll_close and tv_back are missing, the message names ll_close, because its check
      // comes first.
      id = R.id.cover_back;
      // findChildViewById is generic, so its result type is inferred from the variable. A view of
      // the wrong class is not treated as missing; it throws a ClassCastException on this
      // assignment.
      TextView coverBack = ViewBindings.findChildViewById(rootView, id);
      // Only a null result counts as missing, and it ends the search at once. Later ids are not
      // checked, so one run reports at most one missing id.
      if (coverBack == null) {
        break missingId;
      }

      id = R.id.imgV_76fafe;
      ImageView imgV76fafe = ViewBindings.findChildViewById(rootView, id);
      if (imgV76fafe == null) {
        break missingId;
      }

      id = R.id.imgV_78a3ff;
      ImageView imgV78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (imgV78a3ff == null) {
        break missingId;
      }

      id = R.id.imgV_a4ff88;
      ImageView imgVA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (imgVA4ff88 == null) {
        break missingId;
      }

      id = R.id.imgV_black;
      ImageView imgVBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgVBlack == null) {
        break missingId;
      }

      id = R.id.imgV_c6c6c6;
      ImageView imgVC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (imgVC6c6c6 == null) {
        break missingId;
      }

      id = R.id.imgV_fe7684;
      ImageView imgVFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (imgVFe7684 == null) {
        break missingId;
      }

      id = R.id.imgV_ffb077;
      ImageView imgVFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (imgVFfb077 == null) {
        break missingId;
      }

      id = R.id.imgV_fffa68;
      ImageView imgVFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (imgVFffa68 == null) {
        break missingId;
      }

      id = R.id.imgV_ffffff;
      ImageView imgVFfffff = ViewBindings.findChildViewById(rootView, id);
      if (imgVFfffff == null) {
        break missingId;
      }

      id = R.id.imgV_loop;
      ImageView imgVLoop = ViewBindings.findChildViewById(rootView, id);
      if (imgVLoop == null) {
        break missingId;
      }

      id = R.id.imgV_match;
      ImageView imgVMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgVMatch == null) {
        break missingId;
      }

      id = R.id.imgV_mirror;
      ImageView imgVMirror = ViewBindings.findChildViewById(rootView, id);
      if (imgVMirror == null) {
        break missingId;
      }

      id = R.id.imgV_text_block_close;
      ImageView imgVTextBlockClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVTextBlockClose == null) {
        break missingId;
      }

      id = R.id.imgV_text_left;
      ImageView imgVTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgVTextLeft == null) {
        break missingId;
      }

      id = R.id.imgV_text_right;
      ImageView imgVTextRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVTextRight == null) {
        break missingId;
      }

      // The id here has a capital V in Vertical, unlike the other imgV ids. The R field must be
      // spelled the same way for this to compile.
      id = R.id.imgV_Vertical;
      ImageView imgVVertical = ViewBindings.findChildViewById(rootView, id);
      if (imgVVertical == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_daymax;
      LinearLayout llDaymax = ViewBindings.findChildViewById(rootView, id);
      if (llDaymax == null) {
        break missingId;
      }

      id = R.id.ll_daymax_time;
      LinearLayout llDaymaxTime = ViewBindings.findChildViewById(rootView, id);
      if (llDaymaxTime == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_text_block;
      LinearLayout llTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTextBlock == null) {
        break missingId;
      }

      id = R.id.ll_text_block_close;
      LinearLayout llTextBlockClose = ViewBindings.findChildViewById(rootView, id);
      if (llTextBlockClose == null) {
        break missingId;
      }

      id = R.id.ll_text_block_open;
      LinearLayout llTextBlockOpen = ViewBindings.findChildViewById(rootView, id);
      if (llTextBlockOpen == null) {
        break missingId;
      }

      id = R.id.ll_vip_time;
      LinearLayout llVipTime = ViewBindings.findChildViewById(rootView, id);
      if (llVipTime == null) {
        break missingId;
      }

      id = R.id.rlly_76fafe;
      RelativeLayout rlly76fafe = ViewBindings.findChildViewById(rootView, id);
      if (rlly76fafe == null) {
        break missingId;
      }

      id = R.id.rlly_78a3ff;
      RelativeLayout rlly78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (rlly78a3ff == null) {
        break missingId;
      }

      id = R.id.rlly_a4ff88;
      RelativeLayout rllyA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (rllyA4ff88 == null) {
        break missingId;
      }

      id = R.id.rlly_black;
      RelativeLayout rllyBlack = ViewBindings.findChildViewById(rootView, id);
      if (rllyBlack == null) {
        break missingId;
      }

      id = R.id.rlly_c6c6c6;
      RelativeLayout rllyC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (rllyC6c6c6 == null) {
        break missingId;
      }

      id = R.id.rlly_cover;
      RelativeLayout rllyCover = ViewBindings.findChildViewById(rootView, id);
      if (rllyCover == null) {
        break missingId;
      }

      id = R.id.rlly_fe7684;
      RelativeLayout rllyFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (rllyFe7684 == null) {
        break missingId;
      }

      id = R.id.rlly_ffb077;
      RelativeLayout rllyFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (rllyFfb077 == null) {
        break missingId;
      }

      id = R.id.rlly_fffa68;
      RelativeLayout rllyFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (rllyFffa68 == null) {
        break missingId;
      }

      id = R.id.rlly_ffffff;
      RelativeLayout rllyFfffff = ViewBindings.findChildViewById(rootView, id);
      if (rllyFfffff == null) {
        break missingId;
      }

      id = R.id.rlly_setting;
      RelativeLayout rllySetting = ViewBindings.findChildViewById(rootView, id);
      if (rllySetting == null) {
        break missingId;
      }

      id = R.id.rlly_title;
      RelativeLayout rllyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rllyTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, this one has no underscore and matches the field name exactly.
      // The same class-mismatch rule applies to it as to every other lookup.
      id = R.id.scrollView;
      NewNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar_duration_new;
      IndicatorSeekBar seekBarDurationNew = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDurationNew == null) {
        break missingId;
      }

      id = R.id.seekBar_size_new;
      IndicatorSeekBar seekBarSizeNew = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSizeNew == null) {
        break missingId;
      }

      id = R.id.seekBar_speed_new;
      IndicatorSeekBar seekBarSpeedNew = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeedNew == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_cover_num;
      TextView tvCoverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverNum == null) {
        break missingId;
      }

      id = R.id.tv_daymax_time;
      TextView tvDaymaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaymaxTime == null) {
        break missingId;
      }

      // The resource ids end in _1, _2 and _3, while the fields drop the underscore. The numbering
      // is kept in the same order as the constructor parameters.
      id = R.id.tv_language_1;
      MediumBoldTextView tvLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage1 == null) {
        break missingId;
      }

      id = R.id.tv_language_2;
      MediumBoldTextView tvLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage2 == null) {
        break missingId;
      }

      id = R.id.tv_language_3;
      MediumBoldTextView tvLanguage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage3 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_size_add;
      TextView tvSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeAdd == null) {
        break missingId;
      }

      id = R.id.tv_size_dec;
      TextView tvSizeDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDec == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      TextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeech == null) {
        break missingId;
      }

      id = R.id.tv_speech_btn;
      TextView tvSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechBtn == null) {
        break missingId;
      }

      // Bound as an ImageView even though the id begins with tv_. Changing the view class in the
      // layout requires changing this type and the field too.
      id = R.id.tv_speech_start;
      ImageView tvSpeechStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechStart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ImageView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_test_color;
      TextView tvTestColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTestColor == null) {
        break missingId;
      }

      // The tv_text id is bound as a DynamicTextView into the field named tvText.
      id = R.id.tv_text;
      DynamicTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_list;
      MediumBoldTextView tvTextList = ViewBindings.findChildViewById(rootView, id);
      if (tvTextList == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      MediumBoldTextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Every constructor argument is
      // therefore non-null, and the root cast is the last point where bind can still fail.
      return new ActivityTextZalvalixHorizontalBinding((RelativeLayout) rootView, coverBack,
          imgV76fafe, imgV78a3ff, imgVA4ff88, imgVBlack,
          imgVC6c6c6, imgVFe7684, imgVFfb077, imgVFffa68,
          imgVFfffff, imgVLoop, imgVMatch, imgVMirror, imgVTextBlockClose, imgVTextLeft,
          imgVTextRight, imgVVertical, llClose, llDaymax, llDaymaxTime,
          llLanguage, llMatch, llSetting, llSpeed, llTextBlock,
          llTextBlockClose, llTextBlockOpen, llVipTime, rlly76fafe,
          rlly78a3ff, rllyA4ff88, rllyBlack, rllyC6c6c6, rllyCover,
          rllyFe7684, rllyFfb077, rllyFffa68, rllyFfffff,
          rllySetting, rllyTitle, scrollView, seekBarDurationNew, seekBarSizeNew,
          seekBarSpeedNew, tvAuto, tvBack, tvClose, tvComplete, tvCoverNum,
          tvDaymaxTime, tvLanguage1, tvLanguage2, tvLanguage3, tvQuestion, tvRefresh,
          tvSetting, tvSizeAdd, tvSizeDec, tvSpeech, tvSpeechBtn, tvSpeechStart,
          tvStart, tvTestColor, tvText, tvTextList, tvVipTime);
    }
    // After a break, id still holds the failing id. getResourceName turns it into its
    // package-qualified name, in the form package:id/entry, so the message shows the readable id
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, which goes through inflate
    // unchanged. Callers that want to recover must catch it there, because no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
