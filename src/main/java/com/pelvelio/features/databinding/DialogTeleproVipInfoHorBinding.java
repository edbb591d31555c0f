/*
 * Binds the same nine views as DialogTeleproVipInfoBinding, with identical field names, types and
 * lookup order, but reads them from the dialog_telepro_vip_info_hor layout. Inflating builds the
 * tree, and bind checks each id before construction, throwing with the first missing id's name. As
 * a result, any instance bind returns has every field set. Because both classes read the same ids,
 * this layout must declare each of those nine ids with a compatible view type.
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
import com.pelvelio.ibase.view.MediumBoldTextView;

public final class DialogTeleproVipInfoHorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgVClose;

    /**
     * The view with id imgV_qustion must be a LinearLayout here too, or the implicit cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout imgVQustion;

    @NonNull
    public final LinearLayout llAuto;

    @NonNull
    public final RelativeLayout rllySpeech;

    @NonNull
    public final MediumBoldTextView tvAuto;

    /**
     * Only tvOpenVip is a plain TextView; the other four text fields require MediumBoldTextView.
     */
    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final MediumBoldTextView tvSpeech;

    @NonNull
    public final MediumBoldTextView tvVipTime;

    @NonNull
    public final MediumBoldTextView tvVipTitle;

    /**
     * Assigns each argument to its field unchecked; a binding built here instead of through bind
     * may hold nulls.
     */
    public DialogTeleproVipInfoHorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgVClose, @NonNull LinearLayout imgVQustion,
            @NonNull LinearLayout llAuto, @NonNull RelativeLayout rllySpeech,
            @NonNull MediumBoldTextView tvAuto, @NonNull TextView tvOpenVip,
            @NonNull MediumBoldTextView tvSpeech, @NonNull MediumBoldTextView tvVipTime,
            @NonNull MediumBoldTextView tvVipTitle) {
        this.rootView = rootView;
        this.imgVClose = imgVClose;
        this.imgVQustion = imgVQustion;
        this.llAuto = llAuto;
        this.rllySpeech = rllySpeech;
        this.tvAuto = tvAuto;
        this.tvOpenVip = tvOpenVip;
        this.tvSpeech = tvSpeech;
        this.tvVipTime = tvVipTime;
        this.tvVipTitle = tvVipTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeleproVipInfoHorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so layout_ attributes on the XML root are discarded for lack of a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeleproVipInfoHorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own top view; attaching, done by
        // hand below, needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_telepro_vip_info_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeleproVipInfoHorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Searches the nine ids in the same order as the sibling binding, from imgV_close to
        // tv_vip_title, updating id before each one. For example, when rlly_speech is the first
        // absent view, id holds rlly_speech at the break.
        missingId: {
            id = R.id.imgV_close;
            ImageView imgVClose = ViewBindings.findChildViewById(rootView, id);
            if (imgVClose == null) {
                break missingId;
            }

            id = R.id.imgV_qustion;
            LinearLayout imgVQustion = ViewBindings.findChildViewById(rootView, id);
            if (imgVQustion == null) {
                break missingId;
            }

            id = R.id.ll_auto;
            LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
            if (llAuto == null) {
                break missingId;
            }

            id = R.id.rlly_speech;
            RelativeLayout rllySpeech = ViewBindings.findChildViewById(rootView, id);
            if (rllySpeech == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            MediumBoldTextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_openVip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_speech;
            MediumBoldTextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeech == null) {
                break missingId;
            }

            id = R.id.tv_vip_time;
            MediumBoldTextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTime == null) {
                break missingId;
            }

            id = R.id.tv_vip_title;
            MediumBoldTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; a root that is not a LinearLayout fails
            // the cast here.
            return new DialogTeleproVipInfoHorBinding((LinearLayout) rootView, imgVClose,
                    imgVQustion, llAuto, rllySpeech, tvAuto, tvOpenVip,
                    tvSpeech, tvVipTime, tvVipTitle);
        }
        // id names the failing lookup, and its full resource name, ending in id/ and the XML id,
        // goes into the unchecked exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
