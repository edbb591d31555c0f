/*
 * Resolves the ID'd views of the layout into typed fields and keeps a dirty flag for the rebind
 * cycle. The static table maps 49 resource IDs to slots 1 through 49. mapBindings fills a 50-slot
 * array from the inflated root, with the root itself in slot 0, and the array constructor casts
 * each slot and passes it to the parent in that constructor's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings then share mDirtyFlags under a lock on this, and
 * executeBindings only clears it.
 */
package com.pelvelio.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelio.features.R;

public class ActivityVideoRecordTxBindingImpl extends ActivityVideoRecordTxBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ID to slot table, built once when the class is initialised and shared by all
     * instances.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_1, 1);
        // For example R.id.btnClose maps to 2, so bindings[2] is cast to ImageView and passed as
        // the btnClose argument, while R.id.action_bar_1 at 1 feeds actionBarLayout.
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.tvHasRecordTime, 3);
        sViewsWithIds.put(R.id.red_dot, 4);
        sViewsWithIds.put(R.id.switchCamera, 5);
        sViewsWithIds.put(R.id.ll_beauty, 6);
        sViewsWithIds.put(R.id.imgV_beauty, 7);
        sViewsWithIds.put(R.id.tv_beauty, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.rlly_bottom, 10);
        sViewsWithIds.put(R.id.ll_restart, 11);
        sViewsWithIds.put(R.id.btnStart, 12);
        sViewsWithIds.put(R.id.ll_Video_pause, 13);
        sViewsWithIds.put(R.id.ll_end_video, 14);
        sViewsWithIds.put(R.id.ll_pause_video, 15);
        sViewsWithIds.put(R.id.img_pause_video, 16);
        sViewsWithIds.put(R.id.tv_pause_video, 17);
        sViewsWithIds.put(R.id.ll_setting, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.ll_vip_time, 20);
        sViewsWithIds.put(R.id.tv_points_num, 21);
        sViewsWithIds.put(R.id.ll_open_vip, 22);
        sViewsWithIds.put(R.id.tv_vip_cost_desc, 23);
        // preVideoView sits in slot 24, so bindings[24] must be a TXCloudVideoView in the layout
        // or the cast in the constructor fails.
        sViewsWithIds.put(R.id.preVideoView, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
        sViewsWithIds.put(R.id.tv_view_show, 26);
        sViewsWithIds.put(R.id.rlly_view_parent, 27);
        sViewsWithIds.put(R.id.ll_bg, 28);
        sViewsWithIds.put(R.id.ll_block, 29);
        sViewsWithIds.put(R.id.tv_view_hide, 30);
        sViewsWithIds.put(R.id.imgV_edit, 31);
        sViewsWithIds.put(R.id.tv_auto, 32);
        sViewsWithIds.put(R.id.tv_speech, 33);
        sViewsWithIds.put(R.id.imgV_rotate_left, 34);
        sViewsWithIds.put(R.id.imgV_rotate_right, 35);
        sViewsWithIds.put(R.id.scrollView, 36);
        sViewsWithIds.put(R.id.tv_text, 37);
        sViewsWithIds.put(R.id.tv_complete, 38);
        sViewsWithIds.put(R.id.tv_start, 39);
        sViewsWithIds.put(R.id.tv_view_top_left, 40);
        sViewsWithIds.put(R.id.tv_view_top_right, 41);
        sViewsWithIds.put(R.id.tv_view_bottom_left, 42);
        sViewsWithIds.put(R.id.tv_view_bottom_right, 43);
        sViewsWithIds.put(R.id.imgV_scale_tip, 44);
        sViewsWithIds.put(R.id.imgV_text_left, 45);
        sViewsWithIds.put(R.id.tv_text_list, 46);
        sViewsWithIds.put(R.id.imgV_text_right, 47);
        sViewsWithIds.put(R.id.rlly_cover, 48);
        // Slot 49 is the last one, which matches the 50 slots requested from mapBindings.
        sViewsWithIds.put(R.id.tv_cover_num, 49);
    }

    public ActivityVideoRecordTxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifty slots: the root at 0 plus the 49 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public ActivityVideoRecordTxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 49 is used exactly once, in the parent's parameter order; slot 0,
        // the root, goes to the llBottomRoot parameter as a SafeAreaLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelvelio.ibase.view.SafeAreaLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.pelvelio.features.view.NewNestedScrollView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (com.pelvelio.features.view.DynamicTextView) bindings[37]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[23]
            );
        // There is no separate root field here: the root's tag is cleared through llBottomRoot,
        // which the parent constructor has already assigned.
        this.llBottomRoot.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from the all-ones value that the field initializer set after super
        // returned down to 0x1, and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so that setting the flag cannot interleave with the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields to store into, so any id and value yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
