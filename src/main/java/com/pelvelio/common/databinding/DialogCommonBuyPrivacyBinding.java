/*
 * Binds the dialog_common_buy_privacy layout, a LinearLayout root holding a title, a content text
 * and two bold text views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds all four children or throws with the name of the first one missing.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

/**
 * Every field is final and set once, through the private constructor that only bind calls.
 */
public final class DialogCommonBuyPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvDisagree;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogCommonBuyPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvAgree, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvDisagree, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBuyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBuyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and attaching, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_common_buy_privacy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBuyPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The checks go in the order of the fields, and id tracks the current one for the error
    // message.
    missingId: {
      id = R.id.tv_agree;
      MediumBoldTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MediumBoldTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new DialogCommonBuyPrivacyBinding((LinearLayout) rootView, tvAgree, tvContent,
          tvDisagree, tvTitle);
    }
    // Example: if tv_disagree is missing, id equals R.id.tv_disagree at the break, tv_title is
    // never checked, and the exception message ends with the tv_disagree resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
