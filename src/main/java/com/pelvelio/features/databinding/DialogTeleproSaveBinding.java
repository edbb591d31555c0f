/*
 * Gives typed access to R.layout.dialog_telepro_save: a LinearLayout root with one nested
 * LinearLayout and three MediumBoldTextView views. inflate creates the tree and passes it to bind,
 * which checks four ids in order and either builds the binding or throws naming the first id not
 * found.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

public final class DialogTeleproSaveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final MediumBoldTextView tvAlbum;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvEnd;

  public DialogTeleproSaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLook,
      @NonNull MediumBoldTextView tvAlbum, @NonNull MediumBoldTextView tvCancel,
      @NonNull MediumBoldTextView tvEnd) {
    this.rootView = rootView;
    this.llLook = llLook;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeleproSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeleproSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; when attachToParent is true, addView on parent adds it,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_telepro_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeleproSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which view is reported: with ll_look and tv_album present but
      // tv_cancel absent, id stays R.id.tv_cancel.
      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.tv_album;
      MediumBoldTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      MediumBoldTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast needs rootView to be a LinearLayout.
      return new DialogTeleproSaveBinding((LinearLayout) rootView, llLook, tvAlbum, tvCancel,
          tvEnd);
    }
    // getResourceName makes the message show the XML id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
