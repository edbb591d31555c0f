/*
 * Finds nine views in one pass over the inflated tree: the root plus eight children that have ids.
 * It passes them to the abstract parent's constructor. The layout declares no variables or
 * observable fields, so the dirty-flag cycle only records that a rebind was requested and then
 * clears it. invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings
 * resets it to zero.
 */
package com.pelvelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.common.R;
import com.pelvelio.common.web.DWebView;
import com.pelvelio.ibase.view.MediumBoldTextView;

public class WebviewActivityLayoutBindingImpl extends WebviewActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // the ids use slots 1 to 8. For example, R.id.web_view lands in bindings[6], which the
        // private constructor casts to DWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 1);
        sViewsWithIds.put(R.id.ll_status_bar, 2);
        sViewsWithIds.put(R.id.action_bar_arrows, 3);
        sViewsWithIds.put(R.id.action_bar_close, 4);
        sViewsWithIds.put(R.id.action_bar_title, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.ll_error_view, 7);
        sViewsWithIds.put(R.id.tv_retry, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WebviewActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must stay one more than the highest slot in sViewsWithIds, or reading bindings[8]
        // for tv_retry would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebviewActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast index must
        // match the slot given to that id in the static block.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (View) bindings[2]
            , (LinearLayout) bindings[1]
            , (MediumBoldTextView) bindings[8]
            , (DWebView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag on the root layout is cleared after mapping, and setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used here, and it replaces the all-ones starting
                // value.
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
        // Accepts any variable id, stores nothing and reports success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is all the work, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
