/*
 * Resolves layout ids and root-view tags to generated bindings for activity_login, the one layout
 * this mapper knows. getDataBinder checks the layout id first and then the root view's tag, so a
 * view whose tag does not match throws instead of being bound. getLayoutId is the reverse lookup,
 * from tag to layout id.
 */
package com.pelvelio.qdbrother;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.qdbrother.databinding.ActivityLoginBinding;

/** Maps this module's data-binding layouts (activity_login) to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_login) {
      return null;
    }
    if ("layout/activity_login_0".equals(view.getTag())) {
      return new ActivityLoginBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts bound from several root views are not handled here, so every such request gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag yields 0, which is not a valid resource id.
    return "layout/activity_login_0".equals(tag) ? R.layout.activity_login : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
