/*
 * Holds typed references to the views of the webview_activity_layout layout: the top bar, the
 * status bar strip, the back and close icons, the title, the web view, and the error panel with
 * its retry text. It also offers static factories that produce an instance. Every inflate overload
 * ends in inflateInternal with that layout's resource id, and the shorter overloads supply
 * DataBindingUtil's default component. The bind overloads wrap a view that was already inflated,
 * in the same way. The class is abstract, so each instance is a subclass whose constructor has
 * resolved the views before passing them to the constructor here.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.common.R;
import com.pelvelio.common.web.DWebView;
import com.pelvelio.ibase.view.MediumBoldTextView;

public abstract class WebviewActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarArrows;

  @NonNull
  public final ImageView actionBarClose;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final View llStatusBar;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final MediumBoldTextView tvRetry;

  @NonNull
  public final DWebView webView;

  /**
   * Each view argument arrives already resolved and is only stored, so the fields are final and
   * never reassigned afterwards.
   */
  public WebviewActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarArrows, ImageView actionBarClose, TextView actionBarTitle,
      LinearLayout llErrorView, View llStatusBar, LinearLayout llTopBar,
      MediumBoldTextView tvRetry, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarArrows = actionBarArrows;
    this.actionBarClose = actionBarClose;
    this.actionBarTitle = actionBarTitle;
    this.llErrorView = llErrorView;
    this.llStatusBar = llStatusBar;
    this.llTopBar = llTopBar;
    this.tvRetry = tvRetry;
    this.webView = webView;
  }

  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With the defaults, the tree is inflated without a parent and without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only to build the
    // layout params of the inflated root view and does not add the view to it.
    return ViewDataBinding.<WebviewActivityLayoutBinding>inflateInternal(inflater, R.layout.webview_activity_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree, which the caller must add to a
    // container itself.
    return ViewDataBinding.<WebviewActivityLayoutBinding>inflateInternal(inflater, R.layout.webview_activity_layout, null, false, component);
  }

  public static WebviewActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view using the layout resource id and casts the result to this
    // type.
    return (WebviewActivityLayoutBinding)bind(component, view, R.layout.webview_activity_layout);
  }
}
