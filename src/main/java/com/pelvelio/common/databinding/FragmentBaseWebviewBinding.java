/*
 * Declares the data-binding holder for fragment_base_webview. Six final fields hold a content
 * frame, a web view, a network-error view, an ad container, an error layout and a retry text.
 * Every static inflate and bind method funnels into ViewDataBinding's inflateInternal or bind with
 * this layout id, and the data binding library picks the concrete subclass returned. The overloads
 * without a component use DataBindingUtil's default component; the deprecated ones let a caller
 * pass their own.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.common.R;
import com.pelvelio.common.web.DWebView;
import com.pelvelio.common.widget.NetErrorView;
import com.pelvelio.ibase.view.MediumBoldTextView;

public abstract class FragmentBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final LinearLayout llAdvContainer;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final NetErrorView netErrorView;

  @NonNull
  public final MediumBoldTextView tvRetry;

  @NonNull
  public final DWebView webView;

  /**
   * Called by the concrete subclass once it has mapped the layout's views. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  public FragmentBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyContent, LinearLayout llAdvContainer, LinearLayout llErrorView,
      NetErrorView netErrorView, MediumBoldTextView tvRetry, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyContent = flyContent;
    this.llAdvContainer = llAdvContainer;
    this.llErrorView = llErrorView;
    this.netErrorView = netErrorView;
    this.tvRetry = tvRetry;
    this.webView = webView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentBaseWebviewBinding>inflateInternal(inflater, R.layout.fragment_base_webview, null, false, component);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding still wraps the
    // layout's own views.
    return ViewDataBinding.<FragmentBaseWebviewBinding>inflateInternal(inflater, R.layout.fragment_base_webview, root, attachToRoot, component);
  }

  public static FragmentBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_base_webview; the layout id lets the library
    // choose the matching binding class.
    return (FragmentBaseWebviewBinding)bind(component, view, R.layout.fragment_base_webview);
  }
}
