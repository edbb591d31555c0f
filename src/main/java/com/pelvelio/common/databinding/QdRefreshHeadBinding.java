/*
 * Binds the qd_refresh_head layout: a LinearLayout root, also exposed as bg, containing a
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

public final class QdRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final TextView txt;

  private QdRefreshHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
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
  public static QdRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QdRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the header's own root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.qd_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QdRefreshHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // bg is the root itself, so no lookup is needed and it cannot be the missing view. The cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout bg = (LinearLayout) rootView;

      // progressbar is looked up before txt, so if both are absent, the error names progressbar.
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

      return new QdRefreshHeadBinding((LinearLayout) rootView, bg, progressbar, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
