/*
 * Binds the isb_test_indicator layout, whose LinearLayout root holds one TextView with id
 * isb_progress, exposed as progressText. Callers inflate the layout through either inflate method,
 * both of which end in bind, or bind an existing root. If the isb_progress view is missing, bind
 * throws a NullPointerException naming that id.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;

public final class IsbTestIndicatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView progressText;

    public IsbTestIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView progressText) {
        this.rootLayout = rootView;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IsbTestIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IsbTestIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout's root comes back. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.isb_test_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IsbTestIndicatorBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.isb_progress;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after the lookup has succeeded.
            return new IsbTestIndicatorBinding((LinearLayout) rootView, progressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
