/*
 * A ViewPager whose finger paging can be switched on and off through scrollEnabled or setScroll,
 * and which starts with paging off. setCurrentItem(int) always jumps to the page without a smooth
 * scroll.
 */
package com.pelvelio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不可滑动的 ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * 是否可以滚动 默认为 false
     */
    public boolean scrollEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While paging is disabled, returning false leaves the gesture to child views instead of
        // letting the pager take it over.
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While paging is disabled, returning true consumes the event without any page movement.
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }

    }

    /**
     * 默认无动画切换页面
     */
    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false even for changes made in code. Call setCurrentItem(item,
        // true) to get the animation.
        super.setCurrentItem(item, false);
    }

    /**
     * 是否允许滚动
     */
    public void setScroll(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
