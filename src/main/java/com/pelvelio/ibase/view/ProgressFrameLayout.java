/*
 * Frame layout that keeps one content child plus loading, empty and error views, and shows them
 * according to an integer view state. Construction inflates the three state views, from XML
 * attributes or built-in layouts, and picks the starting state; the addView overrides treat the
 * first other child as the content view. setViewState stores the new state and lets setView hide
 * and show children, optionally fading the previous view out and the new one in; it then notifies
 * the StateListener. bindViewState is a data-binding adapter that switches state and then
 * customises icon, text and retry button in the empty or error view.
 */
package com.pelvelio.ibase.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.pelvelio.ibase.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.util.EmptyUtils;

public class ProgressFrameLayout extends FrameLayout {

    /**
     * The values 0 to 4 are the same integers parseAttributes reads from msv_viewState. setView
     * handles STATE_NONE, and any unknown value, in its content branch.
     */
    public static final int STATE_NONE = -1;
    public static final int STATE_CONTENT = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_LOADING_WITH_CONTENT = 4;

    /**
     * Kept in source only and listing no allowed values, so it documents state parameters without
     * limiting which ints can be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewStateDef {
    }

    /**
     * Read on each state change: when true, setView fades the previous state's view out and the
     * new one in, instead of switching visibility at once.
     */
    public boolean animateViewChanges = false;
    /**
     * Current state. parseAttributes overwrites this STATE_NONE start value during construction,
     * and setViewState changes it afterwards.
     */
    public
    @ViewStateDef
    int viewState = STATE_NONE;
    @Nullable
    public View errorView;
    @Nullable
    public View emptyView;
    @Nullable
    public View loadingView;
    /**
     * The single tracked child that is not a state view. It is set by the addView overrides or
     * setStateViewWithSwitch, and required by onAttachedToWindow and by setView's content
     * branches.
     */
    public View contentView;
    public LayoutInflater inflater;
    /**
     * Loaded on the first startLoadingAnimation call and reused by later starts and cancels.
     */
    public Animation loadingAnimation;
    @Nullable
    public StateListener stateListener;

    public ProgressFrameLayout(Context context) {
        // Delegates with null attributes, so parseAttributes reads only default values for the
        // state layouts and the start state.
        this(context, null);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before XML children are added, so the state views are already in their fields and
        // the first inflated child becomes the content view.
        parseAttributes(attrs);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(attrs);
    }

    public @ViewStateDef
    int getViewState() {
        return viewState;
    }

    public void setStateLayout(@LayoutRes int id, @ViewStateDef int state) {
        // Inflates and registers the layout for state without switching to it.
        inflateStateLayout(id, state, false);
    }

    public void inflateStateLayout(@LayoutRes int id, @ViewStateDef int state, boolean show) {
        if (inflater == null) inflater = LayoutInflater.from(getContext());
        // Inflating against this layout without attaching gives the view FrameLayout layout
        // params; setStateViewWithSwitch then adds it.
        setStateViewWithSwitch(inflater.inflate(id, this, false), state, show);
    }

    /**
     * @see #setStateViewWithSwitch(View, int, boolean)
     */
    public void setStateView(View stateView, @ViewStateDef int state) {
        setStateViewWithSwitch(stateView, state, false);
    }

    public void setStateViewWithSwitch(View stateView, @ViewStateDef int state, boolean show) {
        // Each state slot removes its old view. The field is assigned before addView, so
        // shouldBeContentView sees the new view as a state view, or, for STATE_CONTENT, as the
        // current content. A state outside these four stores and adds nothing.
        switch (state) {
            case STATE_LOADING:
            case STATE_LOADING_WITH_CONTENT:
                if (loadingView != null) removeView(loadingView);
                loadingView = stateView;
                addView(stateView);
                break;
            case STATE_ERROR:
                if (errorView != null) removeView(errorView);
                errorView = stateView;
                addView(stateView);
                break;
            case STATE_EMPTY:
                if (emptyView != null) removeView(emptyView);
                emptyView = stateView;
                addView(stateView);
                break;
            case STATE_CONTENT:
                if (contentView != null) removeView(contentView);
                contentView = stateView;
                addView(stateView);
                break;
        }
        // Re-applies the current state. With previous state STATE_NONE there is no view to fade
        // out, so even with animation the current state's view simply appears.
        setView(STATE_NONE);
        // setViewState does nothing if state is already current, so show only matters when it is a
        // switch.
        if (show) setViewState(state);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A content child must exist by the time the layout is attached; the stored state is then
        // applied with nothing to fade out.
        if (contentView == null) {
            throw new IllegalArgumentException("Content view is not defined");
        }
        setView(STATE_NONE);
    }

    /**
     * @param animate true for animating between view changes
     */
    public void setAnimateLayoutChanges(boolean animate) {
        this.animateViewChanges = animate;
    }

    /**
     * Setting a listener
     *
     * @param stateListener listener for view state changes
     */
    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setViewState(@ViewStateDef int viewState) {
        // Setting the current state again is a no-op and does not notify the listener.
        if (viewState != this.viewState) {
            int previousState = this.viewState;
            this.viewState = viewState;
            // The old state is passed so an animated change can fade out the view that was
            // showing. The listener hears of the change only after visibilities are updated.
            setView(previousState);
            if (stateListener != null) stateListener.onStateChanged(this.viewState);
        }
    }

    public final void parseAttributes(AttributeSet attrs) {
        inflater = LayoutInflater.from(getContext());
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressFrameLayout);
        // Each state view falls back to a built-in layout when its attribute is absent. It is
        // inflated against this layout for its params, and stored in its field before addView so
        // it is never taken as the content view.
        int loadingViewResId = ta.getResourceId(R.styleable.ProgressFrameLayout_msv_loadingView,
                R.layout.progress_frame_layout_loading_view);
        if (loadingViewResId > -1) {
            loadingView = inflater.inflate(loadingViewResId, this, false);
            addView(loadingView, loadingView.getLayoutParams());
        }

        int emptyViewResId = ta.getResourceId(R.styleable.ProgressFrameLayout_msv_emptyView,
                R.layout.progress_frame_layout_empty_view);
        if (emptyViewResId > -1) {
            emptyView = inflater.inflate(emptyViewResId, this, false);
            addView(emptyView, emptyView.getLayoutParams());
        }

        int errorViewResId = ta.getResourceId(R.styleable.ProgressFrameLayout_msv_errorView,
                R.layout.progress_frame_layout_error_view);
        if (errorViewResId > -1) {
            errorView = inflater.inflate(errorViewResId, this, false);
            addView(errorView, errorView.getLayoutParams());
        }

        // The state attribute defaults to 3. The switch maps 0 to 4 to the constants of equal
        // value, so 4 gives STATE_LOADING_WITH_CONTENT and 7 gives STATE_NONE.
        int viewState = ta.getInt(R.styleable.ProgressFrameLayout_msv_viewState, STATE_LOADING);
        animateViewChanges = ta.getBoolean(R.styleable.ProgressFrameLayout_msv_animateViewChanges, false);

        switch (viewState) {
            case 0:
                this.viewState = STATE_CONTENT;
                break;
            case 1:
                this.viewState = STATE_ERROR;
                break;
            case 2:
                this.viewState = STATE_EMPTY;
                break;
            case 3:
                this.viewState = STATE_LOADING;
                break;
            case 4:
                this.viewState = STATE_LOADING_WITH_CONTENT;
                break;
            default:
                this.viewState = STATE_NONE;
        }

        // In the layout editor preview the content state is always shown.
        if (isInEditMode()) this.viewState = STATE_CONTENT;

        ta.recycle();
    }

    /**
     * previousState only selects which view to fade out when animating; the view to show always
     * comes from the current viewState.
     */
    private void setView(int previousState) {
        switch (viewState) {
            case STATE_CONTENT:
            default:
                if (contentView == null) throw new NullPointerException("Content View");
                cancelLoadingAnimation();
                if (loadingView != null) loadingView.setVisibility(GONE);
                if (errorView != null) errorView.setVisibility(GONE);
                if (emptyView != null) emptyView.setVisibility(GONE);
                // Without animation the content view appears at once; with it, the previous
                // state's view fades out first.
                if (animateViewChanges)
                    showViewAnimated(getStateView(previousState));
                else
                    contentView.setVisibility(VISIBLE);
                break;
            // Both views are required here: content stays visible and the loading view is laid
            // over it.
            case STATE_LOADING_WITH_CONTENT:
                if (contentView == null)
                    throw new NullPointerException("Content View with Loading View");
                contentView.setVisibility(VISIBLE);

                if (loadingView == null)
                    throw new NullPointerException("Loading View with Content View");
                loadingView.setVisibility(VISIBLE);

                // On entering this state, the loading view's alpha runs from 0 to 1 over 250 ms.
                ObjectAnimator.ofFloat(loadingView, "alpha", 0, 1).setDuration(250).start();

                if (emptyView != null) emptyView.setVisibility(GONE);
                if (errorView != null) errorView.setVisibility(GONE);

                // The image animation is stopped in this state, so only the alpha fade runs on the
                // loading view.
                cancelLoadingAnimation();

                // Moving the loading view to the last child index draws it above the content.
                bringChildToFront(loadingView);

                break;

            case STATE_LOADING:
                if (loadingView == null) throw new NullPointerException("Loading View");
                if (contentView != null) contentView.setVisibility(GONE);
                if (errorView != null) errorView.setVisibility(GONE);
                if (emptyView != null) emptyView.setVisibility(GONE);

                // In the plain loading state the image animation starts at once, even while an
                // animated fade-out of the previous view is still running.
                if (animateViewChanges) {
                    showViewAnimated(getStateView(previousState));
                    startLoadingAnimation();
                } else {
                    loadingView.setVisibility(VISIBLE);
                    startLoadingAnimation();
                }
                break;
            case STATE_EMPTY:
                if (emptyView == null) throw new NullPointerException("Empty View");
                cancelLoadingAnimation();
                if (loadingView != null) loadingView.setVisibility(GONE);
                if (errorView != null) errorView.setVisibility(GONE);
                if (contentView != null) contentView.setVisibility(GONE);
                if (animateViewChanges)
                    showViewAnimated(getStateView(previousState));
                else
                    emptyView.setVisibility(VISIBLE);
                break;

            case STATE_ERROR:
                if (errorView == null) throw new NullPointerException("Error View");
                cancelLoadingAnimation();
                if (loadingView != null) loadingView.setVisibility(GONE);
                if (contentView != null) contentView.setVisibility(GONE);
                if (emptyView != null) emptyView.setVisibility(GONE);
                if (animateViewChanges)
                    showViewAnimated(getStateView(previousState));
                else
                    errorView.setVisibility(VISIBLE);
                break;

        }
    }

    /**
     * Fades view out over 250 ms, hides it, then shows the current state's view and fades it in
     * over another 250 ms, so a switch from error to empty takes 500 ms. viewState is read when
     * the fade-out ends, so a state set meanwhile wins. With no previous view, the current state's
     * view is shown at once.
     */
    public final void showViewAnimated(@Nullable final View view) {
        if (view == null) {
            getStateView(viewState).setVisibility(VISIBLE);
            return;
        }
        view.setVisibility(VISIBLE);
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(view, "alpha", 1, 0).setDuration(250);
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(GONE);
                getStateView(viewState).setVisibility(VISIBLE);
                ObjectAnimator.ofFloat(getStateView(viewState), "alpha", 0, 1).setDuration(250).start();
            }
        });
        outAnimator.start();
    }

    public void cancelLoadingAnimation() {
        // Only a started animation can be cancelled; before the first start loadingAnimation is
        // null and this does nothing.
        if (loadingView != null && loadingAnimation != null) {
            loadingAnimation.cancel();
        }
    }

    public void startLoadingAnimation() {
        if (loadingView != null) {
            if (loadingAnimation == null) {
                // The animation resource is loaded once; each call then sets a new linear
                // interpolator for constant speed.
                loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_sqb_dialog);
                loadingAnimation.reset();
            }
            LinearInterpolator lir = new LinearInterpolator();
            loadingAnimation.setInterpolator(lir);
            // The loading layout must contain an ImageView with id animation_view, otherwise
            // startAnimation is called on null.
            ImageView imageView = loadingView.findViewById(R.id.animation_view);
            imageView.startAnimation(loadingAnimation);
        }
    }

    @Nullable
    public View getStateView(@ViewStateDef int state) {
        // Both loading states share loadingView; STATE_NONE and unknown values give null.
        switch (state) {
            case STATE_CONTENT:
                return contentView;
            case STATE_ERROR:
                return errorView;
            case STATE_EMPTY:
                return emptyView;
            case STATE_LOADING:
            case STATE_LOADING_WITH_CONTENT:
                return loadingView;
            default:
                return null;
        }
    }

    public final boolean shouldBeContentView(View view) {
        // A child becomes content when no content exists yet, or it already is the content, and it
        // is none of the three state views. A second plain child, for example, is added but never
        // tracked or hidden by setView.
        return (contentView == null || contentView == view) &&
                view != loadingView && view != errorView && view != emptyView;
    }

    @Override
    public void addView(View child) {
        if (shouldBeContentView(child)) {
            contentView = child;
        }

        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (shouldBeContentView(child)) {
            contentView = child;
        }

        super.addView(child, index);
    }

    @Override
    public void addView(View child, int width, int height) {
        if (shouldBeContentView(child)) {
            contentView = child;
        }

        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (shouldBeContentView(child)) {
            contentView = child;
        }

        super.addView(child, params);
    }

    @Override
    public boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        if (shouldBeContentView(child)) {
            contentView = child;
        }

        return super.addViewInLayout(child, index, params);
    }

    @Override
    public boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        if (shouldBeContentView(child)) {
            contentView = child;
        }

        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (shouldBeContentView(child)) {
            contentView = child;
        }

        super.addView(child, index, params);
    }

    public interface StateListener {
        /**
         * Called by setViewState with the new state after visibilities have been updated.
         */
        void onStateChanged(int viewState);
    }

    /**
     * With requireAll false, data binding passes 0, false or null for attributes not set. An
     * unbound state therefore means STATE_CONTENT, and an unset hint shows the retry button.
     * Resources are applied only for the empty and error states, after switching.
     */
    @BindingAdapter(value = {"state", "errorButtonTextColor", "errorButtonBg", "errorButtonText", "errorButtonHint",
            "errorTryListener", "emptyListener", "errorMsg", "emptyMsg", "errorIcon", "emptyIcon",
            "emptyButtonTextColor", "emptyButtonBg", "emptyButtonText", "emptyButtonHint"}, requireAll = false)
    public static void bindViewState(ProgressFrameLayout layout, int state, int errorButtonTextColor, int errorButtonBg, String errorButtonText,
                                     boolean errorButtonHint, View.OnClickListener errorTryListener, View.OnClickListener emptyListener,
                                     String errorMsg, String emptyMsg, int errorIcon, int emptyIcon,
                                     int emptyButtonTextColor, int emptyButtonBg, String emptyButtonText, boolean emptyButtonHint) {
        // The state switches first, so the view being customised is the one now shown; the loading
        // and content states get no customisation.
        layout.setViewState(state);

        switch (state) {
            case STATE_CONTENT:
                break;
            case STATE_EMPTY:

                // The empty layout must contain image_icon and text_content when an icon or
                // message is given; only button_retry is checked for absence.
                if (emptyIcon > 0) {
                    ImageView image_icon = layout.getStateView(state).findViewById(R.id.image_icon);
                    image_icon.setImageResource(emptyIcon);
                }

                if (!EmptyUtils.isBlank(emptyMsg)) {
                    TextView text_view = layout.getStateView(state).findViewById(R.id.text_content);
                    text_view.setText(emptyMsg);
                }
                if (!EmptyUtils.isBlank(emptyButtonText)) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        TextView button_retry = layout.getStateView(state).findViewById(R.id.button_retry);
                        button_retry.setText(emptyButtonText);
                    }
                }
                // The value is treated as a color resource id and resolved through
                // getResources().getColor, not used as a color directly.
                if (emptyButtonTextColor > 0) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        TextView button_retry = layout.getStateView(state).findViewById(R.id.button_retry);
                        button_retry.setTextColor(layout.getResources().getColor(emptyButtonTextColor));
                    }
                }
                // Whenever the layout has a retry button, its visibility is set on every bind: a
                // true hint hides it, while false or unset shows it.
                if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                    if (emptyButtonHint) {
                        layout.getStateView(state).findViewById(R.id.button_retry).setVisibility(View.GONE);
                    } else {
                        layout.getStateView(state).findViewById(R.id.button_retry).setVisibility(View.VISIBLE);
                    }
                }
                if (!EmptyUtils.isNull(emptyListener)) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        layout.getStateView(state).findViewById(R.id.button_retry).setOnClickListener(emptyListener);
                    }
                }
                // As with the icon and color, a background id of 0 or less leaves the current
                // value unchanged.
                if (emptyButtonBg > 0) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        layout.getStateView(state).findViewById(R.id.button_retry).setBackgroundResource(emptyButtonBg);
                    }
                }
                break;
            case STATE_ERROR:
                // Mirrors the empty branch with the error attributes and the error view's
                // children.
                if (errorIcon > 0) {
                    ImageView image_icon = layout.getStateView(state).findViewById(R.id.image_icon);
                    image_icon.setImageResource(errorIcon);
                }

                if (!EmptyUtils.isBlank(errorMsg)) {
                    TextView text_view = layout.getStateView(state).findViewById(R.id.text_content);
                    text_view.setText(errorMsg);
                }
                if (!EmptyUtils.isBlank(errorButtonText)) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        TextView button_retry = layout.getStateView(state).findViewById(R.id.button_retry);
                        button_retry.setText(errorButtonText);
                    }
                }
                if (errorButtonTextColor > 0) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        TextView button_retry = layout.getStateView(state).findViewById(R.id.button_retry);
                        button_retry.setTextColor(layout.getResources().getColor(errorButtonTextColor));
                    }
                }
                if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                    if (errorButtonHint) {
                        layout.getStateView(state).findViewById(R.id.button_retry).setVisibility(View.GONE);
                    } else {
                        layout.getStateView(state).findViewById(R.id.button_retry).setVisibility(View.VISIBLE);
                    }
                }
                if (!EmptyUtils.isNull(errorTryListener)) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        layout.getStateView(state).findViewById(R.id.button_retry).setOnClickListener(errorTryListener);
                    }
                }
                if (errorButtonBg > 0) {
                    if (!EmptyUtils.isNull(layout.getStateView(state).findViewById(R.id.button_retry))) {
                        layout.getStateView(state).findViewById(R.id.button_retry).setBackgroundResource(errorButtonBg);
                    }
                }
                break;

        }
    }
}
