// Stand-in for AndroidPicker's WheelView (com.github.gzu-liyujiang.AndroidPicker:WheelView, not
// served here): shows the current option between its neighbours; a tap above or below the middle
// row moves one option up or down.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private List<?> data = Collections.emptyList();
    private int current;

    public WheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (40 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        this.data = data;
        current = 0;
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            current = index;
            invalidate();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(current);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * 3, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled in this stub, unlike the library's WheelView, which scrolls by
        // dragging and flinging: on release, the touched third moves the selection by -1, 0 or +1,
        // kept within the list (height 120, y 100 gives row 2, so next option).
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            int row = (int) (event.getY() / (getHeight() / 3f));
            current = Math.max(0, Math.min(data.size() - 1, current + row - 1));
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / 3f;
        for (int row = 0; row < 3; row++) {
            int index = current + row - 1;
            if (index < 0 || index >= data.size()) continue;
            paint.setColor(row == 1 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f,
                    rowHeight * row + rowHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
