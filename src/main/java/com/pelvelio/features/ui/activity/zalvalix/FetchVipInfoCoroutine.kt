package com.pelvelio.features.ui.activity.zalvalix

import app.api.TeleVipConfigApi
import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.ibase.bean.ResponseBodyQDG

/**
 * Requests the zalvalix VIP config with the fixed identifier 5016.
 */
private suspend fun fetchVipInfo(api: TeleVipConfigApi): ResponseBodyQDG<TeleVipInfoBean> {
    return api.getTeleVipConfig(5016)
}
