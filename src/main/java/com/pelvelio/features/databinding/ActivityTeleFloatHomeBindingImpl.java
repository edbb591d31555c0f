/*
 * Resolves every view that has an ID in an inflated layout into a typed field and keeps a dirty
 * flag for the data-binding rebind cycle. The static table sViewsWithIds maps resource IDs to
 * slots. The two-argument constructor has mapBindings walk the root into a 53-slot array. The
 * array constructor then casts those slots for the parent and keeps slot 0 as the root
 * LinearLayout. After that, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock on this, and because executeBindings only clears the flag, no view is
 * ever updated from data.
 */
package com.pelvelio.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelio.features.R;

public class ActivityTeleFloatHomeBindingImpl extends ActivityTeleFloatHomeBinding  {

    /**
     * Set to null in the static block, which tells mapBindings that there are no included layouts
     * needing bindings of their own.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource ID to its slot in the bindings array; it is filled once in the static
     * initializer, before any instance exists.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root view, which has no entry here; for example
        // R.id.imgV_back maps to 2, so bindings[2] becomes the fourth ImageView argument of the
        // parent constructor.
        sViewsWithIds.put(R.id.rlly_title, 1);
        sViewsWithIds.put(R.id.imgV_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_block_text, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.rcy_app, 7);
        sViewsWithIds.put(R.id.tv_auto, 8);
        sViewsWithIds.put(R.id.tv_speech, 9);
        sViewsWithIds.put(R.id.ll_daymax, 10);
        sViewsWithIds.put(R.id.ll_daymax_time, 11);
        sViewsWithIds.put(R.id.tv_daymax_time, 12);
        sViewsWithIds.put(R.id.ll_speed, 13);
        sViewsWithIds.put(R.id.seekBar_speed_new, 14);
        sViewsWithIds.put(R.id.seekBar_size_new, 15);
        sViewsWithIds.put(R.id.seekBar_duration_new, 16);
        sViewsWithIds.put(R.id.seekBar_bg_new, 17);
        sViewsWithIds.put(R.id.rlly_ffffff, 18);
        sViewsWithIds.put(R.id.imgV_ffffff, 19);
        sViewsWithIds.put(R.id.rlly_c6c6c6, 20);
        sViewsWithIds.put(R.id.imgV_c6c6c6, 21);
        sViewsWithIds.put(R.id.rlly_78a3ff, 22);
        sViewsWithIds.put(R.id.imgV_78a3ff, 23);
        sViewsWithIds.put(R.id.rlly_76fafe, 24);
        sViewsWithIds.put(R.id.imgV_76fafe, 25);
        sViewsWithIds.put(R.id.rlly_a4ff88, 26);
        sViewsWithIds.put(R.id.imgV_a4ff88, 27);
        sViewsWithIds.put(R.id.rlly_fffa68, 28);
        sViewsWithIds.put(R.id.imgV_fffa68, 29);
        sViewsWithIds.put(R.id.rlly_ffb077, 30);
        sViewsWithIds.put(R.id.imgV_ffb077, 31);
        sViewsWithIds.put(R.id.rlly_black, 32);
        sViewsWithIds.put(R.id.imgV_black, 33);
        sViewsWithIds.put(R.id.rlly_fe7684, 34);
        sViewsWithIds.put(R.id.imgV_fe7684, 35);
        sViewsWithIds.put(R.id.ll_mirror, 36);
        sViewsWithIds.put(R.id.imgV_mirror, 37);
        sViewsWithIds.put(R.id.ll_xunhuan, 38);
        sViewsWithIds.put(R.id.imgV_loop, 39);
        sViewsWithIds.put(R.id.ll_match, 40);
        sViewsWithIds.put(R.id.imgV_match, 41);
        sViewsWithIds.put(R.id.ll_language, 42);
        sViewsWithIds.put(R.id.tv_language_1, 43);
        sViewsWithIds.put(R.id.tv_language_2, 44);
        sViewsWithIds.put(R.id.tv_language_3, 45);
        sViewsWithIds.put(R.id.imgV_Vertical, 46);
        sViewsWithIds.put(R.id.tv_ok, 47);
        sViewsWithIds.put(R.id.tv_time, 48);
        sViewsWithIds.put(R.id.ll_vip_time, 49);
        sViewsWithIds.put(R.id.tv_points_num, 50);
        sViewsWithIds.put(R.id.ll_open_vip, 51);
        // Slot 52 is the highest, which is why mapBindings is asked for 53 slots (0 through 52); a
        // new ID'd view needs a new slot here and a larger count in the constructor.
        sViewsWithIds.put(R.id.tv_vip_cost_desc, 52);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Used once a root view has been inflated: it resolves the views into an array and delegates
     * to the array constructor.
     */
    public ActivityTeleFloatHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    public ActivityTeleFloatHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, and each cast
        // must match the view class in the layout or a ClassCastException is thrown; the local
        // field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelvelio.features.view.NewNestedScrollView) bindings[5]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[17]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[16]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[15]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[43]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[44]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[45]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (com.pelvelio.features.view.DynamicTextView) bindings[6]
            , (android.widget.TextView) bindings[48]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[3]
            , (com.pelvelio.ibase.view.MediumBoldTextView) bindings[52]
            );
        // Slot 0 is the root, held in this field rather than passed to the parent among the ID'd
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding on that root can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call narrows it to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read or reset, possibly from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it here inside the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, which means after invalidateAll and
        // before executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so nothing is stored and true is returned for every
        // id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind: there are no expressions to evaluate, so no
            // view is written and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
