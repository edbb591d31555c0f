/*
 * Binds the empty-state layout: a retry text view, an icon and a content text under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the three children in
 * a fixed order and throws on the first one missing; layout and rootView end up as the same
 * object.
 */
package com.pelvelio.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.ibase.R;

public final class ProgressFrameLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonRetry;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textContent;

  public ProgressFrameLayoutEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonRetry, @NonNull ConstraintLayout layout,
      @NonNull ImageView imageIcon, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layout = layout;
    this.imageIcon = imageIcon;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFrameLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressFrameLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the new root rather than the parent, which bind
    // needs; addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.progress_frame_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFrameLayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.button_retry;
      TextView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The root itself serves as layout, so this cast needs no lookup and cannot report a missing
      // id; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookup order decides what is reported: if both the icon and the content view are missing,
      // the exception names image_icon, because that check runs first.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ProgressFrameLayoutEmptyViewBinding((ConstraintLayout) rootView, buttonRetry,
          layout, imageIcon, textContent);
    }
    // getResourceName gives the full name, such as "com.pelvelio.ibase:id/text_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
