/*
 * Binds the float_setting layout: a FrameLayout root holding a ShapeFrameLayout content frame,
 * nine image views and nine RelativeLayout rows sharing name suffixes, four more images, six
 * LinearLayouts, one RecyclerView, four IndicatorSeekBar controls and five text views. Either
 * inflate overload inflates the layout and passes its root to bind, which looks up 39 children by
 * ID in a fixed order and stops at the first absent one. The root fills two fields, rootView and
 * container, so both refer to one FrameLayout. All fields are public and final, so callers read
 * them directly.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.pelvelio.ibase.view.shape.ShapeFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

public final class FloatSettingBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to FrameLayout, and container holds the very same
   * reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout flContent;

  /**
   * Never looked up by ID: bind assigns the root view here, so container == rootView holds for
   * every instance bind creates.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * First of nine image views named by suffix; each suffix also names a RelativeLayout row field
   * below, and bind finds the two sets through IDs with the imgV_ and rlly_ prefixes respectively.
   */
  @NonNull
  public final ImageView colorImage76fafe;

  @NonNull
  public final ImageView colorImage78a3ff;

  @NonNull
  public final ImageView colorImageA4ff88;

  @NonNull
  public final ImageView colorImageBlack;

  @NonNull
  public final ImageView colorImageC6c6c6;

  @NonNull
  public final ImageView colorImageFe7684;

  @NonNull
  public final ImageView colorImageFfb077;

  @NonNull
  public final ImageView colorImageFffa68;

  @NonNull
  public final ImageView colorImageFfffff;

  @NonNull
  public final ImageView loopImage;

  @NonNull
  public final ImageView matchImage;

  @NonNull
  public final ImageView mirrorImage;

  @NonNull
  public final ImageView verticalImage;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout mirrorLayout;

  @NonNull
  public final LinearLayout speedLayout;

  /**
   * Found through the ID ll_xunhuan, which the field name does not follow; searches in the layout
   * or code must use the ID as written in bind.
   */
  @NonNull
  public final LinearLayout loopLayout;

  /**
   * The layout's only list; bind finds it by rcy_app but sets no adapter or layout manager, which
   * is left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView appRecycler;

  @NonNull
  public final RelativeLayout colorRow76fafe;

  @NonNull
  public final RelativeLayout colorRow78a3ff;

  @NonNull
  public final RelativeLayout colorRowA4ff88;

  @NonNull
  public final RelativeLayout colorRowBlack;

  @NonNull
  public final RelativeLayout colorRowC6c6c6;

  @NonNull
  public final RelativeLayout colorRowFe7684;

  @NonNull
  public final RelativeLayout colorRowFfb077;

  @NonNull
  public final RelativeLayout colorRowFffa68;

  @NonNull
  public final RelativeLayout colorRowFfffff;

  /**
   * One of four IndicatorSeekBar controls, each found by an ID ending in _new.
   */
  @NonNull
  public final IndicatorSeekBar bgSeekBar;

  @NonNull
  public final IndicatorSeekBar durationSeekBar;

  @NonNull
  public final IndicatorSeekBar sizeSeekBar;

  @NonNull
  public final IndicatorSeekBar speedSeekBar;

  /**
   * Typed as plain TextView, while DialogTeleproViptimeOverBinding types a view with the same
   * tv_auto ID as MediumBoldTextView; IDs are shared across layouts, so one name can resolve to
   * views of different classes in different layouts.
   */
  @NonNull
  public final TextView autoText;

  @NonNull
  public final MediumBoldTextView language1Text;

  @NonNull
  public final MediumBoldTextView language2Text;

  @NonNull
  public final MediumBoldTextView language3Text;

  @NonNull
  public final TextView speechText;

  /**
   * Assigns all 41 references with no checks; bind is the caller that makes each non-null and
   * takes them from one inflated tree, passing the root for both rootView and container.
   */
  public FloatSettingBinding(@NonNull FrameLayout rootView, @NonNull ShapeFrameLayout flContent,
      @NonNull FrameLayout container, @NonNull ImageView colorImage76fafe,
      @NonNull ImageView colorImage78a3ff, @NonNull ImageView colorImageA4ff88,
      @NonNull ImageView colorImageBlack, @NonNull ImageView colorImageC6c6c6,
      @NonNull ImageView colorImageFe7684, @NonNull ImageView colorImageFfb077,
      @NonNull ImageView colorImageFffa68, @NonNull ImageView colorImageFfffff,
      @NonNull ImageView loopImage, @NonNull ImageView matchImage, @NonNull ImageView mirrorImage,
      @NonNull ImageView verticalImage, @NonNull LinearLayout closeLayout,
      @NonNull LinearLayout languageLayout, @NonNull LinearLayout matchLayout,
      @NonNull LinearLayout mirrorLayout, @NonNull LinearLayout speedLayout,
      @NonNull LinearLayout loopLayout, @NonNull RecyclerView appRecycler,
      @NonNull RelativeLayout colorRow76fafe, @NonNull RelativeLayout colorRow78a3ff,
      @NonNull RelativeLayout colorRowA4ff88, @NonNull RelativeLayout colorRowBlack,
      @NonNull RelativeLayout colorRowC6c6c6, @NonNull RelativeLayout colorRowFe7684,
      @NonNull RelativeLayout colorRowFfb077, @NonNull RelativeLayout colorRowFffa68,
      @NonNull RelativeLayout colorRowFfffff, @NonNull IndicatorSeekBar bgSeekBar,
      @NonNull IndicatorSeekBar durationSeekBar, @NonNull IndicatorSeekBar sizeSeekBar,
      @NonNull IndicatorSeekBar speedSeekBar, @NonNull TextView autoText,
      @NonNull MediumBoldTextView language1Text, @NonNull MediumBoldTextView language2Text,
      @NonNull MediumBoldTextView language3Text, @NonNull TextView speechText) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.container = container;
    this.colorImage76fafe = colorImage76fafe;
    this.colorImage78a3ff = colorImage78a3ff;
    this.colorImageA4ff88 = colorImageA4ff88;
    this.colorImageBlack = colorImageBlack;
    this.colorImageC6c6c6 = colorImageC6c6c6;
    this.colorImageFe7684 = colorImageFe7684;
    this.colorImageFfb077 = colorImageFfb077;
    this.colorImageFffa68 = colorImageFffa68;
    this.colorImageFfffff = colorImageFfffff;
    this.loopImage = loopImage;
    this.matchImage = matchImage;
    this.mirrorImage = mirrorImage;
    this.verticalImage = verticalImage;
    this.closeLayout = closeLayout;
    this.languageLayout = languageLayout;
    this.matchLayout = matchLayout;
    this.mirrorLayout = mirrorLayout;
    this.speedLayout = speedLayout;
    this.loopLayout = loopLayout;
    this.appRecycler = appRecycler;
    this.colorRow76fafe = colorRow76fafe;
    this.colorRow78a3ff = colorRow78a3ff;
    this.colorRowA4ff88 = colorRowA4ff88;
    this.colorRowBlack = colorRowBlack;
    this.colorRowC6c6c6 = colorRowC6c6c6;
    this.colorRowFe7684 = colorRowFe7684;
    this.colorRowFfb077 = colorRowFfb077;
    this.colorRowFffa68 = colorRowFffa68;
    this.colorRowFfffff = colorRowFfffff;
    this.bgSeekBar = bgSeekBar;
    this.durationSeekBar = durationSeekBar;
    this.sizeSeekBar = sizeSeekBar;
    this.speedSeekBar = speedSeekBar;
    this.autoText = autoText;
    this.language1Text = language1Text;
    this.language2Text = language2Text;
    this.language3Text = language3Text;
    this.speechText = speechText;
  }

  /**
   * Returns the same object as the container field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FloatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterward lets the parent supply
    // layout parameters during inflation while the flag alone decides attachment; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.float_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID; when several views are absent, only the earliest in the order below is reported and
    // later ones are never searched.
    missingId: {
      id = R.id.fl_content;
      ShapeFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Cast without a lookup and only after the fl_content check, so a root that is not a
      // FrameLayout and also lacks fl_content reports the missing ID, while one that has
      // fl_content throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      // Nine image lookups follow, one per suffix, in the same suffix order the rlly_ row lookups
      // use further down.
      id = R.id.imgV_76fafe;
      ImageView colorImage76fafe = ViewBindings.findChildViewById(rootView, id);
      if (colorImage76fafe == null) {
        break missingId;
      }

      id = R.id.imgV_78a3ff;
      ImageView colorImage78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (colorImage78a3ff == null) {
        break missingId;
      }

      id = R.id.imgV_a4ff88;
      ImageView colorImageA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (colorImageA4ff88 == null) {
        break missingId;
      }

      id = R.id.imgV_black;
      ImageView colorImageBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorImageBlack == null) {
        break missingId;
      }

      id = R.id.imgV_c6c6c6;
      ImageView colorImageC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (colorImageC6c6c6 == null) {
        break missingId;
      }

      id = R.id.imgV_fe7684;
      ImageView colorImageFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (colorImageFe7684 == null) {
        break missingId;
      }

      id = R.id.imgV_ffb077;
      ImageView colorImageFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (colorImageFfb077 == null) {
        break missingId;
      }

      id = R.id.imgV_fffa68;
      ImageView colorImageFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (colorImageFffa68 == null) {
        break missingId;
      }

      id = R.id.imgV_ffffff;
      ImageView colorImageFfffff = ViewBindings.findChildViewById(rootView, id);
      if (colorImageFfffff == null) {
        break missingId;
      }

      id = R.id.imgV_loop;
      ImageView loopImage = ViewBindings.findChildViewById(rootView, id);
      if (loopImage == null) {
        break missingId;
      }

      id = R.id.imgV_match;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
        break missingId;
      }

      id = R.id.imgV_mirror;
      ImageView mirrorImage = ViewBindings.findChildViewById(rootView, id);
      if (mirrorImage == null) {
        break missingId;
      }

      // This ID is written with a capital V, unlike the other imgV_ IDs; resource IDs are
      // case-sensitive, so it must be matched exactly.
      id = R.id.imgV_Vertical;
      ImageView verticalImage = ViewBindings.findChildViewById(rootView, id);
      if (verticalImage == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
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

      id = R.id.ll_mirror;
      LinearLayout mirrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mirrorLayout == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.ll_xunhuan;
      LinearLayout loopLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopLayout == null) {
        break missingId;
      }

      // The lookup is typed by the variable, so a view under rcy_app that is not a RecyclerView
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = R.id.rcy_app;
      RecyclerView appRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appRecycler == null) {
        break missingId;
      }

      // Row lookups mirror the image lookups above suffix for suffix, so adding a suffix needs
      // both an imgV_ and an rlly_ view in the layout.
      id = R.id.rlly_76fafe;
      RelativeLayout colorRow76fafe = ViewBindings.findChildViewById(rootView, id);
      if (colorRow76fafe == null) {
        break missingId;
      }

      id = R.id.rlly_78a3ff;
      RelativeLayout colorRow78a3ff = ViewBindings.findChildViewById(rootView, id);
      if (colorRow78a3ff == null) {
        break missingId;
      }

      id = R.id.rlly_a4ff88;
      RelativeLayout colorRowA4ff88 = ViewBindings.findChildViewById(rootView, id);
      if (colorRowA4ff88 == null) {
        break missingId;
      }

      id = R.id.rlly_black;
      RelativeLayout colorRowBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorRowBlack == null) {
        break missingId;
      }

      id = R.id.rlly_c6c6c6;
      RelativeLayout colorRowC6c6c6 = ViewBindings.findChildViewById(rootView, id);
      if (colorRowC6c6c6 == null) {
        break missingId;
      }

      id = R.id.rlly_fe7684;
      RelativeLayout colorRowFe7684 = ViewBindings.findChildViewById(rootView, id);
      if (colorRowFe7684 == null) {
        break missingId;
      }

      id = R.id.rlly_ffb077;
      RelativeLayout colorRowFfb077 = ViewBindings.findChildViewById(rootView, id);
      if (colorRowFfb077 == null) {
        break missingId;
      }

      id = R.id.rlly_fffa68;
      RelativeLayout colorRowFffa68 = ViewBindings.findChildViewById(rootView, id);
      if (colorRowFffa68 == null) {
        break missingId;
      }

      id = R.id.rlly_ffffff;
      RelativeLayout colorRowFfffff = ViewBindings.findChildViewById(rootView, id);
      if (colorRowFfffff == null) {
        break missingId;
      }

      id = R.id.seekBar_bg_new;
      IndicatorSeekBar bgSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bgSeekBar == null) {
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

      id = R.id.tv_language_1;
      MediumBoldTextView language1Text = ViewBindings.findChildViewById(rootView, id);
      if (language1Text == null) {
        break missingId;
      }

      id = R.id.tv_language_2;
      MediumBoldTextView language2Text = ViewBindings.findChildViewById(rootView, id);
      if (language2Text == null) {
        break missingId;
      }

      id = R.id.tv_language_3;
      MediumBoldTextView language3Text = ViewBindings.findChildViewById(rootView, id);
      if (language3Text == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 39 IDs resolved.
      id = R.id.tv_speech;
      TextView speechText = ViewBindings.findChildViewById(rootView, id);
      if (speechText == null) {
        break missingId;
      }

      // The root is cast again, which cannot fail after the earlier cast, and is also passed as
      // container. Arguments must stay in the constructor's order: many neighbours share a type,
      // so a swap still compiles but binds the wrong views.
      return new FloatSettingBinding((FrameLayout) rootView, flContent, container,
          colorImage76fafe, colorImage78a3ff, colorImageA4ff88, colorImageBlack, colorImageC6c6c6,
          colorImageFe7684, colorImageFfb077, colorImageFffa68, colorImageFfffff, loopImage,
          matchImage, mirrorImage, verticalImage, closeLayout, languageLayout, matchLayout,
          mirrorLayout, speedLayout, loopLayout, appRecycler, colorRow76fafe, colorRow78a3ff,
          colorRowA4ff88, colorRowBlack, colorRowC6c6c6, colorRowFe7684, colorRowFfb077,
          colorRowFffa68, colorRowFfffff, bgSeekBar, durationSeekBar, sizeSeekBar, speedSeekBar,
          autoText, language1Text, language2Text, language3Text, speechText);
    }
    // For example, if every view through rlly_black is present but rlly_c6c6c6 is absent, id still
    // equals R.id.rlly_c6c6c6 at the break and the message ends with its resource name,
    // id/rlly_c6c6c6.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it reaches whoever called inflate or
    // bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
