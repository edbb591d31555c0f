/*
 * Binds the common_error_view layout, whose FrameLayout root holds an icon and four text views.
 * Both inflate overloads inflate the layout and hand the root to bind. bind finds each child by id
 * and throws if any one is absent. The clContainer field is the root itself, not a separate child.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;

public final class CommonErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvResult;

  private CommonErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clContainer, @NonNull ImageView imageIcon,
      @NonNull TextView textContent, @NonNull TextView textContent2, @NonNull TextView textTitle,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imageIcon = imageIcon;
    this.textContent = textContent;
    this.textContent2 = textContent2;
    this.textTitle = textTitle;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is this layout's root, and the
    // optional parent only provides layout params.
    View root = inflater.inflate(R.layout.common_error_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // No lookup is done for the container. The root is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException before any child is checked.
      FrameLayout cl_container = (FrameLayout) rootView;

      // Only children are searched, in this order, and the first missing id is kept in id for the
      // error below.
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

      id = R.id.text_content_2;
      TextView textContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and passed as clContainer too, so both
      // constructor arguments are the same view.
      return new CommonErrorViewBinding((FrameLayout) rootView, cl_container, imageIcon,
          textContent, textContent2, textTitle, tvResult);
    }
    // Example: if text_title is missing, the loop breaks with id equal to R.id.text_title.
    // getResourceName turns that into the full name, and the NullPointerException message ends
    // with id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
