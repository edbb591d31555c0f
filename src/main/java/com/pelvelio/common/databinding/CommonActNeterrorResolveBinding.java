/*
 * Holds typed references to the views of the common_act_neterror_resolve layout, which has one
 * required child, an action bar. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a view inflated elsewhere.
 */
package com.pelvelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.R;
import com.pelvelio.ibase.view.QDActionBar;
import com.pelvelio.ibase.view.SafeAreaLayout;

public final class CommonActNeterrorResolveBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final QDActionBar qdActionBar;

  private CommonActNeterrorResolveBinding(@NonNull SafeAreaLayout rootView,
      @NonNull QDActionBar qdActionBar) {
    this.rootView = rootView;
    this.qdActionBar = qdActionBar;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActNeterrorResolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActNeterrorResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the call returns the layout's own
    // root rather than the parent. When a parent is given, it only supplies layout params here,
    // and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.common_act_neterror_resolve, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActNeterrorResolveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.qdActionBar;
      QDActionBar qdActionBar = ViewBindings.findChildViewById(rootView, id);
      if (qdActionBar == null) {
        break missingId;
      }

      // This cast runs only after the lookup succeeds, and it throws ClassCastException if the
      // root is not a SafeAreaLayout.
      return new CommonActNeterrorResolveBinding((SafeAreaLayout) rootView, qdActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
