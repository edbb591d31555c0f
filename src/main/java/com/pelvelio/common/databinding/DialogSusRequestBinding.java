/*
 * Binds the dialog_sus_request layout, exposing a MediumBoldTextView and an inner LinearLayout
 * under a LinearLayout root. inflate builds the view tree, and bind checks both children by id.
 * bind returns the binding, or throws with the resource name of whichever child it found missing
 * first.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

public final class DialogSusRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView ivGoRequestSus;

  @NonNull
  public final LinearLayout llTypeTwoDesc;

  private DialogSusRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView ivGoRequestSus, @NonNull LinearLayout llTypeTwoDesc) {
    this.rootView = rootView;
    this.ivGoRequestSus = ivGoRequestSus;
    this.llTypeTwoDesc = llTypeTwoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSusRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSusRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts to
    // LinearLayout. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_sus_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSusRequestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // ivGoRequestSus is checked before llTypeTwoDesc, so if both are absent the error names
    // ivGoRequestSus.
    missingId: {
      id = R.id.ivGoRequestSus;
      MediumBoldTextView ivGoRequestSus = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRequestSus == null) {
        break missingId;
      }

      id = R.id.llTypeTwoDesc;
      LinearLayout llTypeTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTwoDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both children were
      // found.
      return new DialogSusRequestBinding((LinearLayout) rootView, ivGoRequestSus, llTypeTwoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
