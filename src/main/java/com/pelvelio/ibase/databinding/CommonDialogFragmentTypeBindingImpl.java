package com.pelvelio.ibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.pelvelio.ibase.dialog.IBaseDialogViewModel;

/**
 * Binding for the built-in layouts common_dialog_fragment_1, _2 and _3: they bind no view, so it
 * holds the root and the viewModel variable only. CommonDialogFragment finds their views by id.
 */
public class CommonDialogFragmentTypeBindingImpl extends ViewDataBinding {
    @Nullable
    public IBaseDialogViewModel viewModel;

    public CommonDialogFragmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            viewModel = (IBaseDialogViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
