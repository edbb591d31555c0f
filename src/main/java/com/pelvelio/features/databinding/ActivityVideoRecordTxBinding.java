/*
 * Typed binding for R.layout.activity_video_record_tx that exposes the layout's root and each of
 * its ID'd views as final fields, with static factories to bind or inflate that layout. The
 * constructor only stores the views it is given, so their order and types are fixed by the caller.
 * In this program that caller is ActivityVideoRecordTxBindingImpl, which resolves the views with
 * mapBindings. The factories that take the default component forward to the overloads with an
 * explicit component, which call ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.features.R;
import com.pelvelio.features.view.DynamicTextView;
import com.pelvelio.features.view.NewNestedScrollView;
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.pelvelio.ibase.view.SafeAreaLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityVideoRecordTxBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout and filled from the view with ID action_bar_1, so the field name and
   * the layout ID differ.
   */
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView imgPauseVideo;

  @NonNull
  public final ImageView imgVBeauty;

  @NonNull
  public final ImageView imgVEdit;

  @NonNull
  public final ImageView imgVRotateLeft;

  @NonNull
  public final ImageView imgVRotateRight;

  @NonNull
  public final ImageView imgVScaleTip;

  @NonNull
  public final ImageView imgVTextLeft;

  @NonNull
  public final ImageView imgVTextRight;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the layout's root view (slot 0 in ActivityVideoRecordTxBindingImpl), which is a
   * SafeAreaLayout rather than a LinearLayout.
   */
  @NonNull
  public final SafeAreaLayout llBottomRoot;

  @NonNull
  public final LinearLayout llEndVideo;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llPauseVideo;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVideoPause;

  @NonNull
  public final LinearLayout llVipTime;

  /**
   * Video view class from the com.tencent.rtmp SDK; the binding only holds the reference and
   * neither starts nor stops any video.
   */
  @NonNull
  public final TXCloudVideoView preVideoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RelativeLayout rllyBottom;

  @NonNull
  public final RelativeLayout rllyCover;

  @NonNull
  public final RelativeLayout rllyViewParent;

  /**
   * Uses the project's NewNestedScrollView type, so the layout must declare that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final NewNestedScrollView scrollView;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCoverNum;

  @NonNull
  public final MediumBoldTextView tvHasRecordTime;

  @NonNull
  public final TextView tvPauseVideo;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvSpeech;

  /**
   * Declared as ImageView even though the name starts with tv, so TextView methods are not
   * available on it; the same holds for tvViewHide and tvViewShow.
   */
  @NonNull
  public final ImageView tvStart;

  @NonNull
  public final DynamicTextView tvText;

  @NonNull
  public final MediumBoldTextView tvTextList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewBottomLeft;

  @NonNull
  public final TextView tvViewBottomRight;

  @NonNull
  public final ImageView tvViewHide;

  @NonNull
  public final ImageView tvViewShow;

  @NonNull
  public final TextView tvViewTopLeft;

  @NonNull
  public final TextView tvViewTopRight;

  @NonNull
  public final MediumBoldTextView tvVipCostDesc;

  /**
   * Parameters run in alphabetical order of field name, and each one is stored as passed; a caller
   * must supply the views in exactly this order and with these types.
   */
  public ActivityVideoRecordTxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBarLayout, ImageView btnClose, ImageView btnStart,
      ImageView imgPauseVideo, ImageView imgVBeauty, ImageView imgVEdit, ImageView imgVRotateLeft,
      ImageView imgVRotateRight, ImageView imgVScaleTip, ImageView imgVTextLeft,
      ImageView imgVTextRight, LinearLayout llBeauty, LinearLayout llBg, LinearLayout llBlock,
      LinearLayout llBottom, SafeAreaLayout llBottomRoot, LinearLayout llEndVideo,
      LinearLayout llOpenVip, LinearLayout llPauseVideo, LinearLayout llRestart,
      LinearLayout llSetting, LinearLayout llVideoPause, LinearLayout llVipTime,
      TXCloudVideoView preVideoView, ProgressBar progressBar, ImageView redDot,
      RelativeLayout rllyBottom, RelativeLayout rllyCover, RelativeLayout rllyViewParent,
      NewNestedScrollView scrollView, ImageView switchCamera, TextView tvAuto, TextView tvBeauty,
      TextView tvComplete, TextView tvCoverNum, MediumBoldTextView tvHasRecordTime,
      TextView tvPauseVideo, TextView tvPointsNum, TextView tvSpeech, ImageView tvStart,
      DynamicTextView tvText, MediumBoldTextView tvTextList, TextView tvTime,
      TextView tvViewBottomLeft, TextView tvViewBottomRight, ImageView tvViewHide,
      ImageView tvViewShow, TextView tvViewTopLeft, TextView tvViewTopRight,
      MediumBoldTextView tvVipCostDesc) {
    // _localFieldCount is handed to ViewDataBinding; ActivityVideoRecordTxBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.imgPauseVideo = imgPauseVideo;
    this.imgVBeauty = imgVBeauty;
    this.imgVEdit = imgVEdit;
    this.imgVRotateLeft = imgVRotateLeft;
    this.imgVRotateRight = imgVRotateRight;
    this.imgVScaleTip = imgVScaleTip;
    this.imgVTextLeft = imgVTextLeft;
    this.imgVTextRight = imgVTextRight;
    this.llBeauty = llBeauty;
    this.llBg = llBg;
    this.llBlock = llBlock;
    this.llBottom = llBottom;
    this.llBottomRoot = llBottomRoot;
    this.llEndVideo = llEndVideo;
    this.llOpenVip = llOpenVip;
    this.llPauseVideo = llPauseVideo;
    this.llRestart = llRestart;
    this.llSetting = llSetting;
    this.llVideoPause = llVideoPause;
    this.llVipTime = llVipTime;
    this.preVideoView = preVideoView;
    this.progressBar = progressBar;
    this.redDot = redDot;
    this.rllyBottom = rllyBottom;
    this.rllyCover = rllyCover;
    this.rllyViewParent = rllyViewParent;
    this.scrollView = scrollView;
    this.switchCamera = switchCamera;
    this.tvAuto = tvAuto;
    this.tvBeauty = tvBeauty;
    this.tvComplete = tvComplete;
    this.tvCoverNum = tvCoverNum;
    this.tvHasRecordTime = tvHasRecordTime;
    this.tvPauseVideo = tvPauseVideo;
    this.tvPointsNum = tvPointsNum;
    this.tvSpeech = tvSpeech;
    this.tvStart = tvStart;
    this.tvText = tvText;
    this.tvTextList = tvTextList;
    this.tvTime = tvTime;
    this.tvViewBottomLeft = tvViewBottomLeft;
    this.tvViewBottomRight = tvViewBottomRight;
    this.tvViewHide = tvViewHide;
    this.tvViewShow = tvViewShow;
    this.tvViewTopLeft = tvViewTopLeft;
    this.tvViewTopRight = tvViewTopRight;
    this.tvVipCostDesc = tvVipCostDesc;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityVideoRecordTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoRecordTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordTxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_video_record_tx layout.
    return (ActivityVideoRecordTxBinding)bind(component, view, R.layout.activity_video_record_tx);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new view.
    return (ActivityVideoRecordTxBinding)inflateInternal(inflater, R.layout.activity_video_record_tx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecordTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is returned unattached and no container
    // applies its root layout parameters.
    return (ActivityVideoRecordTxBinding)inflateInternal(inflater, R.layout.activity_video_record_tx, null, false, component);
  }
}
