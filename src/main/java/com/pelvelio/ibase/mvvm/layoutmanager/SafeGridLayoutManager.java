/*
 * Keeps a grid list running when a layout pass throws an out-of-range index. The stack trace is
 * printed and that pass ends early, leaving the children as it left them until the next layout.
 * Any other exception still propagates. The three-argument constructor lays items out in normal,
 * non-reversed order.
 */
package com.pelvelio.ibase.mvvm.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager that swallows the IndexOutOfBoundsException RecyclerView throws from
 * onLayoutChildren when the adapter's data changed without a matching notify.
 */
public class SafeGridLayoutManager extends GridLayoutManager {
    public SafeGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SafeGridLayoutManager(Context context, int spanCount, int orientation) {
        this(context, spanCount, orientation, false);
    }

    public SafeGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
