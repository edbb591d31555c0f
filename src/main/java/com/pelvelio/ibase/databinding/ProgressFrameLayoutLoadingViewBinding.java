/*
 * Binds the loading layout, a RelativeLayout root holding an animation image view. inflate passes
 * the new root to bind, which requires only the animation view; rootView and layout refer to the
 * same RelativeLayout.
 */
package com.pelvelio.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.ibase.R;

public final class ProgressFrameLayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final RelativeLayout layout;

  public ProgressFrameLayoutLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFrameLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressFrameLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the return value is the root itself; it is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_frame_layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFrameLayoutLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      // This is the only required child, so any failure reported below names animation_view.
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Casting the root gives layout with no lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ProgressFrameLayoutLoadingViewBinding((RelativeLayout) rootView, animationView,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
