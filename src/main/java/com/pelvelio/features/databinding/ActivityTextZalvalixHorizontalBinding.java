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
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView coverBack;

  /**
   * Each colorSwatch field has a colorLayout field with the same suffix; both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ImageView colorSwatch76fafe;

  @NonNull
  public final ImageView colorSwatch78a3ff;

  @NonNull
  public final ImageView colorSwatchA4ff88;

  @NonNull
  public final ImageView colorSwatchBlack;

  @NonNull
  public final ImageView colorSwatchC6c6c6;

  @NonNull
  public final ImageView colorSwatchFe7684;

  @NonNull
  public final ImageView colorSwatchFfb077;

  @NonNull
  public final ImageView colorSwatchFffa68;

  @NonNull
  public final ImageView colorSwatchFfffff;

  @NonNull
  public final ImageView loopIcon;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final ImageView mirrorIcon;

  @NonNull
  public final ImageView textBlockCloseIcon;

  @NonNull
  public final ImageView textLeftIcon;

  @NonNull
  public final ImageView textRightIcon;

  @NonNull
  public final ImageView verticalIcon;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout daymaxLayout;

  @NonNull
  public final LinearLayout daymaxTimeLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final LinearLayout textBlockLayout;

  @NonNull
  public final LinearLayout textBlockCloseLayout;

  @NonNull
  public final LinearLayout textBlockOpenLayout;

  @NonNull
  public final LinearLayout vipTimeLayout;

  @NonNull
  public final RelativeLayout colorLayout76fafe;

  @NonNull
  public final RelativeLayout colorLayout78a3ff;

  @NonNull
  public final RelativeLayout colorLayoutA4ff88;

  @NonNull
  public final RelativeLayout colorLayoutBlack;

  @NonNull
  public final RelativeLayout colorLayoutC6c6c6;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final RelativeLayout colorLayoutFe7684;

  @NonNull
  public final RelativeLayout colorLayoutFfb077;

  @NonNull
  public final RelativeLayout colorLayoutFffa68;

  @NonNull
  public final RelativeLayout colorLayoutFfffff;

  @NonNull
  public final RelativeLayout relativeSettingLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed as NewNestedScrollView, so the layout element with id scrollView must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NewNestedScrollView scrollView;

  /**
   * The three seek bars are IndicatorSeekBar from the com.warkiz.widget library, not the platform
   * SeekBar; the layout must declare them with that class.
   */
  @NonNull
  public final IndicatorSeekBar durationSeekBar;

  @NonNull
  public final IndicatorSeekBar sizeSeekBar;

  @NonNull
  public final IndicatorSeekBar speedSeekBar;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView coverNumText;

  @NonNull
  public final TextView daymaxTimeText;

  /**
   * The three language views are MediumBoldTextView, not plain TextView, and the layout must
   * declare them with that class.
   */
  @NonNull
  public final MediumBoldTextView languageText1;

  @NonNull
  public final MediumBoldTextView languageText2;

  @NonNull
  public final MediumBoldTextView languageText3;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView sizeAddText;

  @NonNull
  public final TextView sizeDecText;

  @NonNull
  public final TextView speechText;

  @NonNull
  public final TextView speechBtnText;

  @NonNull
  public final ImageView speechIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView testColorText;

  @NonNull
  public final DynamicTextView dynamicText;

  @NonNull
  public final MediumBoldTextView textListText;

  @NonNull
  public final MediumBoldTextView vipTimeText;

  public ActivityTextZalvalixHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coverBack, @NonNull ImageView colorSwatch76fafe,
      @NonNull ImageView colorSwatch78a3ff, @NonNull ImageView colorSwatchA4ff88,
      @NonNull ImageView colorSwatchBlack, @NonNull ImageView colorSwatchC6c6c6,
      @NonNull ImageView colorSwatchFe7684, @NonNull ImageView colorSwatchFfb077,
      @NonNull ImageView colorSwatchFffa68, @NonNull ImageView colorSwatchFfffff,
      @NonNull ImageView loopIcon, @NonNull ImageView matchIcon, @NonNull ImageView mirrorIcon,
      @NonNull ImageView textBlockCloseIcon, @NonNull ImageView textLeftIcon,
      @NonNull ImageView textRightIcon, @NonNull ImageView verticalIcon,
      @NonNull LinearLayout closeLayout, @NonNull LinearLayout daymaxLayout,
      @NonNull LinearLayout daymaxTimeLayout, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout matchLayout, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout speedLayout, @NonNull LinearLayout textBlockLayout,
      @NonNull LinearLayout textBlockCloseLayout, @NonNull LinearLayout textBlockOpenLayout,
      @NonNull LinearLayout vipTimeLayout, @NonNull RelativeLayout colorLayout76fafe,
      @NonNull RelativeLayout colorLayout78a3ff, @NonNull RelativeLayout colorLayoutA4ff88,
      @NonNull RelativeLayout colorLayoutBlack, @NonNull RelativeLayout colorLayoutC6c6c6,
      @NonNull RelativeLayout coverLayout, @NonNull RelativeLayout colorLayoutFe7684,
      @NonNull RelativeLayout colorLayoutFfb077, @NonNull RelativeLayout colorLayoutFffa68,
      @NonNull RelativeLayout colorLayoutFfffff, @NonNull RelativeLayout relativeSettingLayout,
      @NonNull RelativeLayout titleLayout, @NonNull NewNestedScrollView scrollView,
      @NonNull IndicatorSeekBar durationSeekBar, @NonNull IndicatorSeekBar sizeSeekBar,
      @NonNull IndicatorSeekBar speedSeekBar, @NonNull TextView autoText,
      @NonNull TextView backText, @NonNull TextView closeText, @NonNull TextView completeText,
      @NonNull TextView coverNumText, @NonNull TextView daymaxTimeText,
      @NonNull MediumBoldTextView languageText1, @NonNull MediumBoldTextView languageText2,
      @NonNull MediumBoldTextView languageText3, @NonNull TextView questionText,
      @NonNull TextView refreshText, @NonNull TextView settingText,
      @NonNull TextView sizeAddText, @NonNull TextView sizeDecText,
      @NonNull TextView speechText, @NonNull TextView speechBtnText,
      @NonNull ImageView speechIcon, @NonNull ImageView startIcon,
      @NonNull TextView testColorText, @NonNull DynamicTextView dynamicText,
      @NonNull MediumBoldTextView textListText, @NonNull MediumBoldTextView vipTimeText) {
    this.rootView = rootView;
    this.coverBack = coverBack;
    this.colorSwatch76fafe = colorSwatch76fafe;
    this.colorSwatch78a3ff = colorSwatch78a3ff;
    this.colorSwatchA4ff88 = colorSwatchA4ff88;
    this.colorSwatchBlack = colorSwatchBlack;
    this.colorSwatchC6c6c6 = colorSwatchC6c6c6;
    this.colorSwatchFe7684 = colorSwatchFe7684;
    this.colorSwatchFfb077 = colorSwatchFfb077;
    this.colorSwatchFffa68 = colorSwatchFffa68;
    this.colorSwatchFfffff = colorSwatchFfffff;
    this.loopIcon = loopIcon;
    this.matchIcon = matchIcon;
    this.mirrorIcon = mirrorIcon;
    this.textBlockCloseIcon = textBlockCloseIcon;
    this.textLeftIcon = textLeftIcon;
    this.textRightIcon = textRightIcon;
    this.verticalIcon = verticalIcon;
    this.closeLayout = closeLayout;
    this.daymaxLayout = daymaxLayout;
    this.daymaxTimeLayout = daymaxTimeLayout;
    this.languageLayout = languageLayout;
    this.matchLayout = matchLayout;
    this.settingLayout = settingLayout;
    this.speedLayout = speedLayout;
    this.textBlockLayout = textBlockLayout;
    this.textBlockCloseLayout = textBlockCloseLayout;
    this.textBlockOpenLayout = textBlockOpenLayout;
    this.vipTimeLayout = vipTimeLayout;
    this.colorLayout76fafe = colorLayout76fafe;
    this.colorLayout78a3ff = colorLayout78a3ff;
    this.colorLayoutA4ff88 = colorLayoutA4ff88;
    this.colorLayoutBlack = colorLayoutBlack;
    this.colorLayoutC6c6c6 = colorLayoutC6c6c6;
    this.coverLayout = coverLayout;
    this.colorLayoutFe7684 = colorLayoutFe7684;
    this.colorLayoutFfb077 = colorLayoutFfb077;
    this.colorLayoutFffa68 = colorLayoutFffa68;
    this.colorLayoutFfffff = colorLayoutFfffff;
    this.relativeSettingLayout = relativeSettingLayout;
    this.titleLayout = titleLayout;
    this.scrollView = scrollView;
    this.durationSeekBar = durationSeekBar;
    this.sizeSeekBar = sizeSeekBar;
    this.speedSeekBar = speedSeekBar;
    this.autoText = autoText;
    this.backText = backText;
    this.closeText = closeText;
    this.completeText = completeText;
    this.coverNumText = coverNumText;
    this.daymaxTimeText = daymaxTimeText;
    this.languageText1 = languageText1;
    this.languageText2 = languageText2;
    this.languageText3 = languageText3;
    this.questionText = questionText;
    this.refreshText = refreshText;
    this.settingText = settingText;
    this.sizeAddText = sizeAddText;
    this.sizeDecText = sizeDecText;
    this.speechText = speechText;
    this.speechBtnText = speechBtnText;
    this.speechIcon = speechIcon;
    this.startIcon = startIcon;
    this.testColorText = testColorText;
    this.dynamicText = dynamicText;
    this.textListText = textListText;
    this.vipTimeText = vipTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that bind received, and it is what a caller passes to setContentView
    // or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityTextZalvalixHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element that need a parent to interpret
    // them are not turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextZalvalixHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, even when attachToParent is true.
    // LayoutInflater.inflate with attach set returns the parent rather than the new root, and bind
    // needs the layout's own root. Passing a non-null parent still lets the inflater build layout
    // params for the root from that parent.
    View root = inflater.inflate(R.layout.activity_text_zalvalix_horizontal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding always runs on the inflated root, never on parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTextZalvalixHorizontalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that could
    // not be found. The message at the end relies on it being assigned before each lookup.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the constructor
    // call and falls through to the throw. Lookups run in the order listed, so when several ids
    // are absent only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.cover_back;
      // The result type comes from the variable it is assigned to. A view with this id but of an
      // unrelated class fails here with ClassCastException rather than with the missing-view
      // error.
      TextView coverBack = ViewBindings.findChildViewById(rootView, id);
      if (coverBack == null) {
        break missingId;
      }

      // Field names here differ from the layout ids: imgV_ ids map to the colorSwatch fields and
      // rlly_ ids to the colorLayout fields with the same suffix. Renaming an id in the layout
      // requires changing the R.id reference, not the field name.
      id = R.id.imgV_76fafe;
      ImageView colorSwatch76fafe = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch76fafe == null) {
        break missingId;
      }

      id = R.id.imgV_78a3ff;
      ImageView colorSwatch78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch78a3ff == null) {
        break missingId;
      }

      id = R.id.imgV_a4ff88;
      ImageView colorSwatchA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchA4ff88 == null) {
        break missingId;
      }

      id = R.id.imgV_black;
      ImageView colorSwatchBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchBlack == null) {
        break missingId;
      }

      id = R.id.imgV_c6c6c6;
      ImageView colorSwatchC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchC6c6c6 == null) {
        break missingId;
      }

      id = R.id.imgV_fe7684;
      ImageView colorSwatchFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchFe7684 == null) {
        break missingId;
      }

      id = R.id.imgV_ffb077;
      ImageView colorSwatchFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchFfb077 == null) {
        break missingId;
      }

      id = R.id.imgV_fffa68;
      ImageView colorSwatchFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchFffa68 == null) {
        break missingId;
      }

      id = R.id.imgV_ffffff;
      ImageView colorSwatchFfffff = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchFfffff == null) {
        break missingId;
      }

      id = R.id.imgV_loop;
      ImageView loopIcon = ViewBindings.findChildViewById(rootView, id);
      if (loopIcon == null) {
        break missingId;
      }

      id = R.id.imgV_match;
      ImageView matchIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.imgV_mirror;
      ImageView mirrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mirrorIcon == null) {
        break missingId;
      }

      id = R.id.imgV_text_block_close;
      ImageView textBlockCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (textBlockCloseIcon == null) {
        break missingId;
      }

      id = R.id.imgV_text_left;
      ImageView textLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (textLeftIcon == null) {
        break missingId;
      }

      id = R.id.imgV_text_right;
      ImageView textRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (textRightIcon == null) {
        break missingId;
      }

      id = R.id.imgV_Vertical;
      ImageView verticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (verticalIcon == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.ll_daymax;
      LinearLayout daymaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (daymaxLayout == null) {
        break missingId;
      }

      id = R.id.ll_daymax_time;
      LinearLayout daymaxTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (daymaxTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.ll_text_block;
      LinearLayout textBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (textBlockLayout == null) {
        break missingId;
      }

      id = R.id.ll_text_block_close;
      LinearLayout textBlockCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (textBlockCloseLayout == null) {
        break missingId;
      }

      id = R.id.ll_text_block_open;
      LinearLayout textBlockOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (textBlockOpenLayout == null) {
        break missingId;
      }

      id = R.id.ll_vip_time;
      LinearLayout vipTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeLayout == null) {
        break missingId;
      }

      id = R.id.rlly_76fafe;
      RelativeLayout colorLayout76fafe = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout76fafe == null) {
        break missingId;
      }

      id = R.id.rlly_78a3ff;
      RelativeLayout colorLayout78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout78a3ff == null) {
        break missingId;
      }

      id = R.id.rlly_a4ff88;
      RelativeLayout colorLayoutA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (colorLayoutA4ff88 == null) {
        break missingId;
      }

      id = R.id.rlly_black;
      RelativeLayout colorLayoutBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorLayoutBlack == null) {
        break missingId;
      }

      id = R.id.rlly_c6c6c6;
      RelativeLayout colorLayoutC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (colorLayoutC6c6c6 == null) {
        break missingId;
      }

      id = R.id.rlly_cover;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.rlly_fe7684;
      RelativeLayout colorLayoutFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (colorLayoutFe7684 == null) {
        break missingId;
      }

      id = R.id.rlly_ffb077;
      RelativeLayout colorLayoutFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (colorLayoutFfb077 == null) {
        break missingId;
      }

      id = R.id.rlly_fffa68;
      RelativeLayout colorLayoutFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (colorLayoutFffa68 == null) {
        break missingId;
      }

      id = R.id.rlly_ffffff;
      RelativeLayout colorLayoutFfffff = ViewBindings.findChildViewById(rootView, id);
      if (colorLayoutFfffff == null) {
        break missingId;
      }

      id = R.id.rlly_setting;
      RelativeLayout relativeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingLayout == null) {
        break missingId;
      }

      id = R.id.rlly_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NewNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar_duration_new;
      IndicatorSeekBar durationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar_size_new;
      IndicatorSeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar_speed_new;
      IndicatorSeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_cover_num;
      TextView coverNumText = ViewBindings.findChildViewById(rootView, id);
      if (coverNumText == null) {
        break missingId;
      }

      id = R.id.tv_daymax_time;
      TextView daymaxTimeText = ViewBindings.findChildViewById(rootView, id);
      if (daymaxTimeText == null) {
        break missingId;
      }

      id = R.id.tv_language_1;
      MediumBoldTextView languageText1 = ViewBindings.findChildViewById(rootView, id);
      if (languageText1 == null) {
        break missingId;
      }

      id = R.id.tv_language_2;
      MediumBoldTextView languageText2 = ViewBindings.findChildViewById(rootView, id);
      if (languageText2 == null) {
        break missingId;
      }

      id = R.id.tv_language_3;
      MediumBoldTextView languageText3 = ViewBindings.findChildViewById(rootView, id);
      if (languageText3 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.tv_size_add;
      TextView sizeAddText = ViewBindings.findChildViewById(rootView, id);
      if (sizeAddText == null) {
        break missingId;
      }

      id = R.id.tv_size_dec;
      TextView sizeDecText = ViewBindings.findChildViewById(rootView, id);
      if (sizeDecText == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      TextView speechText = ViewBindings.findChildViewById(rootView, id);
      if (speechText == null) {
        break missingId;
      }

      id = R.id.tv_speech_btn;
      TextView speechBtnText = ViewBindings.findChildViewById(rootView, id);
      if (speechBtnText == null) {
        break missingId;
      }

      // Declared as ImageView although the id starts with tv_. The field type follows the element
      // in the layout file, not the id prefix, so changing that element's class means changing the
      // type here and in the field.
      id = R.id.tv_speech_start;
      ImageView speechIcon = ViewBindings.findChildViewById(rootView, id);
      if (speechIcon == null) {
        break missingId;
      }

      // Same for this tv_ id, which is also bound as an ImageView.
      id = R.id.tv_start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.tv_test_color;
      TextView testColorText = ViewBindings.findChildViewById(rootView, id);
      if (testColorText == null) {
        break missingId;
      }

      // The tv_text id is bound as a DynamicTextView into the field named dynamicText.
      id = R.id.tv_text;
      DynamicTextView dynamicText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicText == null) {
        break missingId;
      }

      id = R.id.tv_text_list;
      MediumBoldTextView textListText = ViewBindings.findChildViewById(rootView, id);
      if (textListText == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      MediumBoldTextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's top element must be a
      // RelativeLayout or this throws ClassCastException. Argument order must match the
      // constructor parameter order exactly; many neighbouring arguments share a type, so a swap
      // still compiles and binds the wrong view to a field.
      return new ActivityTextZalvalixHorizontalBinding((RelativeLayout) rootView, coverBack,
          colorSwatch76fafe, colorSwatch78a3ff, colorSwatchA4ff88, colorSwatchBlack,
          colorSwatchC6c6c6, colorSwatchFe7684, colorSwatchFfb077, colorSwatchFffa68,
          colorSwatchFfffff, loopIcon, matchIcon, mirrorIcon, textBlockCloseIcon, textLeftIcon,
          textRightIcon, verticalIcon, closeLayout, daymaxLayout, daymaxTimeLayout,
          languageLayout, matchLayout, settingLayout, speedLayout, textBlockLayout,
          textBlockCloseLayout, textBlockOpenLayout, vipTimeLayout, colorLayout76fafe,
          colorLayout78a3ff, colorLayoutA4ff88, colorLayoutBlack, colorLayoutC6c6c6, coverLayout,
          colorLayoutFe7684, colorLayoutFfb077, colorLayoutFffa68, colorLayoutFfffff,
          relativeSettingLayout, titleLayout, scrollView, durationSeekBar, sizeSeekBar,
          speedSeekBar, autoText, backText, closeText, completeText, coverNumText,
          daymaxTimeText, languageText1, languageText2, languageText3, questionText, refreshText,
          settingText, sizeAddText, sizeDecText, speechText, speechBtnText, speechIcon,
          startIcon, testColorText, dynamicText, textListText, vipTimeText);
    }
    // Only reached after a break, when id is one of the R.id constants above. The resource name in
    // the message identifies which view is absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so a layout missing any required id fails at the first call to bind,
    // typically while the screen is being created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
