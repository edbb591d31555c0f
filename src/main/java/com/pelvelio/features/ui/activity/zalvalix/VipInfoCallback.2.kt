package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.common.bean.TeleVipInfoBean

private class VipInfoCallback(private val activity: TextZalvalixVertActivity) : (TeleVipInfoBean?) -> Unit {
    override fun invoke(teleVipInfoBean: TeleVipInfoBean?) {
        // A null bean falls back to an empty URL and non-VIP.
        activity.setVipBuyPageUrl(teleVipInfoBean?.vipBuyPageUrl ?: "")
        activity.setVip(teleVipInfoBean?.vip ?: false)
    }
}
