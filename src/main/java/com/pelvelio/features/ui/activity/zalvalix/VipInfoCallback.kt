/*
 * Stores a VIP info result on the activity: the buy page URL, or empty when it is missing, and the
 * VIP flag, which is false when the bean is null.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.common.bean.TeleVipInfoBean

class VipInfoCallback(
    private val activity: TextZalvalixHoriActivity
) : (TeleVipInfoBean?) -> Unit {
    override fun invoke(bean: TeleVipInfoBean?) {
        activity.cachedText =
            bean?.vipBuyPageUrl ?: ""
        activity.isVip = bean?.vip == true
    }
}
