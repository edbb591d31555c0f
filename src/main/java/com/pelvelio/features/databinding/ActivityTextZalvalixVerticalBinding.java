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
 * Binds the vertical zalvalix layout. Each public field is a direct reference to one view in a
 * single inflated tree. A binding belongs to the tree it was built from, and a new inflate creates
 * a separate set of views.
 */
public final class ActivityTextZalvalixVerticalBinding implements ViewBinding {
  /**
   * Always the same object that was passed to bind, cast to RelativeLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView coverBack;

  @NonNull
  public final ImageView imageView76fafe;

  @NonNull
  public final ImageView imageView78a3ff;

  @NonNull
  public final ImageView imageViewA4ff88;

  @NonNull
  public final ImageView imageViewBlack;

  @NonNull
  public final ImageView imageViewC6c6c6;

  @NonNull
  public final ImageView imageViewFe7684;

  @NonNull
  public final ImageView imageViewFfb077;

  @NonNull
  public final ImageView imageViewFffa68;

  @NonNull
  public final ImageView imageViewFfffff;

  @NonNull
  public final ImageView imageViewLoop;

  @NonNull
  public final ImageView imageViewMatch;

  @NonNull
  public final ImageView imageViewMirror;

  @NonNull
  public final ImageView imageViewTextBlockClose;

  @NonNull
  public final ImageView imageViewTextLeft;

  @NonNull
  public final ImageView imageViewTextRight;

  @NonNull
  public final ImageView imageViewVertical;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutDaymax;

  @NonNull
  public final LinearLayout layoutDaymaxTime;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutMatch;

  /**
   * Bound to the ll_seting id. The spelling follows that id and is separate from
   * relativeLayoutSetting and textSetting.
   */
  @NonNull
  public final LinearLayout layoutSeting;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final LinearLayout layoutTextBlock;

  @NonNull
  public final LinearLayout layoutTextBlockClose;

  @NonNull
  public final LinearLayout layoutTextBlockOpen;

  @NonNull
  public final LinearLayout layoutVipTime;

  @NonNull
  public final RelativeLayout relativeLayout76fafe;

  @NonNull
  public final RelativeLayout relativeLayout78a3ff;

  @NonNull
  public final RelativeLayout relativeLayoutA4ff88;

  @NonNull
  public final RelativeLayout relativeLayoutBlack;

  @NonNull
  public final RelativeLayout relativeLayoutC6c6c6;

  @NonNull
  public final RelativeLayout relativeLayoutCover;

  @NonNull
  public final RelativeLayout relativeLayoutFe7684;

  @NonNull
  public final RelativeLayout relativeLayoutFfb077;

  @NonNull
  public final RelativeLayout relativeLayoutFffa68;

  @NonNull
  public final RelativeLayout relativeLayoutFfffff;

  @NonNull
  public final RelativeLayout relativeLayoutSetting;

  @NonNull
  public final RelativeLayout relativeLayoutTitle;

  @NonNull
  public final NewNestedScrollView scrollView;

  @NonNull
  public final IndicatorSeekBar seekBarDurationNew;

  @NonNull
  public final IndicatorSeekBar seekBarSizeNew;

  @NonNull
  public final IndicatorSeekBar seekBarSpeedNew;

  @NonNull
  public final TextView textAuto;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textCoverNum;

  @NonNull
  public final TextView textDaymaxTime;

  @NonNull
  public final MediumBoldTextView textLanguage1;

  @NonNull
  public final MediumBoldTextView textLanguage2;

  @NonNull
  public final MediumBoldTextView textLanguage3;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final TextView textSizeAdd;

  @NonNull
  public final TextView textSizeDec;

  @NonNull
  public final TextView textSpeech;

  @NonNull
  public final TextView textSpeechBtn;

  /**
   * Resolved from tv_speech_start, although its type is ImageView.
   */
  @NonNull
  public final ImageView imageViewSpeechStart;

  /**
   * Resolved from tv_start, although its type is ImageView.
   */
  @NonNull
  public final ImageView imageViewStart;

  /**
   * Resolved from the tv_text id. bind accepts it only as a DynamicTextView.
   */
  @NonNull
  public final DynamicTextView textText;

  @NonNull
  public final MediumBoldTextView textTextList;

  @NonNull
  public final MediumBoldTextView textVipTime;

  /**
   * Parameter order is the contract with the single call in bind. Keep both in the same sequence
   * when adding or removing a view. The constructor itself checks nothing and stores each
   * reference as given, so the non-null guarantee comes only from bind.
   */
  public ActivityTextZalvalixVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coverBack, @NonNull ImageView imageView76fafe,
      @NonNull ImageView imageView78a3ff, @NonNull ImageView imageViewA4ff88,
      @NonNull ImageView imageViewBlack, @NonNull ImageView imageViewC6c6c6,
      @NonNull ImageView imageViewFe7684, @NonNull ImageView imageViewFfb077,
      @NonNull ImageView imageViewFffa68, @NonNull ImageView imageViewFfffff,
      @NonNull ImageView imageViewLoop, @NonNull ImageView imageViewMatch,
      @NonNull ImageView imageViewMirror, @NonNull ImageView imageViewTextBlockClose,
      @NonNull ImageView imageViewTextLeft, @NonNull ImageView imageViewTextRight,
      @NonNull ImageView imageViewVertical, @NonNull LinearLayout layoutClose,
      @NonNull LinearLayout layoutDaymax, @NonNull LinearLayout layoutDaymaxTime,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutMatch,
      @NonNull LinearLayout layoutSeting, @NonNull LinearLayout layoutSpeed,
      @NonNull LinearLayout layoutTextBlock, @NonNull LinearLayout layoutTextBlockClose,
      @NonNull LinearLayout layoutTextBlockOpen, @NonNull LinearLayout layoutVipTime,
      @NonNull RelativeLayout relativeLayout76fafe, @NonNull RelativeLayout relativeLayout78a3ff,
      @NonNull RelativeLayout relativeLayoutA4ff88, @NonNull RelativeLayout relativeLayoutBlack,
      @NonNull RelativeLayout relativeLayoutC6c6c6, @NonNull RelativeLayout relativeLayoutCover,
      @NonNull RelativeLayout relativeLayoutFe7684, @NonNull RelativeLayout relativeLayoutFfb077,
      @NonNull RelativeLayout relativeLayoutFffa68, @NonNull RelativeLayout relativeLayoutFfffff,
      @NonNull RelativeLayout relativeLayoutSetting, @NonNull RelativeLayout relativeLayoutTitle,
      @NonNull NewNestedScrollView scrollView, @NonNull IndicatorSeekBar seekBarDurationNew,
      @NonNull IndicatorSeekBar seekBarSizeNew, @NonNull IndicatorSeekBar seekBarSpeedNew,
      @NonNull TextView textAuto, @NonNull TextView textBack, @NonNull TextView textClose,
      @NonNull TextView textComplete, @NonNull TextView textCoverNum,
      @NonNull TextView textDaymaxTime, @NonNull MediumBoldTextView textLanguage1,
      @NonNull MediumBoldTextView textLanguage2, @NonNull MediumBoldTextView textLanguage3,
      @NonNull TextView textQuestion, @NonNull TextView textRefresh, @NonNull TextView textSetting,
      @NonNull TextView textSizeAdd, @NonNull TextView textSizeDec, @NonNull TextView textSpeech,
      @NonNull TextView textSpeechBtn, @NonNull ImageView imageViewSpeechStart,
      @NonNull ImageView imageViewStart, @NonNull DynamicTextView textText,
      @NonNull MediumBoldTextView textTextList, @NonNull MediumBoldTextView textVipTime) {
    // Assignment only. Nothing here checks that the views are related or share the same root.
    this.rootView = rootView;
    this.coverBack = coverBack;
    this.imageView76fafe = imageView76fafe;
    this.imageView78a3ff = imageView78a3ff;
    this.imageViewA4ff88 = imageViewA4ff88;
    this.imageViewBlack = imageViewBlack;
    this.imageViewC6c6c6 = imageViewC6c6c6;
    this.imageViewFe7684 = imageViewFe7684;
    this.imageViewFfb077 = imageViewFfb077;
    this.imageViewFffa68 = imageViewFffa68;
    this.imageViewFfffff = imageViewFfffff;
    this.imageViewLoop = imageViewLoop;
    this.imageViewMatch = imageViewMatch;
    this.imageViewMirror = imageViewMirror;
    this.imageViewTextBlockClose = imageViewTextBlockClose;
    this.imageViewTextLeft = imageViewTextLeft;
    this.imageViewTextRight = imageViewTextRight;
    this.imageViewVertical = imageViewVertical;
    this.layoutClose = layoutClose;
    this.layoutDaymax = layoutDaymax;
    this.layoutDaymaxTime = layoutDaymaxTime;
    this.layoutLanguage = layoutLanguage;
    this.layoutMatch = layoutMatch;
    this.layoutSeting = layoutSeting;
    this.layoutSpeed = layoutSpeed;
    this.layoutTextBlock = layoutTextBlock;
    this.layoutTextBlockClose = layoutTextBlockClose;
    this.layoutTextBlockOpen = layoutTextBlockOpen;
    this.layoutVipTime = layoutVipTime;
    this.relativeLayout76fafe = relativeLayout76fafe;
    this.relativeLayout78a3ff = relativeLayout78a3ff;
    this.relativeLayoutA4ff88 = relativeLayoutA4ff88;
    this.relativeLayoutBlack = relativeLayoutBlack;
    this.relativeLayoutC6c6c6 = relativeLayoutC6c6c6;
    this.relativeLayoutCover = relativeLayoutCover;
    this.relativeLayoutFe7684 = relativeLayoutFe7684;
    this.relativeLayoutFfb077 = relativeLayoutFfb077;
    this.relativeLayoutFffa68 = relativeLayoutFffa68;
    this.relativeLayoutFfffff = relativeLayoutFfffff;
    this.relativeLayoutSetting = relativeLayoutSetting;
    this.relativeLayoutTitle = relativeLayoutTitle;
    this.scrollView = scrollView;
    this.seekBarDurationNew = seekBarDurationNew;
    this.seekBarSizeNew = seekBarSizeNew;
    this.seekBarSpeedNew = seekBarSpeedNew;
    this.textAuto = textAuto;
    this.textBack = textBack;
    this.textClose = textClose;
    this.textComplete = textComplete;
    this.textCoverNum = textCoverNum;
    this.textDaymaxTime = textDaymaxTime;
    this.textLanguage1 = textLanguage1;
    this.textLanguage2 = textLanguage2;
    this.textLanguage3 = textLanguage3;
    this.textQuestion = textQuestion;
    this.textRefresh = textRefresh;
    this.textSetting = textSetting;
    this.textSizeAdd = textSizeAdd;
    this.textSizeDec = textSizeDec;
    this.textSpeech = textSpeech;
    this.textSpeechBtn = textSpeechBtn;
    this.imageViewSpeechStart = imageViewSpeechStart;
    this.imageViewStart = imageViewStart;
    this.textText = textText;
    this.textTextList = textTextList;
    this.textVipTime = textVipTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * calls without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextZalvalixVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to resolve the root's layout attributes
    // against. The view comes back detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * A thin wrapper over the layout resource. All view resolution happens in bind, so both inflate
   * paths fail the same way when the layout lacks a required view.
   */
  @NonNull
  public static ActivityTextZalvalixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, even when the caller asked to attach.
    // Passing parent still lets the inflater build layout params from the root's layout
    // attributes. Attaching is then done by hand, so the returned view is always the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_text_zalvalix_vertical, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise the addView call below
    // throws before any binding is built. With false, a null parent is accepted and the root is
    // left detached.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing child, the
      // half-usable root stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view tree. Every listed id must resolve, through
   * ViewBindings.findChildViewById, to a view of the declared type inside rootView. The lookups
   * run in declaration order. When two or more views are missing, the one checked first decides
   * the message.
   */
  @NonNull
  public static ActivityTextZalvalixVerticalBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends the lookup with its id.
    int id;
    // The labeled block is the only success path. A return from inside it builds the binding, and
    // any break skips past it to the error code below. So if a new lookup is added, it needs the
    // same "assign id, look up, break on null" shape, or a missing view would reach the
    // constructor as null despite the non-null annotations.
    missingId: {
      // Each lookup stores its id in the shared variable before searching. After a break, that
      // variable still holds the id of the view that was not found. If the assignment were moved
      // after the lookup, the error would name the previous view instead of the missing one.
      id = R.id.cover_back;
      TextView coverBack = ViewBindings.findChildViewById(rootView, id);
      if (coverBack == null) {
        break missingId;
      }

      id = R.id.imgV_76fafe;
      ImageView imageView76fafe = ViewBindings.findChildViewById(rootView, id);
      if (imageView76fafe == null) {
        break missingId;
      }

      id = R.id.imgV_78a3ff;
      ImageView imageView78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (imageView78a3ff == null) {
        break missingId;
      }

      id = R.id.imgV_a4ff88;
      ImageView imageViewA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewA4ff88 == null) {
        break missingId;
      }

      id = R.id.imgV_black;
      ImageView imageViewBlack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlack == null) {
        break missingId;
      }

      id = R.id.imgV_c6c6c6;
      ImageView imageViewC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewC6c6c6 == null) {
        break missingId;
      }

      id = R.id.imgV_fe7684;
      ImageView imageViewFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFe7684 == null) {
        break missingId;
      }

      id = R.id.imgV_ffb077;
      ImageView imageViewFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFfb077 == null) {
        break missingId;
      }

      id = R.id.imgV_fffa68;
      ImageView imageViewFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFffa68 == null) {
        break missingId;
      }

      id = R.id.imgV_ffffff;
      ImageView imageViewFfffff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFfffff == null) {
        break missingId;
      }

      id = R.id.imgV_loop;
      ImageView imageViewLoop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoop == null) {
        break missingId;
      }

      id = R.id.imgV_match;
      ImageView imageViewMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMatch == null) {
        break missingId;
      }

      id = R.id.imgV_mirror;
      ImageView imageViewMirror = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMirror == null) {
        break missingId;
      }

      id = R.id.imgV_text_block_close;
      ImageView imageViewTextBlockClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextBlockClose == null) {
        break missingId;
      }

      id = R.id.imgV_text_left;
      ImageView imageViewTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextLeft == null) {
        break missingId;
      }

      id = R.id.imgV_text_right;
      ImageView imageViewTextRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextRight == null) {
        break missingId;
      }

      id = R.id.imgV_Vertical;
      ImageView imageViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVertical == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.ll_daymax;
      LinearLayout layoutDaymax = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaymax == null) {
        break missingId;
      }

      id = R.id.ll_daymax_time;
      LinearLayout layoutDaymaxTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaymaxTime == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }

      id = R.id.ll_seting;
      LinearLayout layoutSeting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeting == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.ll_text_block;
      LinearLayout layoutTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBlock == null) {
        break missingId;
      }

      id = R.id.ll_text_block_close;
      LinearLayout layoutTextBlockClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBlockClose == null) {
        break missingId;
      }

      id = R.id.ll_text_block_open;
      LinearLayout layoutTextBlockOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBlockOpen == null) {
        break missingId;
      }

      id = R.id.ll_vip_time;
      LinearLayout layoutVipTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipTime == null) {
        break missingId;
      }

      id = R.id.rlly_76fafe;
      RelativeLayout relativeLayout76fafe = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout76fafe == null) {
        break missingId;
      }

      id = R.id.rlly_78a3ff;
      RelativeLayout relativeLayout78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout78a3ff == null) {
        break missingId;
      }

      id = R.id.rlly_a4ff88;
      RelativeLayout relativeLayoutA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutA4ff88 == null) {
        break missingId;
      }

      id = R.id.rlly_black;
      RelativeLayout relativeLayoutBlack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBlack == null) {
        break missingId;
      }

      id = R.id.rlly_c6c6c6;
      RelativeLayout relativeLayoutC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutC6c6c6 == null) {
        break missingId;
      }

      id = R.id.rlly_cover;
      RelativeLayout relativeLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCover == null) {
        break missingId;
      }

      id = R.id.rlly_fe7684;
      RelativeLayout relativeLayoutFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFe7684 == null) {
        break missingId;
      }

      id = R.id.rlly_ffb077;
      RelativeLayout relativeLayoutFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFfb077 == null) {
        break missingId;
      }

      id = R.id.rlly_fffa68;
      RelativeLayout relativeLayoutFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFffa68 == null) {
        break missingId;
      }

      id = R.id.rlly_ffffff;
      RelativeLayout relativeLayoutFfffff = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFfffff == null) {
        break missingId;
      }

      id = R.id.rlly_setting;
      RelativeLayout relativeLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSetting == null) {
        break missingId;
      }

      id = R.id.rlly_title;
      RelativeLayout relativeLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll container must be a NewNestedScrollView, not a stock scroll view. The typed
      // lookup gives no fallback.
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
      TextView textAuto = ViewBindings.findChildViewById(rootView, id);
      if (textAuto == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.tv_cover_num;
      TextView textCoverNum = ViewBindings.findChildViewById(rootView, id);
      if (textCoverNum == null) {
        break missingId;
      }

      id = R.id.tv_daymax_time;
      TextView textDaymaxTime = ViewBindings.findChildViewById(rootView, id);
      if (textDaymaxTime == null) {
        break missingId;
      }

      id = R.id.tv_language_1;
      MediumBoldTextView textLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage1 == null) {
        break missingId;
      }

      id = R.id.tv_language_2;
      MediumBoldTextView textLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage2 == null) {
        break missingId;
      }

      id = R.id.tv_language_3;
      MediumBoldTextView textLanguage3 = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage3 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView textRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textRefresh == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.tv_size_add;
      TextView textSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (textSizeAdd == null) {
        break missingId;
      }

      id = R.id.tv_size_dec;
      TextView textSizeDec = ViewBindings.findChildViewById(rootView, id);
      if (textSizeDec == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      TextView textSpeech = ViewBindings.findChildViewById(rootView, id);
      if (textSpeech == null) {
        break missingId;
      }

      id = R.id.tv_speech_btn;
      TextView textSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (textSpeechBtn == null) {
        break missingId;
      }

      // The field is an ImageView although the id starts with tv_. The layout must declare an
      // ImageView, or a subclass, under this id. A TextView here would pass the null check and
      // then fail the implicit cast in the generic lookup.
      id = R.id.tv_speech_start;
      ImageView imageViewSpeechStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpeechStart == null) {
        break missingId;
      }

      // Same rule as the lookup above: this tv_ id must hold an ImageView in the layout, not a
      // TextView.
      id = R.id.tv_start;
      ImageView imageViewStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStart == null) {
        break missingId;
      }

      // The layout must use DynamicTextView for this id. A plain TextView would fail the typed
      // assignment.
      id = R.id.tv_text;
      DynamicTextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.tv_text_list;
      MediumBoldTextView textTextList = ViewBindings.findChildViewById(rootView, id);
      if (textTextList == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      MediumBoldTextView textVipTime = ViewBindings.findChildViewById(rootView, id);
      if (textVipTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. This matches the getRoot
      // return type. A layout whose root is some other view would pass every child lookup and then
      // fail here with a ClassCastException.
      return new ActivityTextZalvalixVerticalBinding((RelativeLayout) rootView, coverBack,
          imageView76fafe, imageView78a3ff, imageViewA4ff88, imageViewBlack, imageViewC6c6c6,
          imageViewFe7684, imageViewFfb077, imageViewFffa68, imageViewFfffff, imageViewLoop,
          imageViewMatch, imageViewMirror, imageViewTextBlockClose, imageViewTextLeft,
          imageViewTextRight, imageViewVertical, layoutClose, layoutDaymax, layoutDaymaxTime,
          layoutLanguage, layoutMatch, layoutSeting, layoutSpeed, layoutTextBlock,
          layoutTextBlockClose, layoutTextBlockOpen, layoutVipTime, relativeLayout76fafe,
          relativeLayout78a3ff, relativeLayoutA4ff88, relativeLayoutBlack, relativeLayoutC6c6c6,
          relativeLayoutCover, relativeLayoutFe7684, relativeLayoutFfb077, relativeLayoutFffa68,
          relativeLayoutFfffff, relativeLayoutSetting, relativeLayoutTitle, scrollView,
          seekBarDurationNew, seekBarSizeNew, seekBarSpeedNew, textAuto, textBack, textClose,
          textComplete, textCoverNum, textDaymaxTime, textLanguage1, textLanguage2, textLanguage3,
          textQuestion, textRefresh, textSetting, textSizeAdd, textSizeDec, textSpeech,
          textSpeechBtn, imageViewSpeechStart, imageViewStart, textText, textTextList, textVipTime);
    }
    // The id is turned into its resource name so the message identifies the view in the layout
    // file rather than as a bare integer. Only the first missing view is reported, even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. It does not
    // return null or a partial binding, so callers never see a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
