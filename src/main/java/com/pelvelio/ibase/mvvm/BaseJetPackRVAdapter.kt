/*
 * Abstract single-layout RecyclerView adapter base combining BaseQuickAdapter with JetPackAdapter;
 * both constructors pass the item layout id, with or without initial data.
 */
package com.pelvelio.ibase.mvvm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.JetPackAdapter

abstract class BaseJetPackRVAdapter<Data, ViewHolder : BaseViewHolder> : BaseQuickAdapter<Data, ViewHolder>, JetPackAdapter {
    constructor(layoutResId: Int, data: MutableList<Data>?) : super(layoutResId, data)
    constructor(layoutResId: Int) : super(layoutResId)
}
