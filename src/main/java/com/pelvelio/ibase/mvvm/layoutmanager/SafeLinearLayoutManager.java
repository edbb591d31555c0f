/*
 * Keeps a linear list running when a layout pass throws an out-of-range index. The stack trace is
 * printed and that pass ends early, with nothing retried until another layout is requested. Other
 * exceptions still propagate. The two-argument constructor lays items out in normal, non-reversed
 * order.
 */
package com.pelvelio.ibase.mvvm.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that swallows the IndexOutOfBoundsException RecyclerView throws from
 * onLayoutChildren when the adapter's data changed without a matching notify.
 */
public class SafeLinearLayoutManager extends LinearLayoutManager {
    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    public SafeLinearLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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
