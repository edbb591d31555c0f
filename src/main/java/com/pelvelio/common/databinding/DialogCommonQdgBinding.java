/*
 * Binds the dialog_common_qdg layout to typed fields: a close image, content and title text, and
 * two ShapeTextView buttons under a LinearLayout root. The inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child by id and either returns a binding
 * holding all five or throws, naming the first child it could not find. Callers keep the returned
 * object and reach the views through its final fields instead of repeating lookups.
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
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.pelvelio.ibase.view.shape.ShapeTextView;

public final class DialogCommonQdgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found; none of the
   * fields is ever null.
   */
  private DialogCommonQdgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVClose,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvLeft, @NonNull ShapeTextView tvRight,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.imgVClose = imgVClose;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonQdgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonQdgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach stays false so inflate returns
    // the layout's own root rather than the parent, and bind needs that root. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_common_qdg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonQdgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Lookups run in a fixed
    // order, so if both tv_left and tv_right are absent, the message names tv_left.
    missingId: {
      id = R.id.imgV_close;
      ImageView imgVClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ShapeTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new DialogCommonQdgBinding((LinearLayout) rootView, imgVClose, tvContent, tvLeft,
          tvRight, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
