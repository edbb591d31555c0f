/*
 * Declares the typed binding for the common dialog layout. The title, close, content and confirm
 * views are set once by the generated subclass's constructor and never change. The viewModel field
 * is written by the subclass's setViewModel. inflate goes through DataBindingUtil, so the instance
 * returned is whatever the registered mapper builds for common_dialog_fragment.
 */
package com.pelvelio.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.ibase.R;
import com.pelvelio.ibase.dialog.IBaseDialogViewModel;

/**
 * Binding for R.layout.common_dialog_fragment, with a viewModel variable.
 */
public abstract class CommonDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View close;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Nullable
  protected IBaseDialogViewModel viewModel;

  public CommonDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View close, TextView tvContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.close = close;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable IBaseDialogViewModel viewModel);

  @Nullable
  public IBaseDialogViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.common_dialog_fragment, root, attachToRoot);
  }
}
