/*
 * Binds each CoinBean to one item_points_buy row, showing its point count and its price formatted
 * by MoneyFormatUtils.formatCents, and picks the row background from the bean's select flag.
 */
package com.pelvelio.common.adapter

import app.util.MoneyFormatUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvelio.common.R
import com.pelvelio.common.bean.CoinBean
import com.pelvelio.ibase.mvvm.BaseJetPackRVAdapter

class CoinItemAdapter(data: MutableList<CoinBean>?) :
    BaseJetPackRVAdapter<CoinBean, BaseViewHolder>(R.layout.item_points_buy, data) {
    override fun convert(holder: BaseViewHolder, item: CoinBean) {
        holder.setText(R.id.tv_coinnums, item.pointNum)
        holder.setText(R.id.tv_money, MoneyFormatUtils.formatCents(item.price))
        // The selected look comes only from item.select, so a changed flag shows up only after
        // that row is bound again.
        if (item.select) {
            holder.setBackgroundResource(R.id.rlly_item_bg, com.pelvelio.resource.R.drawable.stroke_141414_16)
        } else {
            holder.setBackgroundResource(R.id.rlly_item_bg, com.pelvelio.resource.R.drawable.bg_f7f7f7_16)

        }
    }


}
