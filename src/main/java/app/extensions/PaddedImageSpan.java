/*
 * Image span that adds horizontal padding around its drawable and draws it centered on the text
 * line. getSize reserves the drawable's width plus both paddings. draw shifts the image right by
 * startPadding, so endPadding shows only as trailing space.
 */
package app.extensions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaddedImageSpan extends ImageSpan {
    /**
     * Pixels before the image; this value both shifts the drawing and widens the span.
     */
    public int startPadding;
    /**
     * Pixels after the image; this value only widens the span.
     */
    public int endPadding;

    public PaddedImageSpan(@Nullable Drawable drawable) {
        super(drawable);
        // The null check runs after super, so a null drawable throws here. The first two
        // constructors leave both paddings at 0.
        Intrinsics.checkNotNull(drawable);
    }

    public PaddedImageSpan(@Nullable Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
        Intrinsics.checkNotNull(drawable);
    }

    public PaddedImageSpan(@Nullable Drawable drawable, int startPadding, int endPadding) {
        super(drawable);
        Intrinsics.checkNotNull(drawable);
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end, float x, int top, int y, int bottom,
    @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centers the drawable vertically on the text line
        int lineCenter = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2;
        // With baseline y 100, ascent -40 and descent 10, lineCenter is 85. A drawable whose
        // bounds bottom is 30 is translated to 70, so it spans 70 to 100. bounds.bottom serves as
        // the height, which holds when the bounds start at 0.
        int translateY = lineCenter - (drawable.getBounds().bottom / 2);
        float translateX = x + this.startPadding;
        canvas.save();
        canvas.translate(translateX, translateY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end,
    @Nullable Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // A drawable 20 px wide with paddings 4 and 6 reserves 30 px.
        return super.getSize(paint, text, start, end, fm) + this.startPadding + this.endPadding;
    }
}
