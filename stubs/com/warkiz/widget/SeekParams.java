// Stand-in for IndicatorSeekBar's SeekParams (com.github.warkiz.widget:indicatorseekbar, not served
// here): the state a seek bar reports on each change.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    public float progressFloat;
}
