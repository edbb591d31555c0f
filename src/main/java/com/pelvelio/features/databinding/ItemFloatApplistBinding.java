/*
 * Binds the item_float_applist layout: a RelativeLayout root with an ImageView at imgV_logo and a
 * TextView at tv_name. When built by bind, rootLayout and containerLayout refer to the same root
 * object, so either can be used to reach it. inflate inflates without attaching and then calls
 * bind, which fails with a NullPointerException naming the first id it cannot find.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;

public final class ItemFloatApplistBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    /**
     * containerLayout is taken separately even though bind passes the root for it too. A direct
     * caller may pass two different views, and the two fields then differ.
     */
    public ItemFloatApplistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
            @NonNull RelativeLayout containerLayout, @NonNull TextView nameText) {
        this.rootLayout = rootView;
        this.containerLayout = containerLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFloatApplistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFloatApplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_float_applist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFloatApplistBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.imgV_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // containerLayout is the root itself rather than a looked-up child, so it needs no
            // null check and leaves id unchanged. A root that is not a RelativeLayout throws
            // ClassCastException here, before tv_name is looked up.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new ItemFloatApplistBinding((RelativeLayout) rootView, logoImage, containerLayout, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
