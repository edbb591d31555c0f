/*
 * Gives typed access to the thirteen id-bearing views of the activity_float_zalvalix_setting
 * layout through final fields that the constructor sets once. The inflate overloads create a new
 * tree from the layout, and the bind overloads wrap an existing one. Each route ends in
 * ViewDataBinding, which finds the views and passes them in. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.features.R;
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.pelvelio.ibase.view.QDActionBar;

public abstract class ActivityFloatZalvalixSettingBinding extends ViewDataBinding {
  /**
   * Typed as the project's QDActionBar view, so its own methods can be called without a cast.
   */
  @NonNull
  public final QDActionBar qdActionBar;

  @NonNull
  public final RelativeLayout rllyPermissionAssistant;

  @NonNull
  public final RelativeLayout rllyPermissionAudio;

  @NonNull
  public final RelativeLayout rllyPermissionFloat;

  @NonNull
  public final RelativeLayout rllyVideo;

  @NonNull
  public final TextView tvAiOpen;

  @NonNull
  public final TextView tvAiOpenNew;

  @NonNull
  public final TextView tvAssitantOpen;

  @NonNull
  public final TextView tvAudioOpen;

  /**
   * Declared as MediumBoldTextView, unlike the other tv fields, so code can use that subclass's
   * methods on it directly.
   */
  @NonNull
  public final MediumBoldTextView tvContentTitle;

  @NonNull
  public final TextView tvFloatOpen;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Stores the views in field order with no checks. Seven parameters are TextViews and four are
   * RelativeLayouts, so a swapped pair within either group still compiles.
   */
  public ActivityFloatZalvalixSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDActionBar qdActionBar, RelativeLayout rllyPermissionAssistant,
      RelativeLayout rllyPermissionAudio, RelativeLayout rllyPermissionFloat, RelativeLayout rllyVideo,
      TextView tvAiOpen, TextView tvAiOpenNew, TextView tvAssitantOpen, TextView tvAudioOpen,
      MediumBoldTextView tvContentTitle, TextView tvFloatOpen, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qdActionBar = qdActionBar;
    this.rllyPermissionAssistant = rllyPermissionAssistant;
    this.rllyPermissionAudio = rllyPermissionAudio;
    this.rllyPermissionFloat = rllyPermissionFloat;
    this.rllyVideo = rllyVideo;
    this.tvAiOpen = tvAiOpen;
    this.tvAiOpenNew = tvAiOpenNew;
    this.tvAssitantOpen = tvAssitantOpen;
    this.tvAudioOpen = tvAudioOpen;
    this.tvContentTitle = tvContentTitle;
    this.tvFloatOpen = tvFloatOpen;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityFloatZalvalixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root, and when root is null the
    // root-level layout parameters are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloatZalvalixSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFloatZalvalixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result of inflateInternal to this class, so no
    // cast is written.
    return ViewDataBinding.<ActivityFloatZalvalixSettingBinding>inflateInternal(inflater, R.layout.activity_float_zalvalix_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFloatZalvalixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFloatZalvalixSettingBinding>inflateInternal(inflater, R.layout.activity_float_zalvalix_setting, null, false, component);
  }

  public static ActivityFloatZalvalixSettingBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloatZalvalixSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_float_zalvalix_setting.
    return (ActivityFloatZalvalixSettingBinding)bind(component, view, R.layout.activity_float_zalvalix_setting);
  }
}
