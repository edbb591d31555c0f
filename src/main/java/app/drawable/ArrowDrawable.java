/*
 * Draws a filled arrow pointing down across the drawable's bounds, using the paint inherited from
 * PaintDrawable. draw() builds the outline into the shared path and rebuilds it only when the
 * bounds' width or height differ from the cached size, so repeated draws at one size reuse the
 * same path.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {

    public final Path path = new Path();
    /**
     * The cached size starts at 0x0, so a first draw with empty bounds skips the build and draws
     * the still-empty path.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public ArrowDrawable() {
        super();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect r = getBounds();
        final int w = r.width();
        final int h = r.height();
        if (cachedWidth != w || cachedHeight != h) {
            // Shaft width is 30/225 of the width, using integer division: w=225 gives 30, and
            // w=100 gives 3000/225 = 13.
            final int arrowWidth = 30 * w / 225;
            path.reset();
            // For a shaft of 30, offset ≈ 21.2 and length ≈ 42.4; these place the barb's inner
            // corners and where the shaft meets the head.
            final float offset = arrowWidth * 0.7071067811865475f;
            final float length = arrowWidth / 0.7071067811865475f;
            path.moveTo(w / 2f, h);
            path.lineTo(0, h / 2f);
            path.lineTo(offset, h / 2f - offset);
            path.lineTo(w / 2f - arrowWidth / 2f, h - length - arrowWidth / 2f);
            path.lineTo(w / 2f - arrowWidth / 2f, 0);
            path.lineTo(w / 2f + arrowWidth / 2f, 0);
            path.lineTo(w / 2f + arrowWidth / 2f, h - length - arrowWidth / 2f);
            path.lineTo(w - offset, h / 2f - offset);
            path.lineTo(w, h / 2f);
            path.close();
            cachedWidth = w;
            cachedHeight = h;
        }

        canvas.drawPath(path, mPaint);
    }
}
