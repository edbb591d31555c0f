/*
 * A footer for SmartRefreshLayout that inflates qd_refresh_footer and spins its progress view with
 * a rotation loaded from anim_refresh_dialog. Every state change restarts the spin, and onFinish
 * stops it before the base class handles the finish. onFinish returns 0, so the layout closes the
 * footer with no extra delay. The text view is only recolored here and its text is never changed.
 */
package com.pelvelio.common.view.smartrefresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.pelvelio.common.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MyFooterView extends SimpleComponent {

    public TextView textView;

    public View progressView;

    public Animation rotateAnimation;

    public MyFooterView(Context context) {
        this(context, null);
    }

    public MyFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is inflated into this component. The layout must contain views with the ids txt
        // and progressbar, or the later calls on textView and progressView fail with a null
        // reference.
        View rootView = LayoutInflater.from(context).inflate(R.layout.qd_refresh_footer, this);
        textView = rootView.findViewById(R.id.txt);
        progressView = rootView.findViewById(R.id.progressbar);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        // A linear interpolator makes the spin run at constant speed instead of speeding up and
        // slowing down within each cycle.
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    public void setTextColor(int color) {
        // color is a color resource id resolved through getResources, not an ARGB value.
        textView.setTextColor(getResources().getColor(color));
    }

    public boolean noMoreData = false;

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spin is stopped before the base class completes the finish.
        progressView.clearAnimation();
        super.onFinish(refreshLayout, success);
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The animation restarts on every transition, whatever newState is.
        progressView.startAnimation(rotateAnimation);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Reports the no-more-data request as handled and changes nothing on screen.
        return true;
    }
}
