/*
 * A SmartRefreshLayout that builds a MyHeaderView in both constructors and inserts it as the first
 * child. setProgressImageRes and setTextColor pass straight through to that header. headerView is
 * public, so callers can also reach the header directly.
 */
package com.pelvelio.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MyHeaderView headerView;

    public MySmartRefreshLayout(Context context) {
        super(context);
        // Full width and wrap-content height, so the header is as tall as its text and spinner.
        ViewGroup.LayoutParams mh = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView = new MyHeaderView(context);
        headerView.setLayoutParams(mh);
        // Index 0 puts the header ahead of any children inflated from XML, because those are added
        // only after the constructor returns.
        addView(headerView, 0);
    }

    /**
     * 设置刷新动画
     */
    public void setProgressImageRes(@DrawableRes int drawableRes) {
        if (headerView != null) {
            headerView.setProgressImageRes(drawableRes);
        }
    }

    public void setTextColor(@ColorRes int colorId) {
        if (headerView != null) {
            headerView.setTextColor(colorId);
        }
    }

    //在xml添加时，先添加头布局
    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams mh = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView = new MyHeaderView(context);
        headerView.setLayoutParams(mh);
        // This repeats the setup of the one-argument constructor. Change both together so that
        // headers created in code and in XML stay alike.
        addView(headerView, 0);
    }
}
