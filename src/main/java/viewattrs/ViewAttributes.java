/*
 * Static setters for text size, width, height and margins that turn design units into pixels by
 * one scale rule and write the result back to the view. Each sizing setter reads the view's
 * current layout params, changes one field and sets them again. It does nothing when the view has
 * no layout params, and the margin setters also do nothing when the params carry no margins.
 */
package viewattrs;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sizes set from binding layouts. Values are in units of a 750-unit-wide design and are scaled to
 * the screen width (640 is 640/750 of the screen).
 */
public final class ViewAttributes {
    public static final int DESIGN_WIDTH = 750;

    private ViewAttributes() {
    }

    private static int scale(View view, int value) {
        // Multiplying before dividing keeps precision. On a 1080-pixel-wide screen, 40 becomes
        // round(40 × 1080 / 750) = round(57.6) = 58 pixels.
        return Math.round(value * view.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH);
    }

    public static void setTextSize(TextView view, int size) {
        // The scaled value is already in pixels, so the unit is PX; SP would scale it again by the
        // user's font size.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(view, size));
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without params there is nothing to change, so the width is dropped, not remembered for
        // later.
        if (params == null) return;
        params.width = scale(view, width);
        // setLayoutParams makes the view request a new layout, so the changed field takes effect.
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        params.height = scale(view, height);
        view.setLayoutParams(params);
    }

    public static void setMarginLeft(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.leftMargin = scale(view, margin);
        view.setLayoutParams(params);
    }

    public static void setMarginRight(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.rightMargin = scale(view, margin);
        view.setLayoutParams(params);
    }

    public static void setMarginTop(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.topMargin = scale(view, margin);
        view.setLayoutParams(params);
    }

    public static void setMarginBottom(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.bottomMargin = scale(view, margin);
        view.setLayoutParams(params);
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params without margin fields give null here, so the margin setters return early.
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }
}
