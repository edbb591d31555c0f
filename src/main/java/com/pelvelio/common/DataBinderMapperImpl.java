/*
 * Binds views inflated from fragment_base_webview and webview_activity_layout to their binding
 * classes. A layout resource id is first mapped to a small local constant, and the view's root tag
 * is then checked before a binding is built. getLayoutId does the reverse lookup, from tag to
 * resource id. collectDependencies supplies further mappers for layouts this class does not know.
 */
package com.pelvelio.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.common.databinding.FragmentBaseWebviewBindingImpl;
import com.pelvelio.common.databinding.WebviewActivityLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_FRAGMENTBASEWEBVIEW = 1;

  public static final int LAYOUT_WEBVIEWACTIVITYLAYOUT = 2;

  /**
   * SparseIntArray returns 0 for a missing key, so local constants start at 1 and the lookup
   * result is tested with > 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelio.common.R.layout.fragment_base_webview, LAYOUT_FRAGMENTBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelio.common.R.layout.webview_activity_layout, LAYOUT_WEBVIEWACTIVITYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the table fall through and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEWEBVIEW: {
          // The tag must match exactly, for example "layout/fragment_base_webview_0". Any other
          // tag on this layout throws rather than returning null.
          if ("layout/fragment_base_webview_0".equals(tag)) {
            return new FragmentBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACTIVITYLAYOUT: {
          if ("layout/webview_activity_layout_0".equals(tag)) {
            return new WebviewActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag read is tried.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null, and the method then
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, like null tags, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvelio.ibase.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must stay in step with the tag strings checked in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_base_webview_0", com.pelvelio.common.R.layout.fragment_base_webview);
      sKeys.put("layout/webview_activity_layout_0", com.pelvelio.common.R.layout.webview_activity_layout);
    }
  }
}
