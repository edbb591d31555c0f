/*
 * Binds an action bar layout: a ConstraintLayout root with arrows and close image views, a title
 * text view and a divider view. inflate hands the root to bind, which first takes the root as
 * layout and then looks up the four children in order, throwing on the first one that is absent.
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

public final class QdActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divideLine;

  public QdActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView arrows, @NonNull ImageView close, @NonNull TextView title,
      @NonNull View divideLine) {
    this.rootView = rootView;
    this.layout = layout;
    this.arrows = arrows;
    this.close = close;
    this.title = title;
    this.divideLine = divideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QdActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QdActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns this root; the parent, if any, supplies
    // layout parameters, and addView attaches the root on request.
    View root = inflater.inflate(R.layout.qd_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QdActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Order matters only for reporting: if both arrows and close are absent, the exception names
      // action_bar_arrows.
      id = R.id.action_bar_arrows;
      ImageView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.action_bar_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      // The root fills both rootView and layout.
      return new QdActionBarBinding((ConstraintLayout) rootView, layout, arrows, close, title,
          divideLine);
    }
    // Reports the full resource name, such as "com.pelvelio.ibase:id/action_bar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
