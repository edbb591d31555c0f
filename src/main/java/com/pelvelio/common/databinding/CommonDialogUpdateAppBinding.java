/*
 * Binds the common_dialog_update_app layout, which has six required children under a
 * RelativeLayout root: a progress bar, a close image, a block container and three text views. Both
 * inflate overloads inflate the layout unattached, optionally add it to a parent, then call bind.
 * bind looks up every child by id, and the private constructor stores them in final fields. An
 * instance therefore exists only when all six views were found.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;
import com.pelvelio.ibase.view.MediumBoldTextView;

public final class CommonDialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar downLoadBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final MediumBoldTextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvVersionCode;

  private CommonDialogUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar downLoadBar, @NonNull ImageView ivClose, @NonNull LinearLayout llBlock,
      @NonNull MediumBoldTextView tvAction, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvVersionCode) {
    this.rootView = rootView;
    this.downLoadBar = downLoadBar;
    this.ivClose = ivClose;
    this.llBlock = llBlock;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches inside it and not
    // inside the parent.
    View root = inflater.inflate(R.layout.common_dialog_update_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogUpdateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run in a fixed order, and id always holds the id being checked. The first
    // missing view ends the search, and views after it are never checked.
    missingId: {
      id = R.id.downLoadBar;
      ProgressBar downLoadBar = ViewBindings.findChildViewById(rootView, id);
      if (downLoadBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Resource ids such as ll_block and tv_versionCode are kept as written in the layout, while
      // the field names are camel-cased.
      id = R.id.ll_block;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.tvAction;
      MediumBoldTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_versionCode;
      MediumBoldTextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is reported only when every child
      // was found.
      return new CommonDialogUpdateAppBinding((RelativeLayout) rootView, downLoadBar, ivClose,
          llBlock, tvAction, tvContent, tvVersionCode);
    }
    // Example: if tvContent is absent while the views before it exist, id still equals
    // R.id.tvContent, and the message ends with its full resource name in the package:id/tvContent
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
