// Stand-in for IndicatorSeekBar's Indicator (com.github.warkiz.widget:indicatorseekbar, not served
// here): the view that shows the bar's value, from the isb_indicator_content_layout layout or a
// plain TextView. Its text view carries the isb_progress id, as in the library.
package com.warkiz.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class Indicator {
    private final View contentView;
    private final TextView progressView;

    Indicator(Context context, int layoutId) {
        int progressId = context.getResources().getIdentifier("isb_progress", "id", context.getPackageName());
        if (layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            progressView = contentView.findViewById(progressId);
        } else {
            progressView = new TextView(context);
            progressView.setId(progressId);
            contentView = progressView;
        }
    }

    public View getContentView() {
        return contentView;
    }

    void show(float progress) {
        if (progressView != null) {
            progressView.setText(progress == (int) progress ? String.valueOf((int) progress)
                    : String.valueOf(Math.round(progress * 10) / 10f));
        }
    }
}
