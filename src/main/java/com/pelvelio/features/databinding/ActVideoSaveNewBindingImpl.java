/*
 * Concrete binding for act_video_save_new that gives each of fourteen view ids a slot in a
 * bindings array, reads the views back from those slots and hands them to the parent constructor.
 * The layout declares no variables and no observable fields, so binding state is a single dirty
 * flag. invalidateAll sets that flag and executeBindings clears it, each under the instance lock.
 */
package com.pelvelio.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelio.features.R;

public class ActVideoSaveNewBindingImpl extends ActVideoSaveNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so the ids take slots 1 to 14, and the array that mapBindings
     * fills therefore needs 15 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.clControlContainer, 3);
        sViewsWithIds.put(R.id.llPlayerController, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tvMaxProgress, 8);
        sViewsWithIds.put(R.id.ivFullScreen, 9);
        sViewsWithIds.put(R.id.guideLine1, 10);
        sViewsWithIds.put(R.id.tvReRecord, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
        sViewsWithIds.put(R.id.gpBottom, 13);
        sViewsWithIds.put(R.id.ll_video_save_loading, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActVideoSaveNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActVideoSaveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type, so slot 14, filled by the view with id
        // ll_video_save_loading, becomes llVideoSaveLoading. A view of another class throws
        // ClassCastException here. The 0 tells the parent there are no observable fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.pelvelio.ibase.view.shape.ShapeConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, and this call from the constructor replaces the
                // field's all-ones initial value.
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
            // This layout has no variables, so neither the id nor the value is stored anywhere.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that runs, because no expressions write values into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
