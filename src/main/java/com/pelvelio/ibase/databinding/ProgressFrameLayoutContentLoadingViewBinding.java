/*
 * Holds the root and message view of a content-loading layout; both inflate overloads end in bind,
 * which looks up the message view by id and fails at once if it is absent.
 */
package com.pelvelio.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.ibase.R;

public final class ProgressFrameLayoutContentLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  public ProgressFrameLayoutContentLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFrameLayoutContentLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressFrameLayoutContentLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false returns the inflated root itself and lets the
    // parent supply layout parameters; addView below attaches it only when requested.
    View root = inflater
        .inflate(R.layout.progress_frame_layout_content_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFrameLayoutContentLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id set to the missing view.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ProgressFrameLayoutContentLoadingViewBinding((LinearLayout) rootView, message);
    }
    // The message carries the full resource name, such as "com.pelvelio.ibase:id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
