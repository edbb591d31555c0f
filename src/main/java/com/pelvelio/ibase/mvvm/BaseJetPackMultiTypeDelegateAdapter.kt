/*
 * Abstract multi-type adapter base that joins BaseDelegateMultiAdapter, where a delegate chooses
 * each item's type, with the JetPackAdapter interface.
 */
package com.pelvelio.ibase.mvvm

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.JetPackAdapter

abstract class BaseJetPackMultiTypeDelegateAdapter<Data, ViewHolder : BaseViewHolder> :
    BaseDelegateMultiAdapter<Data, ViewHolder>(), JetPackAdapter {
}
