/*
 * Gives typed access to the fourteen id-bearing views of the act_video_save_new layout, each kept
 * in a final field that the constructor sets once. The inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree already inflated from it. Both routes go
 * through ViewDataBinding, which finds the views and passes them to the constructor. Overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the ones
 * that take it.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.features.R;
import com.pelvelio.ibase.view.shape.ShapeConstraintLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActVideoSaveNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clControlContainer;

  /**
   * As a ConstraintLayout Group, its visibility applies to every view it references, so one call
   * shows or hides them together.
   */
  @NonNull
  public final Group gpBottom;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlayerController;

  @NonNull
  public final LinearLayout llVideoSaveLoading;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvMaxProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as the com.tencent.rtmp.ui view, so callers can use that library's methods without a
   * cast.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Parameters follow the field order and are stored without checks. Several share a type, so a
   * swapped pair still compiles and only shows up as the wrong view in a field.
   */
  public ActVideoSaveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clControlContainer, Group gpBottom, Guideline guideLine1,
      ImageView ivClose, ImageView ivFullScreen, ImageView ivPlay,
      LinearLayout llPlayerController, LinearLayout llVideoSaveLoading, AppCompatSeekBar seekBar,
      TextView tvMaxProgress, TextView tvProgress, TextView tvReRecord, TextView tvSave,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clControlContainer = clControlContainer;
    this.gpBottom = gpBottom;
    this.guideLine1 = guideLine1;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.llPlayerController = llPlayerController;
    this.llVideoSaveLoading = llVideoSaveLoading;
    this.seekBar = seekBar;
    this.tvMaxProgress = tvMaxProgress;
    this.tvProgress = tvProgress;
    this.tvReRecord = tvReRecord;
    this.tvSave = tvSave;
    this.videoView = videoView;
  }

  @NonNull
  public static ActVideoSaveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree, and
    // LayoutInflater ignores them when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoSaveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with a null parent and attachToRoot false,
    // so the returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoSaveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_video_save_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActVideoSaveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_video_save_new, null, false, component);
  }

  public static ActVideoSaveNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoSaveNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and this cast assumes the view was inflated
    // from act_video_save_new.
    return (ActVideoSaveNewBinding)bind(component, view, R.layout.act_video_save_new);
  }
}
