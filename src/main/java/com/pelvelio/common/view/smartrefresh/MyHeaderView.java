/*
 * A SmartRefreshLayout header that inflates qd_refresh_head and shows one status text for each
 * refresh state. The rotating progress image is visible and spinning only while in the Refreshing
 * state. onStateChanged picks the text from the static strings. onFinish hides the image, shows
 * the success or failure text, and returns 1, which is the delay in milliseconds before the layout
 * closes the header. The static strings are shared by all headers, so changing one changes the
 * text that every instance shows on its next state change.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.pelvelio.common.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MyHeaderView extends SimpleComponent {

    /**
     * These fields are mutable and static. Setting pullDownText, for example, affects every header
     * in the process, not just one.
     */
    public static String pullDownText = "下拉";

    public static String refreshingText = "加载中...";

    public static String releaseText = "释放刷新";

    public static String finishText = "更新完成";

    public static String failText = "刷新失败";

    public TextView textView;

    public ImageView progressImage;

    public Animation rotateAnimation;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this component. The ids txt and progressbar must exist in qd_refresh_head.
        View rootView = LayoutInflater.from(context).inflate(R.layout.qd_refresh_head, this);
        textView = rootView.findViewById(R.id.txt);
        progressImage = rootView.findViewById(R.id.progressbar);

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        // The linear interpolator keeps the rotation at a constant speed.
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner is hidden and stopped so that only the result text is left.
        progressImage.setVisibility(GONE);
        progressImage.clearAnimation();
        if (success) {
            textView.setText(finishText);
        } else {
            textView.setText(failText);
        }
        super.onFinish(refreshLayout, success);
        return 1;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States other than these three leave the views as they are, so the text set by onFinish
        // stays on screen until the next pull begins.
        switch (newState) {
            case PullDownToRefresh:
                progressImage.setVisibility(GONE);
                textView.setText(pullDownText);
                break;
            case ReleaseToRefresh:
                progressImage.setVisibility(GONE);
                textView.setText(releaseText);
                break;
            case Refreshing:
                progressImage.setVisibility(VISIBLE);
                // Starting the animation on each entry into Refreshing restarts the spin from the
                // beginning.
                progressImage.startAnimation(rotateAnimation);
                textView.setText(refreshingText);
                break;
            default:
                break;
        }

    }

    /**
     * redId is a drawable resource id and replaces the spinner image.
     */
    public void setProgressImageRes(@DrawableRes int redId) {
        progressImage.setImageResource(redId);
    }

    public void setTextColor(@ColorRes int colorId) {
        // colorId is a color resource id that is resolved to a color before it is applied.
        textView.setTextColor(getResources().getColor(colorId));

    }
}
