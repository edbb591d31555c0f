/*
 * Binds the views of the dialog_telepro_setting_record layout to typed final fields, so callers
 * reach 31 child views without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves each required id in a fixed order and calls the
 * constructor only after every lookup succeeds. If a lookup finds nothing, the chain stops and
 * bind throws with that id's resource name, so any instance it returns has every field set. The
 * root must be a LinearLayout, because bind casts it before construction and getRoot returns that
 * same object.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;
import com.pelvelio.ibase.view.MediumBoldTextView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Every field is public and final, so callers read the views directly and cannot replace one after
 * construction.
 */
public final class DialogTeleproSettingRecordBinding implements ViewBinding {
    /**
     * Top-level view of the layout, the same object that bind received; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * First of nine ImageView fields whose suffixes repeat in the nine RelativeLayout fields
     * further down. bind fills this one from id imgV_76fafe, and each sibling from the imgV_ id
     * with its own suffix in lowercase, such as imageViewBlack from imgV_black.
     */
    @NonNull
    public final ImageView imageView76fafe;

    @NonNull
    public final ImageView imageView78a3ff;

    @NonNull
    public final ImageView imageViewA4ff88;

    @NonNull
    public final ImageView imageViewBlack;

    @NonNull
    public final ImageView imageViewC6c6c6;

    @NonNull
    public final ImageView imageViewFe7684;

    @NonNull
    public final ImageView imageViewFfb077;

    @NonNull
    public final ImageView imageViewFffa68;

    @NonNull
    public final ImageView imageViewFfffff;

    /**
     * loopIcon, matchIcon and mirrorIcon come from ids imgV_loop, imgV_match and imgV_mirror, so
     * searching the layout for the field name will not find the XML id.
     */
    @NonNull
    public final ImageView loopIcon;

    @NonNull
    public final ImageView matchIcon;

    @NonNull
    public final ImageView mirrorIcon;

    /**
     * The four LinearLayout fields closeLayout, languageLayout, matchLayout and speedLayout are
     * looked up from ll_close, ll_language, ll_match and ll_speed.
     */
    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final LinearLayout languageLayout;

    @NonNull
    public final LinearLayout matchLayout;

    @NonNull
    public final LinearLayout speedLayout;

    /**
     * Each RelativeLayout comes from the rlly_ id with the same suffix as its ImageView
     * counterpart. For example, relativeLayoutFe7684 comes from rlly_fe7684, while imageViewFe7684
     * comes from imgV_fe7684.
     */
    @NonNull
    public final RelativeLayout relativeLayout76fafe;

    @NonNull
    public final RelativeLayout relativeLayout78a3ff;

    @NonNull
    public final RelativeLayout relativeLayoutA4ff88;

    @NonNull
    public final RelativeLayout relativeLayoutBlack;

    @NonNull
    public final RelativeLayout relativeLayoutC6c6c6;

    @NonNull
    public final RelativeLayout relativeLayoutFe7684;

    @NonNull
    public final RelativeLayout relativeLayoutFfb077;

    @NonNull
    public final RelativeLayout relativeLayoutFffa68;

    @NonNull
    public final RelativeLayout relativeLayoutFfffff;

    /**
     * The three seek bars are typed as the library's IndicatorSeekBar. Their ids carry a _new
     * suffix that the field names drop: seekBar_bg_new, seekBar_size_new and seekBar_speed_new.
     */
    @NonNull
    public final IndicatorSeekBar bgSeekBar;

    @NonNull
    public final IndicatorSeekBar sizeSeekBar;

    @NonNull
    public final IndicatorSeekBar speedSeekBar;

    /**
     * languageText1 to languageText3 map to tv_language_1 to tv_language_3 in that order.
     */
    @NonNull
    public final MediumBoldTextView languageText1;

    @NonNull
    public final MediumBoldTextView languageText2;

    @NonNull
    public final MediumBoldTextView languageText3;

    public DialogTeleproSettingRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView76fafe, @NonNull ImageView imageView78a3ff,
            @NonNull ImageView imageViewA4ff88, @NonNull ImageView imageViewBlack,
            @NonNull ImageView imageViewC6c6c6, @NonNull ImageView imageViewFe7684,
            @NonNull ImageView imageViewFfb077, @NonNull ImageView imageViewFffa68,
            @NonNull ImageView imageViewFfffff, @NonNull ImageView loopIcon,
            @NonNull ImageView matchIcon, @NonNull ImageView mirrorIcon,
            @NonNull LinearLayout closeLayout, @NonNull LinearLayout languageLayout,
            @NonNull LinearLayout matchLayout, @NonNull LinearLayout speedLayout,
            @NonNull RelativeLayout relativeLayout76fafe, @NonNull RelativeLayout relativeLayout78a3ff,
            @NonNull RelativeLayout relativeLayoutA4ff88, @NonNull RelativeLayout relativeLayoutBlack,
            @NonNull RelativeLayout relativeLayoutC6c6c6, @NonNull RelativeLayout relativeLayoutFe7684,
            @NonNull RelativeLayout relativeLayoutFfb077, @NonNull RelativeLayout relativeLayoutFffa68,
            @NonNull RelativeLayout relativeLayoutFfffff, @NonNull IndicatorSeekBar bgSeekBar,
            @NonNull IndicatorSeekBar sizeSeekBar, @NonNull IndicatorSeekBar speedSeekBar,
            @NonNull MediumBoldTextView languageText1, @NonNull MediumBoldTextView languageText2,
            @NonNull MediumBoldTextView languageText3) {
        this.rootView = rootView;
        this.imageView76fafe = imageView76fafe;
        this.imageView78a3ff = imageView78a3ff;
        this.imageViewA4ff88 = imageViewA4ff88;
        this.imageViewBlack = imageViewBlack;
        this.imageViewC6c6c6 = imageViewC6c6c6;
        this.imageViewFe7684 = imageViewFe7684;
        this.imageViewFfb077 = imageViewFfb077;
        this.imageViewFffa68 = imageViewFffa68;
        this.imageViewFfffff = imageViewFfffff;
        this.loopIcon = loopIcon;
        this.matchIcon = matchIcon;
        this.mirrorIcon = mirrorIcon;
        this.closeLayout = closeLayout;
        this.languageLayout = languageLayout;
        this.matchLayout = matchLayout;
        this.speedLayout = speedLayout;
        this.relativeLayout76fafe = relativeLayout76fafe;
        this.relativeLayout78a3ff = relativeLayout78a3ff;
        this.relativeLayoutA4ff88 = relativeLayoutA4ff88;
        this.relativeLayoutBlack = relativeLayoutBlack;
        this.relativeLayoutC6c6c6 = relativeLayoutC6c6c6;
        this.relativeLayoutFe7684 = relativeLayoutFe7684;
        this.relativeLayoutFfb077 = relativeLayoutFfb077;
        this.relativeLayoutFffa68 = relativeLayoutFffa68;
        this.relativeLayoutFfffff = relativeLayoutFfffff;
        this.bgSeekBar = bgSeekBar;
        this.sizeSeekBar = sizeSeekBar;
        this.speedSeekBar = speedSeekBar;
        this.languageText1 = languageText1;
        this.languageText2 = languageText2;
        this.languageText3 = languageText3;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout_ attributes on the XML root have no
     * parent to resolve against and are dropped. Use the three-argument overload when a parent is
     * known.
     */
    @NonNull
    public static DialogTeleproSettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeleproSettingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, even when a parent is given, so the parent only
        // supplies layout params. Attaching is done by hand below so that root stays the layout's
        // own top view rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.dialog_telepro_setting_record, parent, false);
        // attachToParent true requires a non-null parent, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path ends in bind, so freshly inflated views and pre-existing views are checked
        // the same way.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView by id, from imgV_76fafe through tv_language_3,
     * and returns a binding only when all 31 are found. The first null result ends the search, so
     * a call reports at most one missing view even if several are absent.
     */
    @NonNull
    public static DialogTeleproSettingRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes id before searching, so on break it still holds the id that failed. For
        // example, if ll_close and seekBar_bg_new are both absent, the search stops at ll_close
        // and that name is reported.
        missingId: {
            id = R.id.imgV_76fafe;
            // findChildViewById is generic, so assigning its result to ImageView inserts a cast. A
            // view with this id but another type fails with ClassCastException instead of reaching
            // the null check.
            ImageView imageView76fafe = ViewBindings.findChildViewById(rootView, id);
            if (imageView76fafe == null) {
                break missingId;
            }

            id = R.id.imgV_78a3ff;
            ImageView imageView78a3ff = ViewBindings.findChildViewById(rootView, id);
            if (imageView78a3ff == null) {
                break missingId;
            }

            id = R.id.imgV_a4ff88;
            ImageView imageViewA4ff88 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewA4ff88 == null) {
                break missingId;
            }

            id = R.id.imgV_black;
            ImageView imageViewBlack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBlack == null) {
                break missingId;
            }

            id = R.id.imgV_c6c6c6;
            ImageView imageViewC6c6c6 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewC6c6c6 == null) {
                break missingId;
            }

            id = R.id.imgV_fe7684;
            ImageView imageViewFe7684 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFe7684 == null) {
                break missingId;
            }

            id = R.id.imgV_ffb077;
            ImageView imageViewFfb077 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFfb077 == null) {
                break missingId;
            }

            id = R.id.imgV_fffa68;
            ImageView imageViewFffa68 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFffa68 == null) {
                break missingId;
            }

            id = R.id.imgV_ffffff;
            ImageView imageViewFfffff = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFfffff == null) {
                break missingId;
            }

            id = R.id.imgV_loop;
            ImageView loopIcon = ViewBindings.findChildViewById(rootView, id);
            if (loopIcon == null) {
                break missingId;
            }

            id = R.id.imgV_match;
            ImageView matchIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchIcon == null) {
                break missingId;
            }

            id = R.id.imgV_mirror;
            ImageView mirrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (mirrorIcon == null) {
                break missingId;
            }

            id = R.id.ll_close;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.ll_language;
            LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }

            id = R.id.ll_match;
            LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchLayout == null) {
                break missingId;
            }

            id = R.id.ll_speed;
            LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedLayout == null) {
                break missingId;
            }

            id = R.id.rlly_76fafe;
            RelativeLayout relativeLayout76fafe = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout76fafe == null) {
                break missingId;
            }

            id = R.id.rlly_78a3ff;
            RelativeLayout relativeLayout78a3ff = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout78a3ff == null) {
                break missingId;
            }

            id = R.id.rlly_a4ff88;
            RelativeLayout relativeLayoutA4ff88 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutA4ff88 == null) {
                break missingId;
            }

            id = R.id.rlly_black;
            RelativeLayout relativeLayoutBlack = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBlack == null) {
                break missingId;
            }

            id = R.id.rlly_c6c6c6;
            RelativeLayout relativeLayoutC6c6c6 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutC6c6c6 == null) {
                break missingId;
            }

            id = R.id.rlly_fe7684;
            RelativeLayout relativeLayoutFe7684 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFe7684 == null) {
                break missingId;
            }

            id = R.id.rlly_ffb077;
            RelativeLayout relativeLayoutFfb077 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFfb077 == null) {
                break missingId;
            }

            id = R.id.rlly_fffa68;
            RelativeLayout relativeLayoutFffa68 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFffa68 == null) {
                break missingId;
            }

            id = R.id.rlly_ffffff;
            RelativeLayout relativeLayoutFfffff = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFfffff == null) {
                break missingId;
            }

            id = R.id.seekBar_bg_new;
            IndicatorSeekBar bgSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (bgSeekBar == null) {
                break missingId;
            }

            id = R.id.seekBar_size_new;
            IndicatorSeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (sizeSeekBar == null) {
                break missingId;
            }

            id = R.id.seekBar_speed_new;
            IndicatorSeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (speedSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_language_1;
            MediumBoldTextView languageText1 = ViewBindings.findChildViewById(rootView, id);
            if (languageText1 == null) {
                break missingId;
            }

            id = R.id.tv_language_2;
            MediumBoldTextView languageText2 = ViewBindings.findChildViewById(rootView, id);
            if (languageText2 == null) {
                break missingId;
            }

            id = R.id.tv_language_3;
            MediumBoldTextView languageText3 = ViewBindings.findChildViewById(rootView, id);
            if (languageText3 == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeed. The cast requires rootView itself to be a
            // LinearLayout; any other root type throws ClassCastException here, after the searches
            // have passed.
            return new DialogTeleproSettingRecordBinding((LinearLayout) rootView, imageView76fafe,
                    imageView78a3ff, imageViewA4ff88, imageViewBlack, imageViewC6c6c6,
                    imageViewFe7684, imageViewFfb077, imageViewFffa68, imageViewFfffff, loopIcon,
                    matchIcon, mirrorIcon, closeLayout, languageLayout, matchLayout, speedLayout,
                    relativeLayout76fafe, relativeLayout78a3ff, relativeLayoutA4ff88,
                    relativeLayoutBlack, relativeLayoutC6c6c6, relativeLayoutFe7684,
                    relativeLayoutFfb077, relativeLayoutFffa68, relativeLayoutFfffff, bgSeekBar,
                    sizeSeekBar, speedSeekBar, languageText1, languageText2, languageText3);
        }
        // id still holds the value from the failing step, and getResourceName expands it into a
        // full name ending in id/ and the XML id, such as id/ll_close, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is unchecked, so callers are not forced to catch it, and a
        // layout that drops a required view fails on its first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
