/*
 * Text view that draws its text with both fill and stroke, making the glyphs look heavier than
 * regular weight. strokeWidth starts at 0.9, and onDraw applies it to the paint before each draw.
 */
package com.pelvelio.ibase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvelio.ibase.R;

public class MediumBoldTextView extends AppCompatTextView {

    public float strokeWidth = 0.9f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        // Only the three-argument constructor reads the strokeWidth attribute. Layout inflation
        // uses this two-argument form, so XML-inflated views keep 0.9 unless strokeWidth is set in
        // code.
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView, defStyleAttr, 0);
        strokeWidth = ta.getFloat(R.styleable.MediumBold_TextView_strokeWidth, strokeWidth);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
