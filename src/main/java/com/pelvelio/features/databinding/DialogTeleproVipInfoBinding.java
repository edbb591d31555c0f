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
import com.pelvelio.ibase.view.MediumBoldTextView;

/**
 * Holds the views with ids in dialog_telepro_vip_info. Every id and field type is shared with
 * DialogTeleproVipInfoHorBinding; only the layout resource differs. Both layouts must keep the
 * same ids and view classes for either binding to succeed.
 */
public final class DialogTeleproVipInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final LinearLayout autoLayout;

    @NonNull
    public final RelativeLayout speechRelativeLayout;

    @NonNull
    public final MediumBoldTextView autoText;

    @NonNull
    public final TextView openVipText;

    @NonNull
    public final MediumBoldTextView speechText;

    @NonNull
    public final MediumBoldTextView vipTimeText;

    @NonNull
    public final MediumBoldTextView vipTitleText;

    public DialogTeleproVipInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewClose, @NonNull LinearLayout questionLayout,
            @NonNull LinearLayout autoLayout, @NonNull RelativeLayout speechRelativeLayout,
            @NonNull MediumBoldTextView autoText, @NonNull TextView openVipText,
            @NonNull MediumBoldTextView speechText, @NonNull MediumBoldTextView vipTimeText,
            @NonNull MediumBoldTextView vipTitleText) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.questionLayout = questionLayout;
        this.autoLayout = autoLayout;
        this.speechRelativeLayout = speechRelativeLayout;
        this.autoText = autoText;
        this.openVipText = openVipText;
        this.speechText = speechText;
        this.vipTimeText = vipTimeText;
        this.vipTitleText = vipTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeleproVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeleproVipInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams. The root is never attached by the inflater, so
        // bind receives the root and not the parent.
        View root = inflater.inflate(R.layout.dialog_telepro_vip_info, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeleproVipInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imgV_close;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imgV_qustion;
            // Despite the imgV_ prefix, the view with id imgV_qustion must be a LinearLayout. Any
            // other class fails with ClassCastException at this assignment.
            LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.ll_auto;
            LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoLayout == null) {
                break missingId;
            }

            id = R.id.rlly_speech;
            RelativeLayout speechRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (speechRelativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            MediumBoldTextView autoText = ViewBindings.findChildViewById(rootView, id);
            if (autoText == null) {
                break missingId;
            }

            id = R.id.tv_openVip;
            TextView openVipText = ViewBindings.findChildViewById(rootView, id);
            if (openVipText == null) {
                break missingId;
            }

            id = R.id.tv_speech;
            MediumBoldTextView speechText = ViewBindings.findChildViewById(rootView, id);
            if (speechText == null) {
                break missingId;
            }

            id = R.id.tv_vip_time;
            MediumBoldTextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
            if (vipTimeText == null) {
                break missingId;
            }

            id = R.id.tv_vip_title;
            MediumBoldTextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
            if (vipTitleText == null) {
                break missingId;
            }

            // The root of dialog_telepro_vip_info must be a LinearLayout, or this cast throws
            // after all children were found.
            return new DialogTeleproVipInfoBinding((LinearLayout) rootView, imageViewClose,
                    questionLayout, autoLayout, speechRelativeLayout, autoText, openVipText,
                    speechText, vipTimeText, vipTitleText);
        }
        // id is the first id whose lookup returned null, because every assignment to it precedes
        // its own check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
