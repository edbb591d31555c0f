/*
 * Binds the item_telepro_draft_sel layout, a RelativeLayout root with six children: one ImageView,
 * one LinearLayout and four TextViews. bind looks them up in the order imgV_sel, ll_edit,
 * tv_draft_content, tv_draft_time, tv_draft_txt_size, tv_tag_new and throws a NullPointerException
 * naming the first one that is absent. Only when all six resolve is the root cast and the binding
 * built. Both inflate methods inflate the layout without attaching and then hand the root to bind,
 * so every path goes through the same checks.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;

public final class ItemTeleproDraftSelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView draftContentText;

    @NonNull
    public final TextView draftTimeText;

    @NonNull
    public final TextView draftTxtSizeText;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final ImageView selImage;

    @NonNull
    public final TextView tagNewText;

    /**
     * Arguments come in the order selImage, editLayout, then the four TextViews. Because those
     * last four share a type, bind must pass them in exactly this order, or the draft content,
     * time, size and tag fields silently point at one another's views.
     */
    public ItemTeleproDraftSelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selImage,
            @NonNull LinearLayout editLayout, @NonNull TextView draftContentText, @NonNull TextView draftTimeText,
            @NonNull TextView draftTxtSizeText, @NonNull TextView tagNewText) {
        this.rootLayout = rootView;
        this.draftContentText = draftContentText;
        this.draftTimeText = draftTimeText;
        this.draftTxtSizeText = draftTxtSizeText;
        this.editLayout = editLayout;
        this.selImage = selImage;
        this.tagNewText = tagNewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTeleproDraftSelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeleproDraftSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the root is added to parent only after inflation, so parent
        // must be non-null. With false, a non-null parent only supplies the LayoutParams for the
        // root.
        View root = inflater.inflate(R.layout.item_telepro_draft_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeleproDraftSelBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.imgV_sel;
            ImageView selImage = ViewBindings.findChildViewById(rootView, id);
            if (selImage == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.tv_draft_content;
            TextView draftContentText = ViewBindings.findChildViewById(rootView, id);
            if (draftContentText == null) {
                break missingId;
            }

            id = R.id.tv_draft_time;
            TextView draftTimeText = ViewBindings.findChildViewById(rootView, id);
            if (draftTimeText == null) {
                break missingId;
            }

            id = R.id.tv_draft_txt_size;
            TextView draftTxtSizeText = ViewBindings.findChildViewById(rootView, id);
            if (draftTxtSizeText == null) {
                break missingId;
            }

            id = R.id.tv_tag_new;
            TextView tagNewText = ViewBindings.findChildViewById(rootView, id);
            if (tagNewText == null) {
                break missingId;
            }

            return new ItemTeleproDraftSelBinding((RelativeLayout) rootView, selImage, editLayout, draftContentText,
                    draftTimeText, draftTxtSizeText, tagNewText);
        }
        // This is reached only after a break, when id holds the lookup that failed; for example it
        // is R.id.tv_draft_time when tv_draft_content was found but tv_draft_time was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
