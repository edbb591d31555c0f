/*
 * Fills each item_telepro_draft_sel row from a TeleproDraftBean with its content, update time and
 * character count.
 */
package com.pelvelio.features.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvelio.features.R
import com.pelvelio.features.ui.bean.TeleproDraftBean
import com.pelvelio.ibase.mvvm.BaseJetPackRVAdapter

class TeleproDraftDialogAdapter(data: MutableList<TeleproDraftBean>?) :
    BaseJetPackRVAdapter<TeleproDraftBean, BaseViewHolder>(R.layout.item_telepro_draft_sel, data) {

    var selected: Boolean = false

    override fun convert(holder: BaseViewHolder, item: TeleproDraftBean) {
        holder.setText(R.id.tv_draft_content, item.content)
        holder.setText(R.id.tv_draft_time, item.updateTime)
        // The count gets a 字 suffix, so 120 shows as "120字".
        holder.setText(R.id.tv_draft_txt_size, "${item.contentFontNum}字")
        // show the "new" tag only on the most recently used draft
        if (item.isLatestUsage) {
            // setGone with false makes the tag visible; the else branch hides it again on recycled
            // rows.
            holder.setGone(R.id.tv_tag_new, false)
        } else {
            holder.setGone(R.id.tv_tag_new, true)
        }
    }

}
