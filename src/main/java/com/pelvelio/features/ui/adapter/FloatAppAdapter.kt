/*
 * Binds each FloatAppInfo to an item_float_applist row: only a sel value of exactly 1 gets the
 * white rounded background, the app name fills tv_name and Glide loads iconUrl into imgV_logo.
 */
package com.pelvelio.features.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvelio.features.R
import com.pelvelio.features.ui.bean.FloatAppInfo
import com.pelvelio.ibase.mvvm.BaseJetPackRVAdapter

class FloatAppAdapter(data: MutableList<FloatAppInfo>?) : BaseJetPackRVAdapter<FloatAppInfo, BaseViewHolder>(
    R.layout.item_float_applist,
    data
) {

    override fun convert(holder: BaseViewHolder, item: FloatAppInfo) {

        // highlight the selected app, leave the others transparent
        if (item.sel == 1) {
            // Both branches set a background, since recycled rows would otherwise keep the
            // previous item's highlight.
            holder.setBackgroundResource(R.id.rlly_app, com.pelvelio.resource.R.drawable.bg_corner_ffffff_1)
        } else {
            holder.setBackgroundResource(R.id.rlly_app, com.pelvelio.resource.R.drawable.transparent_drawable)
        }

        holder.setText(R.id.tv_name, item.appName)
        val imgV = holder.getView<ImageView>(R.id.imgV_logo)
        Glide.with(context).load(item.iconUrl).into(imgV)
    }

}
