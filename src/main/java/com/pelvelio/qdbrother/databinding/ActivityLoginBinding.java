/*
 * Gives code the root view of activity_login and its one view with an id, tv_login, as tvLogin, so
 * callers need no findViewById. The constructor scans the view tree once with mapBindings into a
 * two-slot array, with slot 0 for the root and slot 1 for tv_login. It then swaps the root's
 * layout tag for this binding. The layout has no variables, so every binding hook below is a no-op
 * that reports nothing pending or changed.
 */
package com.pelvelio.qdbrother.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.qdbrother.R;

/**
 * Binding for R.layout.activity_login: the login button. The layout has no variables, so a
 * binding pass has nothing to run.
 */
public class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    SparseIntArray viewsWithIds = new SparseIntArray();
    // Slot 0 is the root.
    viewsWithIds.put(R.id.tv_login, 1);
    // The 2 is the number of slots, and null means the layout has no include layouts to map.
    Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
    this.tvLogin = (TextView) bindings[1];
    // The layout tag has done its job once the views are mapped, and setRootTag then attaches this
    // binding to the root.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is refused because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
