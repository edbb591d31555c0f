/*
 * Maps this module's four dialog layouts to their data-binding classes. A layout resource id is
 * first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then
 * name the expected layout variant before a binding is built. getLayoutId runs the reverse lookup
 * from tag to resource id. Layouts outside this module are left to the mappers that
 * collectDependencies returns.
 */
package com.pelvelio.ibase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.ibase.databinding.CommonDialogFragmentBindingImpl;
import com.pelvelio.ibase.databinding.CommonDialogFragmentTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_COMMONDIALOGFRAGMENT = 1;

  public static final int LAYOUT_COMMONDIALOGFRAGMENT1 = 2;

  public static final int LAYOUT_COMMONDIALOGFRAGMENT2 = 3;

  public static final int LAYOUT_COMMONDIALOGFRAGMENT3 = 4;

  /**
   * SparseIntArray.get yields 0 for an unknown id, which is why the constants start at 1 and
   * callers test for > 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment, LAYOUT_COMMONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment_1, LAYOUT_COMMONDIALOGFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment_2, LAYOUT_COMMONDIALOGFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment_3, LAYOUT_COMMONDIALOGFRAGMENT3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGFRAGMENT: {
          // The tag is "layout/" plus the layout name plus "_0"; any other tag on a known layout
          // throws rather than returning null.
          if ("layout/common_dialog_fragment_0".equals(tag)) {
            return new CommonDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
        }
        // Layouts _1, _2 and _3 all get CommonDialogFragmentTypeBindingImpl; only the plain layout
        // gets CommonDialogFragmentBindingImpl.
        case  LAYOUT_COMMONDIALOGFRAGMENT1: {
          if ("layout/common_dialog_fragment_1_0".equals(tag)) {
            return new CommonDialogFragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFRAGMENT2: {
          if ("layout/common_dialog_fragment_2_0".equals(tag)) {
            return new CommonDialogFragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFRAGMENT3: {
          if ("layout/common_dialog_fragment_3_0".equals(tag)) {
            return new CommonDialogFragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment_3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: it checks only that the first view has a tag and builds nothing, returning
    // null whenever it doesn't throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // An unknown tag maps to 0, the value for no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Base-adapter bindings are resolved by the data-binding library's own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names, used by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tags that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/common_dialog_fragment_0", R.layout.common_dialog_fragment);
      sKeys.put("layout/common_dialog_fragment_1_0", R.layout.common_dialog_fragment_1);
      sKeys.put("layout/common_dialog_fragment_2_0", R.layout.common_dialog_fragment_2);
      sKeys.put("layout/common_dialog_fragment_3_0", R.layout.common_dialog_fragment_3);
    }
  }
}
