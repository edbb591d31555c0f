/*
 * Binds a dialog layout whose views get fixed sizes, margins and text sizes rather than values
 * from data. The constructor maps the root into an eight-slot array, hands the three text views
 * and the close view to the superclass, keeps the other four views as fields, and invalidates so
 * that the first rebind applies the values. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package com.pelvelio.ibase.databinding;

import viewattrs.ViewAttributes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.pelvelio.ibase.R;
import com.pelvelio.ibase.dialog.IBaseDialogViewModel;

public class CommonDialogFragmentBindingImpl extends CommonDialogFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close view is found by its id and stored in slot 7, and the constructor's
        // bindings[7] cast depends on this index.
        sViewsWithIds.put(R.id.close, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final View mboundView5;

    public CommonDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array, so it must be greater than 7, the highest index the
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommonDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (View) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[6]);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Marks the root with this binding, then replaces the all-ones initial flags with 0x2 so
        // that the first rebind applies the attributes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            // Only the viewModel id is accepted; a non-null value of another type throws
            // ClassCastException here.
            setViewModel((IBaseDialogViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IBaseDialogViewModel ViewModel) {
        // Stores the value only: it sets no dirty bit, and executeBindings never reads this field.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock means an invalidateAll during this pass sets the bit
        // again and causes another pass. Example: 0x2 is read and cleared, 0x2 & 0x2 is nonzero,
        // so all eleven setters run; a second call with no invalidateAll in between reads 0 and
        // does nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Guards
        if ((dirtyFlags & 0x2) != 0) {
            ViewAttributes.setTextSize(this.tvTitle, 34);
            ViewAttributes.setMarginLeft(this.tvContent, 48);
            ViewAttributes.setMarginRight(this.tvContent, 48);
            ViewAttributes.setTextSize(this.tvContent, 34);
            ViewAttributes.setMarginTop(this.tvContent, 64);
            ViewAttributes.setMarginBottom(this.tvContent, 64);
            ViewAttributes.setWidth(this.mboundView0, 640);
            ViewAttributes.setHeight(this.mboundView1, 2);
            ViewAttributes.setHeight(this.mboundView3, 110);
            ViewAttributes.setWidth(this.mboundView5, 2);
            ViewAttributes.setTextSize(this.tvConfirm, 34);
        }
    }
    // dirty flag; bit 0x2 marks the fixed view attributes for rebinding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
