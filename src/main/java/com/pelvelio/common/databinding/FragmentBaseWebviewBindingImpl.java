/*
 * Implements the fragment_base_webview binding with no variables or expressions: it only locates
 * six views and keeps the dirty-flag bookkeeping that ViewDataBinding expects. The public
 * constructor maps the inflated tree into an array, and the private one hands the array slots to
 * the superclass fields. invalidateAll then schedules a rebind, whose executeBindings does nothing
 * but clear the flag.
 */
package com.pelvelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelio.common.R;
import com.pelvelio.common.web.DWebView;
import com.pelvelio.common.widget.NetErrorView;
import com.pelvelio.ibase.view.MediumBoldTextView;

public class FragmentBaseWebviewBindingImpl extends FragmentBaseWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 7 slots. For example, R.id.webView maps to 2, which the private constructor
        // casts to DWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_content, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.netErrorView, 3);
        sViewsWithIds.put(R.id.ll_adv_container, 4);
        sViewsWithIds.put(R.id.ll_error_view, 5);
        sViewsWithIds.put(R.id.tv_retry, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBaseWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (NetErrorView) bindings[3]
            , (MediumBoldTextView) bindings[6]
            , (DWebView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A new binding starts dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, as there are no variables to track separately. The lock guards
            // the flag because hasPendingBindings and executeBindings may read and write it from
            // other calls.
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
        // No variable is stored, and the method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only clears the flag, so hasPendingBindings then returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
