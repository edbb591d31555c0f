// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served here): a
// horizontal seek bar between isb_min and isb_max with an indicator view. Only the members the app calls.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Limits and start value are read as raw attribute strings, and a fixed grey track with a blue
 * thumb is drawn, ignoring the library's colour and tick attributes. SeekParams gets only progress
 * and progressFloat. A touch maps linearly into the range: with min 0, max 100 and 200 px between
 * the paddings, a touch 50 px from the left padding seeks to 25, and touches outside are clamped.
 */
public class IndicatorSeekBar extends View {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Indicator indicator;
    private final float min;
    private final float max;
    private float progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = attr(attrs, "isb_min", 0);
        max = attr(attrs, "isb_max", 100);
        progress = attr(attrs, "isb_progress", min);
        indicator = new Indicator(context,
                attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "isb_indicator_content_layout", 0));
        indicator.show(progress);
    }

    private static float attr(AttributeSet attrs, String name, float fallback) {
        String value = attrs == null ? null : attrs.getAttributeValue(APP_NS, name);
        return value == null ? fallback : Float.parseFloat(value);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        seekTo(progress);
    }

    private void seekTo(float value) {
        progress = Math.max(min, Math.min(max, value));
        indicator.show(progress);
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams();
            params.progress = Math.round(progress);
            params.progressFloat = progress;
            listener.onSeeking(params);
        }
    }

    /** A finger-sized height (40 dp) where the layout leaves it to the bar, as WheelView does with its rows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!isEnabled() || width <= 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) listener.onStartTrackingTouch(this);
        }
        seekTo(min + (max - min) * (event.getX() - getPaddingLeft()) / width);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        float x = left + (getWidth() - left - getPaddingRight()) * (max > min ? (progress - min) / (max - min) : 0);
        paint.setStrokeWidth(y / 4);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, getWidth() - getPaddingRight(), y, paint);
        paint.setColor(Color.rgb(3, 123, 252));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, y / 2, paint);
    }
}
