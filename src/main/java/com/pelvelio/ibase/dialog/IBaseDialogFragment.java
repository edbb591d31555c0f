/*
 * Base for data-bound dialog fragments: a subclass supplies a layout and initViews, and may also
 * supply a view model and full-screen mode. onCreateView inflates the binding, sets the view model
 * as its viewModel variable and registers it as a lifecycle observer. onViewCreated gives the view
 * model a weak reference to the dialog and resets it before initViews runs. onStart captures the
 * dialog window and the real screen size for use by subclasses.
 */
package com.pelvelio.ibase.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

import binding.BR;

public abstract class IBaseDialogFragment<Bind extends ViewDataBinding> extends DialogFragment {
    /**
     * Zero until onStart fills them with the full display size from getRealMetrics, including
     * system bar areas.
     */
    public Integer screenWidth = 0;
    public Integer screenHeight = 0;
    public View rootView;
    public Window window;
    public Bind binding;
    public IBaseDialogViewModel viewModel;

    public abstract Integer getLayoutRes();

    public Bind getBinding() {
        return binding;
    }

    public abstract void initViews(View rootView, @Nullable Bundle savedInstanceState);

    public Boolean isFullScreen() {
        return false;
    }

    public IBaseDialogViewModel createViewModel() {
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the inflated view, binding and view model on later calls until onDestroy.
        if (rootView != null) return rootView;
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        viewModel = createViewModel();
        if (viewModel != null) binding.setVariable(BR.viewModel, viewModel);
        if (viewModel != null) getLifecycle().addObserver(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these makes the next onCreateView inflate and bind again instead of returning
        // the old view.
        viewModel = null;
        binding = null;
        rootView = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        window = this.getDialog().getWindow();
        if (isFullScreen()) {
            // Hides the status and navigation bars, and the immersive flag keeps them hidden until
            // the user swipes them in.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A weak reference lets the view model reach the dialog without keeping it alive after it
        // is destroyed.
        viewModel.dialogRef = new WeakReference<>(this);
        viewModel.resetModel();
        initViews(view, savedInstanceState);
    }
}
