/*
 * Maps Android layout resource ids and root-view tags to AndroidX Data Binding classes for five
 * layouts in this package. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * a local index from 1 to 5. The view's tag must then equal the expected "layout/<name>_0" string
 * before the matching binding implementation is built. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves binding-variable ids
 * through InnerBrLookup. collectDependencies returns mappers from three other packages.
 */
package com.pelvelio.features;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.features.databinding.ActVideoSaveNewBindingImpl;
import com.pelvelio.features.databinding.ActivityFloatZalvalixSettingBindingImpl;
import com.pelvelio.features.databinding.ActivityTeleFloatHomeBindingImpl;
import com.pelvelio.features.databinding.ActivityTestTeleproBindingImpl;
import com.pelvelio.features.databinding.ActivityVideoRecordTxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not one of these layouts".
     */
    public static final int LAYOUT_ACT_VIDEO_SAVE_NEW = 1;

    public static final int LAYOUT_ACTIVITY_FLOAT_ZALVALIX_SETTING = 2;

    public static final int LAYOUT_ACTIVITY_TELE_FLOAT_HOME = 3;

    public static final int LAYOUT_ACTIVITY_TEST_TELEPRO = 4;

    public static final int LAYOUT_ACTIVITYVIDEORECORDTX = 5;

    /**
     * Keys are R.layout resource ids and values are the local indices above; the capacity of 5
     * matches the five entries in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelio.features.R.layout.act_video_save_new, LAYOUT_ACT_VIDEO_SAVE_NEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelio.features.R.layout.activity_float_zalvalix_setting, LAYOUT_ACTIVITY_FLOAT_ZALVALIX_SETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelio.features.R.layout.activity_tele_float_home, LAYOUT_ACTIVITY_TELE_FLOAT_HOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelio.features.R.layout.activity_test_telepro, LAYOUT_ACTIVITY_TEST_TELEPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelio.features.R.layout.activity_video_record_tx, LAYOUT_ACTIVITYVIDEORECORDTX);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id absent from the table yields 0, fails the check below and falls through to return
        // null, so other mappers can handle that layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag records which layout was inflated. A missing tag is an error, not a
            // lookup miss, so it throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACT_VIDEO_SAVE_NEW: {
                    // The literal's equals is called, so a tag of any non-String type fails the
                    // match. On a mismatch, the exception text includes the tag that was received.
                    if ("layout/act_video_save_new_0".equals(tag)) {
                        return new ActVideoSaveNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_video_save_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_FLOAT_ZALVALIX_SETTING: {
                    if ("layout/activity_float_zalvalix_setting_0".equals(tag)) {
                        return new ActivityFloatZalvalixSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_float_zalvalix_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_TELE_FLOAT_HOME: {
                    if ("layout/activity_tele_float_home_0".equals(tag)) {
                        return new ActivityTeleFloatHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tele_float_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_TEST_TELEPRO: {
                    if ("layout/activity_test_telepro_0".equals(tag)) {
                        return new ActivityTestTeleproBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_telepro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEORECORDTX: {
                    if ("layout/activity_video_record_tx_0".equals(tag)) {
                        return new ActivityVideoRecordTxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_record_tx is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for unknown layout ids, because each case for indices 1 to 5 either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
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
        // Both a null tag and an unrecognised tag give 0, which matches the "not found" value used
        // by the layout lookup.
        if (tag == null) {
            return 0;
        }
        // The Integer is checked for null before it is unboxed, so a missing key cannot cause a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 are registered, so SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelvelio.common.DataBinderMapperImpl());
        result.add(new com.pelvelio.ibase.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is registered under the name "_all", and "viewModel" is the only other binding
            // variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * These keys must stay identical to the tag literals checked in getDataBinder; otherwise a
         * tag could resolve here but be rejected there.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/act_video_save_new_0", com.pelvelio.features.R.layout.act_video_save_new);
            sKeys.put("layout/activity_float_zalvalix_setting_0", com.pelvelio.features.R.layout.activity_float_zalvalix_setting);
            sKeys.put("layout/activity_tele_float_home_0", com.pelvelio.features.R.layout.activity_tele_float_home);
            sKeys.put("layout/activity_test_telepro_0", com.pelvelio.features.R.layout.activity_test_telepro);
            sKeys.put("layout/activity_video_record_tx_0", com.pelvelio.features.R.layout.activity_video_record_tx);
        }
    }
}
