/*
 * Gives typed access to R.layout.dialog_telepro_sel_text, whose LinearLayout root holds a
 * RecyclerView and a MySmartRefreshLayout. The inflate overloads build the tree and call bind,
 * which finds rcy_draft_list and then refreshLayout, returning the binding only when both exist.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.common.view.smartrefresh.MySmartRefreshLayout;
import com.pelvelio.features.R;

public final class DialogTeleproSelTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyDraftList;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  public DialogTeleproSelTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyDraftList, @NonNull MySmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcyDraftList = rcyDraftList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeleproSelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeleproSelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added with addView afterwards; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_telepro_sel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeleproSelTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if rcy_draft_list exists but refreshLayout does not, the
      // exception names refreshLayout.
      id = R.id.rcy_draft_list;
      RecyclerView rcyDraftList = ViewBindings.findChildViewById(rootView, id);
      if (rcyDraftList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new DialogTeleproSelTextBinding((LinearLayout) rootView, rcyDraftList, refreshLayout);
    }
    // The missing id becomes its resource name, and the failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
