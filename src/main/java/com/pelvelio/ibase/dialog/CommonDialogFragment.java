/*
 * Builds a configurable dialog from public fields that the nested Builder fills in, then shows it
 * by adding itself to an AppCompatActivity's support fragment manager. The base class inflates the
 * layout chosen by getLayoutRes and binds the view model from createViewModel, then calls
 * initViews. initViews finds the optional title, content, cancel, ok and close views by id, fills
 * in their text and attaches click handlers. onStart runs after the base onStart has captured the
 * window and screen size, and uses them to size, place, animate and dim the window. Each button
 * handler runs its listener, if there is one, and then dismisses.
 */
package com.pelvelio.ibase.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelio.ibase.R;
import com.pelvelio.ibase.mvvm.CustomViewModelFactory;

import util.CheckUtils;

public class CommonDialogFragment extends IBaseDialogFragment<ViewDataBinding> {
    // layout types selecting one of the built-in dialog layouts
    public static final int LAYOUT_TYPE_1 = 0;
    public static final int LAYOUT_TYPE_3 = 1;
    public static final int LAYOUT_TYPE_BASE = 2;
    /**
     * LAYOUT_TYPE_2, and any value other than the three constants above, falls through to
     * common_dialog_fragment_2 in getLayoutRes.
     */
    public static final int LAYOUT_TYPE_2 = 3;
    /**
     * A non-zero id here overrides layoutType, while 0 means the built-in layout picked by
     * layoutType is used.
     */
    public Integer layoutId = 0;
    /**
     * The default 0 equals LAYOUT_TYPE_1, so an unconfigured dialog uses common_dialog_fragment_1.
     */
    public int layoutType = 0;
    public Class<? extends IBaseDialogViewModel> viewModelClass = null;
    public String title = null;
    public String content = null;
    public String hint = null;
    public String cancelText = null;
    public String okText = null;
    public View.OnClickListener cancelListener = null;
    public View.OnClickListener okListener = null;
    public View.OnClickListener titleListener = null;
    /**
     * Only setTitleClick sets this to true, and without it initViews never attaches a title click
     * handler, even when titleListener is assigned.
     */
    public Boolean titleClickable = false;
    /**
     * When true, onStart adds FLAG_DIM_BEHIND with a dim amount of 0.
     */
    public Boolean dimBehind = false;
    /**
     * Applied through setStyle in onCreate.
     */
    public Integer themeStyle = R.style.AppCompatDialogFragment;
    public Boolean cancelableFlag = true;
    public Boolean canceledOnTouchOutside = false;
    public Boolean fullScreen = false;
    public Integer gravity = Gravity.CENTER;
    public Integer contentGravity = Gravity.CENTER;
    public Integer offsetX = 0;
    public Integer offsetY = 0;
    /**
     * In pixels. Any non-zero value replaces the height derived from heightRatio in onStart.
     */
    public Integer height = 0;
    /**
     * Fractions of the real screen size. A ratio of 0 leaves that dimension as WRAP_CONTENT, as
     * onStart shows.
     */
    public Double widthRatio = 0.0;
    public Double heightRatio = 0.0;
    public boolean html = false;
    public ContentInitializer contentInitializer = null;
    public DismissListener dismissListener = null;
    /**
     * initViews fills these view fields, and each stays null when the inflated layout has no view
     * with that id.
     */
    public TextView titleView = null;
    public TextView contentView = null;
    public View cancelView = null;
    public View okView = null;
    public View closeView = null;
    /**
     * null keeps the theme's window animations.
     */
    public Integer animStyle = null;

    /**
     * Mutates the single CommonDialogFragment created in its constructor. Each setter returns the
     * builder for chaining, and build, show2 and show3 all return that same instance.
     */
    public static class Builder {
        public CommonDialogFragment dialog;
        public Activity activity;

        public Builder(Activity activity) {
            this.dialog = new CommonDialogFragment();
            this.activity = activity;
        }

        public Builder setViewModelClass(Class<? extends IBaseDialogViewModel> viewModelClass) {
            this.dialog.viewModelClass = viewModelClass;
            return this;
        }

        public Builder setWidthRatio(double widthRatio) {
            this.dialog.widthRatio = widthRatio;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.dialog.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.dialog.offsetY = offsetY;
            return this;
        }

        /**
         * Shows the dialog using the activity passed to the constructor. A null activity, or one
         * that is not an AppCompatActivity, only logs an error, and the dialog is still returned
         * without being shown.
         */
        public CommonDialogFragment show3() {
            if (CheckUtils.isNull(activity)) {
                Log.e("CommonDialogFragment", "activity为空");
            } else {
                Log.i("Builder", dialog.getClass().getSimpleName());
                if (this.activity instanceof AppCompatActivity) {
                    dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), this.dialog.getClass().getSimpleName());
                } else {
                    Log.e("CommonDialogFragment", "activity格式不正确");
                }
            }
            return dialog;
        }

        /**
         * Uses the activity argument instead of the stored one, so it also works for a builder
         * made with the no-argument constructor.
         */
        public CommonDialogFragment show2(Activity activity) {
            Log.i("Builder", this.dialog.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity) {
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), this.dialog.getClass().getSimpleName());
            } else {
                Log.e("CommonDialogFragment", "activity格式不正确");
            }
            return dialog;
        }

        public CommonDialogFragment build() {
            return dialog;
        }

        public Builder setDimBehind(Boolean dimBehind) {
            dialog.dimBehind = dimBehind;
            return this;
        }

        public Builder setContentInitializer(ContentInitializer contentInitializer) {
            dialog.contentInitializer = contentInitializer;
            return this;
        }

        public Builder setCancelableFlag(boolean cancelableFlag) {
            this.dialog.cancelableFlag = cancelableFlag;
            return this;
        }

        public Builder setCanceledOnTouchOutside3(boolean canceledOnTouchOutside) {
            this.dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setContent(String content) {
            this.dialog.content = content;
            return this;
        }

        public Builder setHint(String hint) {
            this.dialog.hint = hint;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.dialog.contentGravity = contentGravity;
            return this;
        }

        public Builder setHeight(int height) {
            this.dialog.height = height;
            return this;
        }

        public Builder setFullScreen(Boolean fullScreen) {
            this.dialog.fullScreen = fullScreen;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.dialog.gravity = gravity;
            return this;
        }

        public Builder setHeightRatio(double heightRatio) {
            this.dialog.heightRatio = heightRatio;
            return this;
        }

        public Builder setHtml(boolean html) {
            this.dialog.html = html;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.dialog.layoutId = layoutId;
            return this;
        }

        /**
         * Also sets titleClickable so that initViews attaches onTitleClick, which dismisses the
         * dialog after this listener runs.
         */
        public Builder setTitleClick(View.OnClickListener titleListener) {
            this.dialog.titleClickable = true;
            this.dialog.titleListener = titleListener;
            return this;
        }

        /**
         * Goes through setCancel with a null text, so any cancel text set earlier is cleared. Use
         * setCancel to set the text and the listener together.
         */
        public Builder setCancelListener(View.OnClickListener cancelListener) {
            return setCancel(null, cancelListener);
        }

        /**
         * Likewise clears any cancel listener set earlier, because it passes a null listener to
         * setCancel.
         */
        public Builder setCancelText(String cancelText) {
            return setCancel(cancelText, null);
        }

        public Builder setCancel(String cancelText, View.OnClickListener cancelListener) {
            this.dialog.cancelText = cancelText;
            this.dialog.cancelListener = cancelListener;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dialog.dismissListener = dismissListener;
            return this;
        }

        /**
         * Works like setCancelListener: it clears okText, and setOkText in the same way clears
         * okListener.
         */
        public Builder setOkListener(View.OnClickListener okListener) {
            return setOk(null, okListener);
        }

        public Builder setOkText(String okText) {
            return setOk(okText, null);
        }

        public Builder setOk(String okText, View.OnClickListener okListener) {
            this.dialog.okText = okText;
            this.dialog.okListener = okListener;
            return this;
        }

        public Builder setAnimStyle(Integer animStyle) {
            this.dialog.animStyle = animStyle;
            return this;
        }

        public Builder setThemeStyle(int themeStyle) {
            this.dialog.themeStyle = themeStyle;
            return this;
        }

        public Builder setTitle(String title) {
            this.dialog.title = title;
            return this;
        }

        public Builder setLayoutType(int type) {
            this.dialog.layoutType = type;
            return this;
        }

        /**
         * Leaves activity null, so show3 would only log an error. Use show2 or build with this
         * constructor.
         */
        public Builder() {
            this.dialog = new CommonDialogFragment();
        }
    }

    /**
     * 获取虚拟按键的高度
     *
     * @return 虚拟按键高度
     */
    public final Integer getNavigationBarHeight() {
        getResources();
        // Looks up the platform's navigation_bar_height dimension by name in the android package
        // of the system resources, and returns its size in pixels.
        Resources systemResources = Resources.getSystem();
        int resourceId = systemResources.getIdentifier("navigation_bar_height", "dimen", "android");
        return systemResources.getDimensionPixelSize(resourceId);
    }

    /**
     * The listener runs before the dialog is dismissed. dismissAllowingStateLoss avoids an
     * exception when the host has already saved its state.
     */
    public final void onCancelClick(View v) {
        if (cancelListener != null) cancelListener.onClick(v);
        dismissAllowingStateLoss();
    }

    public final void onOkClick(View v) {
        if (okListener != null) okListener.onClick(v);
        dismissAllowingStateLoss();
    }

    public final void onTitleClick(View v) {
        if (titleListener != null) titleListener.onClick(v);
        dismissAllowingStateLoss();
    }

    /**
     * The close view has no listener hook of its own and only dismisses.
     */
    public final void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ContentInitializer {
        void initContent(View root);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        // Each lookup returns null when the chosen layout lacks that id, and most steps below
        // check for null before using the view.
        titleView = rootView.findViewById(R.id.title);
        contentView = rootView.findViewById(R.id.content);
        cancelView = rootView.findViewById(R.id.cancel);
        okView = rootView.findViewById(R.id.ok);
        closeView = rootView.findViewById(R.id.close);

        if (title != null && titleView != null) {
            CharSequence c = title;
            // With html on, the string is parsed as HTML, so "<b>Hi</b>" shows Hi in bold.
            if (html) c = Html.fromHtml(title);
            titleView.setText(c);
        }
        // Null or empty content hides the content view with GONE, so it takes up no space.
        if (CheckUtils.isEmpty(content) || CheckUtils.isNull(contentView)) {
            if (contentView != null) contentView.setVisibility(View.GONE);
        } else {
            CharSequence c = content;
            if (html) c = Html.fromHtml(content);
            contentView.setText(c);
        }
        if (contentGravity != Gravity.CENTER) {
            contentView.setGravity(contentGravity);
        }
        // Button text is set only when the view is a TextView, and otherwise the layout's own
        // content stays.
        if (!CheckUtils.isEmpty(cancelText) && cancelView instanceof TextView) {
            ((TextView) cancelView).setText(cancelText);
        }
        if (!CheckUtils.isEmpty(okText) && okView instanceof TextView) {
            ((TextView) okView).setText(okText);
        }
        if (!CheckUtils.isNull(cancelView))
            cancelView.setOnClickListener(this::onCancelClick);
        if (!CheckUtils.isNull(okView))
            okView.setOnClickListener(this::onOkClick);
        if (!CheckUtils.isNull(titleView) && titleClickable)
            titleView.setOnClickListener(this::onTitleClick);
        if (!CheckUtils.isNull(closeView))
            closeView.setOnClickListener(this::onCloseClick);
        // Runs last, after all defaults are applied, so it can override any text, visibility or
        // listener set above.
        if (contentInitializer != null) contentInitializer.initContent(rootView);
    }

    @Override
    public Boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public Integer getLayoutRes() {
        // Example: layoutId 0 with layoutType 2 gives common_dialog_fragment, while layoutType 3
        // or 7 both give common_dialog_fragment_2.
        if (layoutId != 0) return layoutId;
        if (layoutType == LAYOUT_TYPE_1) {
            return R.layout.common_dialog_fragment_1;
        } else if (layoutType == LAYOUT_TYPE_3) {
            return R.layout.common_dialog_fragment_3;
        } else if (layoutType == LAYOUT_TYPE_BASE) {
            return R.layout.common_dialog_fragment;
        } else {
            return R.layout.common_dialog_fragment_2;
        }
    }

    @Override
    public IBaseDialogViewModel createViewModel() {
        // The provider is scoped to this fragment, so repeated calls for the same class return one
        // instance while the fragment lives. DialogViewModel is used when no class is set.
        if (viewModelClass != null)
            return new ViewModelProvider(CommonDialogFragment.this, CustomViewModelFactory.getCustomInstance()).get(viewModelClass);
        return new ViewModelProvider(this, CustomViewModelFactory.getCustomInstance()).get(DialogViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the theme here because the dialog itself is created after onCreate.
        setStyle(STYLE_NORMAL, themeStyle);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss();
    }

    @Override
    public void onStart() {
        // The base onStart sets window, screenWidth and screenHeight, which every step below
        // depends on, so it must run first.
        super.onStart();

        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.setCancelable(cancelableFlag);

        // Only one of these four branches matches. Example: a 1080x2400 screen with widthRatio
        // 0.8, heightRatio 0.5 and a 120-pixel navigation bar gives a width of 864 and a height of
        // 1200 - 120 = 1080.
        if (widthRatio == 0 && heightRatio == 0) {
            window.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }
        if (widthRatio == 0 && heightRatio != 0) {
            window.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    (int) (screenHeight * heightRatio) - getNavigationBarHeight()
            );
        }
        if (widthRatio != 0 && heightRatio == 0) {
            window.setLayout((int) (screenWidth * widthRatio), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (widthRatio != 0 && heightRatio != 0) {
            window.setLayout((int) (screenWidth * widthRatio), (int) (screenHeight * heightRatio) - getNavigationBarHeight());
        }
        // A non-zero height replaces any height above. Width is then screenWidth * widthRatio, or
        // WRAP_CONTENT when widthRatio is 0.
        if (height != 0) {
            window.setLayout(widthRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (screenWidth * widthRatio), height);
        }
        window.setGravity(gravity);

        WindowManager.LayoutParams params = window.getAttributes();
        // x and y are offsets from the edge chosen by gravity. When both are zero, the attributes
        // are left untouched.
        if (offsetX != 0 || offsetY != 0) {
            params.x = offsetX;
            params.y = offsetY;
            window.setAttributes(params);
        }

        if (animStyle != null)
            window.setWindowAnimations(animStyle);

        if (dimBehind) {
            // Re-reads the attributes so this edit builds on the offsets applied above.
            params = window.getAttributes();
            params.dimAmount = 0.0f;//控制亮度
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;//几乎no dim
            window.setAttributes(params);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Uses commitAllowingStateLoss, so showing after the activity has saved its state does not
        // throw, though the add may be lost when the state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
