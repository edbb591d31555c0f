/*
 * Concrete binding for activity_float_zalvalix_setting that gives thirteen view ids slots in a
 * bindings array and passes the views read back from those slots to the parent constructor. Slot 0
 * holds the root, a SafeAreaLayout. There are no variables or observable fields, so the binding
 * tracks only one dirty flag. invalidateAll sets that flag and executeBindings clears it, each
 * under the instance lock.
 */
package com.pelvelio.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelio.features.R;

public class ActivityFloatZalvalixSettingBindingImpl extends ActivityFloatZalvalixSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 13, with slot 0 left for the root, which is why mapBindings is asked for
     * 14 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qdActionBar, 1);
        sViewsWithIds.put(R.id.tv_content_title, 2);
        sViewsWithIds.put(R.id.rlly_permission_float, 3);
        sViewsWithIds.put(R.id.tv_float_open, 4);
        sViewsWithIds.put(R.id.rlly_permission_audio, 5);
        sViewsWithIds.put(R.id.tv_audio_open, 6);
        sViewsWithIds.put(R.id.rlly_permission_assistant, 7);
        sViewsWithIds.put(R.id.tv_assitant_open, 8);
        sViewsWithIds.put(R.id.tv_ai_open, 9);
        sViewsWithIds.put(R.id.tv_ai_open_new, 10);
        sViewsWithIds.put(R.id.rlly_video, 11);
        sViewsWithIds.put(R.id.tv_tip1, 12);
        sViewsWithIds.put(R.id.tv_tip2, 13);
    }
    // views
    @NonNull
    public final com.pelvelio.ibase.view.SafeAreaLayout mboundView0;

    public ActivityFloatZalvalixSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityFloatZalvalixSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers in these casts must match the map above. For example, slot 7 came from
        // rlly_permission_assistant and fills rllyPermissionAssistant, and slot 2 came from
        // tv_content_title and fills tvContentTitle. A view of the wrong class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelvelio.ibase.view.QDActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root must be a SafeAreaLayout, and any other root class fails this cast.
        this.mboundView0 = (com.pelvelio.ibase.view.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent received 0 for that count, and
        // this method reports no change for any input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
