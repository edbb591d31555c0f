/*
 * Typed binding for R.layout.activity_test_telepro that holds its three TextViews as final fields
 * and offers static factories to bind an existing view or inflate the layout. The factories
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one. Those overloads call the ViewDataBinding helpers and cast the result to
 * this type.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.features.R;

public abstract class ActivityTestTeleproBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTeleFloat;

  @NonNull
  public final TextView tvTeleRecord;

  @NonNull
  public final TextView tvTeleText;

  /**
   * Only stores the views the subclass resolved; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  public ActivityTestTeleproBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTeleFloat, TextView tvTeleRecord, TextView tvTeleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTeleFloat = tvTeleFloat;
    this.tvTeleRecord = tvTeleRecord;
    this.tvTeleText = tvTeleText;
  }

  public static ActivityTestTeleproBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestTeleproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestTeleproBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_test_telepro layout.
    return (ActivityTestTeleproBinding)bind(component, view, R.layout.activity_test_telepro);
  }

  @Deprecated
  @NonNull
  public static ActivityTestTeleproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTestTeleproBinding)inflateInternal(inflater, R.layout.activity_test_telepro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestTeleproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestTeleproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and its
    // layout parameters are not resolved against any container.
    return (ActivityTestTeleproBinding)inflateInternal(inflater, R.layout.activity_test_telepro, null, false, component);
  }
}
