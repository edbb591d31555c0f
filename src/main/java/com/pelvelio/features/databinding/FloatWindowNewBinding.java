/*
 * Holds typed references to the views of the float_window_new layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up twenty-eight child views by resource id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when every view is found
 * does it cast the root to RelativeLayout and pass everything to the constructor. Every field is
 * final and set only there, so a binding never changes which views it refers to.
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
import com.pelvelio.features.view.DynamicTextView;
import com.pelvelio.features.view.NewNestedScrollView;
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.pelvelio.ibase.view.shape.ShapeFrameLayout;

public final class FloatWindowNewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it, so it is what a caller
     * attaches to a window or parent when inflate was called without attaching.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final TextView countDownText;

    /**
     * Read from the id tv_text as a DynamicTextView rather than a plain TextView.
     */
    @NonNull
    public final DynamicTextView dynamicText;

    @NonNull
    public final ShapeFrameLayout floatLayout;

    @NonNull
    public final ImageView hideImage;

    @NonNull
    public final ImageView playPauseImage;

    /**
     * Comes from the id rlly_cover, and vipMsgLayout below comes from rlly_vip_msg.
     */
    @NonNull
    public final RelativeLayout coverLayout;

    @NonNull
    public final RelativeLayout vipMsgLayout;

    @NonNull
    public final ImageView rotaLeftImage;

    @NonNull
    public final ImageView rotaRightImage;

    @NonNull
    public final NewNestedScrollView scrollView;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final ImageView textLeftImage;

    /**
     * Comes from the id tv_vip_time and must be a MediumBoldTextView.
     */
    @NonNull
    public final MediumBoldTextView tvVipTimeText;

    @NonNull
    public final TextView vipMsgText;

    @NonNull
    public final RelativeLayout rl1Layout;

    @NonNull
    public final RelativeLayout rl2Layout;

    @NonNull
    public final ImageView restartImage;

    @NonNull
    public final LinearLayout vipTimeLayout;

    @NonNull
    public final ImageView settingImage;

    @NonNull
    public final ImageView textRightImage;

    @NonNull
    public final LinearLayout blockLayout;

    @NonNull
    public final TextView bottomLeftText;

    @NonNull
    public final TextView bottomRightText;

    @NonNull
    public final TextView topLeftText;

    @NonNull
    public final TextView topRightText;

    public FloatWindowNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
            @NonNull ImageView hideImage, @NonNull ImageView restartImage, @NonNull ImageView settingImage,
            @NonNull ImageView textLeftImage, @NonNull ImageView textRightImage, @NonNull LinearLayout bgLayout,
            @NonNull LinearLayout blockLayout, @NonNull ShapeFrameLayout floatLayout,
            @NonNull LinearLayout settingLayout, @NonNull LinearLayout vipTimeLayout,
            @NonNull ImageView playPauseImage, @NonNull RelativeLayout rl1Layout, @NonNull RelativeLayout rl2Layout,
            @NonNull RelativeLayout coverLayout, @NonNull RelativeLayout vipMsgLayout,
            @NonNull ImageView rotaLeftImage, @NonNull ImageView rotaRightImage,
            @NonNull NewNestedScrollView scrollView, @NonNull TextView completeText, @NonNull TextView countDownText,
            @NonNull DynamicTextView dynamicText, @NonNull TextView bottomLeftText, @NonNull TextView bottomRightText,
            @NonNull TextView topLeftText, @NonNull TextView topRightText, @NonNull TextView vipMsgText,
            @NonNull MediumBoldTextView tvVipTimeText) {
        this.rootLayout = rootView;
        this.bgLayout = bgLayout;
        this.closeImage = closeImage;
        this.completeText = completeText;
        this.countDownText = countDownText;
        this.dynamicText = dynamicText;
        this.floatLayout = floatLayout;
        this.hideImage = hideImage;
        this.playPauseImage = playPauseImage;
        this.coverLayout = coverLayout;
        this.vipMsgLayout = vipMsgLayout;
        this.rotaLeftImage = rotaLeftImage;
        this.rotaRightImage = rotaRightImage;
        this.scrollView = scrollView;
        this.settingLayout = settingLayout;
        this.textLeftImage = textLeftImage;
        this.tvVipTimeText = tvVipTimeText;
        this.vipMsgText = vipMsgText;
        this.rl1Layout = rl1Layout;
        this.rl2Layout = rl2Layout;
        this.restartImage = restartImage;
        this.vipTimeLayout = vipTimeLayout;
        this.settingImage = settingImage;
        this.textRightImage = textRightImage;
        this.blockLayout = blockLayout;
        this.bottomLeftText = bottomLeftText;
        this.bottomRightText = bottomRightText;
        this.topLeftText = topLeftText;
        this.topRightText = topRightText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not turned into
     * LayoutParams; the caller has to attach the root and supply them itself.
     */
    @NonNull
    public static FloatWindowNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attaching, so the inflater returns the layout's
        // own root rather than the parent. A non-null parent still supplies the LayoutParams for
        // the root. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.float_window_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowNewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // A break leaves this labeled block at the first missing view, and the code after the
        // block runs only on that path because full success returns from inside. The lookups run
        // in a fixed order: if close is found but hide is not, id holds R.id.hide when the block
        // exits, so the message names hide even if later views are also absent.
        missingId: {
            id = R.id.close;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view of another class under this id throws ClassCastException instead
            // of reaching the missing-view path.
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.hide;
            ImageView hideImage = ViewBindings.findChildViewById(rootView, id);
            if (hideImage == null) {
                break missingId;
            }

            id = R.id.imgV_restart;
            ImageView restartImage = ViewBindings.findChildViewById(rootView, id);
            if (restartImage == null) {
                break missingId;
            }

            id = R.id.imgV_setting;
            ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
            if (settingImage == null) {
                break missingId;
            }

            id = R.id.imgV_text_left;
            ImageView textLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (textLeftImage == null) {
                break missingId;
            }

            id = R.id.imgV_text_right;
            ImageView textRightImage = ViewBindings.findChildViewById(rootView, id);
            if (textRightImage == null) {
                break missingId;
            }

            id = R.id.ll_bg;
            LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.ll_block;
            LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockLayout == null) {
                break missingId;
            }

            // llFloat is read as a ShapeFrameLayout, unlike ll_bg, ll_block, ll_setting and
            // ll_vip_time, which are read as LinearLayout.
            id = R.id.llFloat;
            ShapeFrameLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
            if (floatLayout == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.ll_vip_time;
            LinearLayout vipTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipTimeLayout == null) {
                break missingId;
            }

            id = R.id.playAndPause;
            ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
            if (playPauseImage == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1Layout = ViewBindings.findChildViewById(rootView, id);
            if (rl1Layout == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2Layout = ViewBindings.findChildViewById(rootView, id);
            if (rl2Layout == null) {
                break missingId;
            }

            id = R.id.rlly_cover;
            RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.rlly_vip_msg;
            RelativeLayout vipMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipMsgLayout == null) {
                break missingId;
            }

            id = R.id.rota_left;
            ImageView rotaLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (rotaLeftImage == null) {
                break missingId;
            }

            id = R.id.rota_right;
            ImageView rotaRightImage = ViewBindings.findChildViewById(rootView, id);
            if (rotaRightImage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NewNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView completeText = ViewBindings.findChildViewById(rootView, id);
            if (completeText == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.tv_text;
            DynamicTextView dynamicText = ViewBindings.findChildViewById(rootView, id);
            if (dynamicText == null) {
                break missingId;
            }

            id = R.id.tv_view_bottom_left;
            TextView bottomLeftText = ViewBindings.findChildViewById(rootView, id);
            if (bottomLeftText == null) {
                break missingId;
            }

            id = R.id.tv_view_bottom_right;
            TextView bottomRightText = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightText == null) {
                break missingId;
            }

            id = R.id.tv_view_top_left;
            TextView topLeftText = ViewBindings.findChildViewById(rootView, id);
            if (topLeftText == null) {
                break missingId;
            }

            id = R.id.tv_view_top_right;
            TextView topRightText = ViewBindings.findChildViewById(rootView, id);
            if (topRightText == null) {
                break missingId;
            }

            id = R.id.tv_vip_msg;
            TextView vipMsgText = ViewBindings.findChildViewById(rootView, id);
            if (vipMsgText == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all twenty-eight ids
            // resolved.
            id = R.id.tv_vip_time;
            MediumBoldTextView tvVipTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTimeText == null) {
                break missingId;
            }

            // The root cast runs only after every lookup has succeeded. A root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view
            // NullPointerException.
            return new FloatWindowNewBinding((RelativeLayout) rootView, closeImage, hideImage, restartImage,
                    settingImage, textLeftImage, textRightImage, bgLayout, blockLayout, floatLayout, settingLayout,
                    vipTimeLayout, playPauseImage, rl1Layout, rl2Layout, coverLayout, vipMsgLayout, rotaLeftImage,
                    rotaRightImage, scrollView, completeText, countDownText, dynamicText, bottomLeftText,
                    bottomRightText, topLeftText, topRightText, vipMsgText, tvVipTimeText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
