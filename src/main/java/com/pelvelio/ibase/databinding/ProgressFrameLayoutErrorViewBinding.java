/*
 * Binds the error-state layout, which has the same shape as the empty-state one: a retry text
 * view, an icon and a content text on a ConstraintLayout root. inflate always hands its result to
 * bind. bind checks the three children in order, throws NullPointerException naming the first
 * absent one, and passes the root twice, as rootView and as layout.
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

public final class ProgressFrameLayoutErrorViewBinding implements ViewBinding {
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

  public ProgressFrameLayoutErrorViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ProgressFrameLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressFrameLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the root, not the parent, so bind receives the
    // view it expects; the parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.progress_frame_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFrameLayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a layout lacking button_retry breaks out here with id equal to R.id.button_retry,
      // and the icon and content lookups never run.
      id = R.id.button_retry;
      TextView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      // The same root instance fills both rootView and layout.
      return new ProgressFrameLayoutErrorViewBinding((ConstraintLayout) rootView, buttonRetry,
          layout, imageIcon, textContent);
    }
    // The exception names the full resource, such as "com.pelvelio.ibase:id/image_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
