package com.pelvelio.features.ui.activity.zalvalix

import app.api.TeleVipConfigApi
import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.ibase.bean.ResponseBodyQDG

/**
 * Fetches the zalvalix VIP config with request code 5016.
 */
internal suspend fun requestVipInfo(api: TeleVipConfigApi): ResponseBodyQDG<TeleVipInfoBean> =
    api.getTeleVipConfig(bizType = 5016)
