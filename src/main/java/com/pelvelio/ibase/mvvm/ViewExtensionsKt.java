/*
 * Static helpers that attach Safe layout managers to a RecyclerView, load images into
 * BaseQuickAdapter view holders, and fill an adapter's empty view or data list. Each
 * layout-manager helper builds the manager from its arguments, installs it on the RecyclerView and
 * returns it. The image helpers go through ImageLoader and use the placeholder variant only for a
 * nonzero resource id. The $default methods are bridges: they take a bit mask of omitted trailing
 * arguments, substitute the default for a set bit, and call the full method.
 */
package com.pelvelio.ibase.mvvm;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelio.ibase.R;
import com.pelvelio.ibase.mvvm.layoutmanager.SafeGridLayoutManager;
import com.pelvelio.ibase.mvvm.layoutmanager.SafeLinearLayoutManager;
import com.pelvelio.ibase.mvvm.layoutmanager.SafeStaggeredGridLayoutManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import image.ImageLoader;

public final class ViewExtensionsKt {
    @NotNull
    public static final SafeGridLayoutManager setGridLayoutManager(@NotNull RecyclerView recyclerView, @NotNull Context context, int spanCount) {
        // "<this>" is the name reported when the receiver-style first argument is null;
        // checkNotNullParameter throws before any layout manager is built.
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // spanCount goes to the manager unchecked; the manager is returned so the caller can keep
        // configuring it after it is installed.
        SafeGridLayoutManager manager = new SafeGridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    @NotNull
    public static final SafeGridLayoutManager setGridLayoutManagerWithSpan(@NotNull RecyclerView recyclerView, @NotNull Context context, int spanCount, int orientation) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Same as setGridLayoutManager, with the orientation also passed to the manager
        // constructor.
        SafeGridLayoutManager manager = new SafeGridLayoutManager(context, spanCount, orientation);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    @NotNull
    public static final SafeGridLayoutManager setGridLayoutManagerWithOrientation(@NotNull RecyclerView recyclerView, @NotNull Context context, int spanCount, int orientation, boolean reverseLayout) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Adds reverseLayout to the spanCount and orientation passed to the manager.
        SafeGridLayoutManager manager = new SafeGridLayoutManager(context, spanCount, orientation, reverseLayout);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    @NotNull
    public static final SafeLinearLayoutManager setLinearLayoutManager(@NotNull RecyclerView recyclerView, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeLinearLayoutManager manager = new SafeLinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    @NotNull
    public static final SafeLinearLayoutManager setLinearLayoutManagerWithOrientation(@NotNull RecyclerView recyclerView, @NotNull Context context, int orientation) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeLinearLayoutManager manager = new SafeLinearLayoutManager(context, orientation);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    @NotNull
    public static final SafeLinearLayoutManager setLinearLayoutManagerReversed(@NotNull RecyclerView recyclerView, @NotNull Context context, int orientation, boolean reverseLayout) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        SafeLinearLayoutManager manager = new SafeLinearLayoutManager(context, orientation, reverseLayout);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    @NotNull
    public static final SafeStaggeredGridLayoutManager setStaggeredGridLayoutManager(@NotNull RecyclerView recyclerView, int spanCount, int orientation) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Only span count and orientation are needed here, so unlike the other helpers no Context
        // is taken or checked.
        SafeStaggeredGridLayoutManager manager = new SafeStaggeredGridLayoutManager(spanCount, orientation);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    public static final void loadHolderImage(@NotNull BaseViewHolder holder, @IdRes int viewId, @Nullable String url, @DrawableRes int placeholder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        // The view found for viewId is cast to ImageView, so an id that names another view type
        // fails with a ClassCastException.
        ImageView view = (ImageView) holder.getView(viewId);
        // The holder is passed on, but loadImage only checks it for null; the ImageView does the
        // work.
        loadImage(holder, view, url, placeholder);
    }

    public static final void loadImage(@NotNull BaseViewHolder holder, @NotNull ImageView view, @Nullable String url, @DrawableRes int placeholder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // A placeholder of 0, never a valid resource id, selects the plain load; any other value
        // goes to loadWithPlaceholder. Both use the view's own Context.
        if (placeholder == 0) {
            ImageLoader.load(view, url, view.getContext());
        } else {
            ImageLoader.loadWithPlaceholder(view, url, placeholder, view.getContext());
        }
    }

    // Default-argument bridge: placeholder falls back to 0 when its mask bit is set
    public static void loadHolderImage$default(BaseViewHolder holder, int viewId, String url, int placeholder, int mask, Object marker) {
        // Bit value 4 of mask marks the placeholder as omitted: mask 4 with placeholder 7 loads
        // with 0, while mask 0 keeps 7. marker is ignored.
        loadHolderImage(holder, viewId, url, (mask & 4) != 0 ? 0 : placeholder);
    }

    // Default-argument bridge: placeholder falls back to 0 when its mask bit is set
    public static void loadImage$default(BaseViewHolder holder, ImageView view, String url, int placeholder, int mask, Object marker) {
        // Same mask rule as loadHolderImage$default, applied to the ImageView form.
        loadImage(holder, view, url, (mask & 4) != 0 ? 0 : placeholder);
    }

    /**
     * Builds the shared empty layout, sets its icon, notice text and text color, then passes it to
     * setEmptyView on the adapter.
     */
    public static final void setEmptyView(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull Context context, @DrawableRes int resId, @Nullable CharSequence text, int color) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so every call makes a fresh detached view that is then handed
        // to the adapter.
        View view = inflater.inflate(R.layout.base_normal_empty_view, null);
        ((ImageView) view.findViewById(R.id.ivEmpty)).setImageResource(resId);
        ((TextView) view.findViewById(R.id.tvNotice)).setText(text);
        ((TextView) view.findViewById(R.id.tvNotice)).setTextColor(color);
        Intrinsics.checkNotNull(view);
        adapter.setEmptyView(view);
    }

    // Default-argument bridge: text color falls back to #141414 when its mask bit is set
    public static void setEmptyView$default(BaseQuickAdapter adapter, Context context, int resId, CharSequence text, int color, int mask, Object marker) {
        // Bit value 8 of mask replaces color with Color.parseColor("#141414"), the opaque value
        // 0xFF141414; the other arguments pass through as given.
        setEmptyView(adapter, context, resId, text, (mask & 8) != 0 ? Color.parseColor("#141414") : color);
    }

    /**
     * The list, which may be null, goes straight to setList. Nothing here copies it or checks it.
     */
    public static final <Data> void setAdapterList(@NotNull BaseQuickAdapter<Data, ?> adapter, @Nullable List<? extends Data> data) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        adapter.setList(data);
    }
}
