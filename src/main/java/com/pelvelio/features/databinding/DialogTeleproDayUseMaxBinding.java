/*
 * Gives typed access to R.layout.dialog_telepro_day_use_max: a LinearLayout root holding an
 * ImageView, an OptionWheelLayout and a MediumBoldTextView. inflate builds the tree and hands it
 * to bind, which resolves the three ids in order and creates the binding only if every one is
 * found.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.pelvelio.features.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

public final class DialogTeleproDayUseMaxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OptionWheelLayout optionWheelLayout;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  public DialogTeleproDayUseMaxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull OptionWheelLayout optionWheelLayout,
      @NonNull MediumBoldTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.optionWheelLayout = optionWheelLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeleproDayUseMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeleproDayUseMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params come from parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_telepro_day_use_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeleproDayUseMaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; if ivClose is found but optionWheelLayout is not, id is left
      // at R.id.optionWheelLayout and the exception names it.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.optionWheelLayout;
      OptionWheelLayout optionWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionWheelLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogTeleproDayUseMaxBinding((LinearLayout) rootView, ivClose, optionWheelLayout,
          tvConfirm);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
