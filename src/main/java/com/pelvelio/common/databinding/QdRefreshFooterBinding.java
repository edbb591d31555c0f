/*
 * Binds the qd_refresh_footer layout: a LinearLayout root, also exposed as bg, holding a
 * progressbar ImageView and a txt TextView. inflate builds the tree, and bind fills the fields. If
 * a child is missing, bind throws with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;

public final class QdRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final TextView txt;

  private QdRefreshFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView progressbar, @NonNull TextView txt) {
    this.rootView = rootView;
    this.bg = bg;
    this.progressbar = progressbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QdRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QdRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the footer's own root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.qd_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QdRefreshFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // bg is the root view itself, so it is never looked up and cannot be reported missing. The
      // cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout bg = (LinearLayout) rootView;

      // progressbar is checked first, so with both children absent the message names progressbar.
      id = R.id.progressbar;
      ImageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new QdRefreshFooterBinding((LinearLayout) rootView, bg, progressbar, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
