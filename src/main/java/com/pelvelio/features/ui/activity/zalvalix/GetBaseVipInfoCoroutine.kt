package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.ibase.bean.ResponseBodyQDG
import app.api.TeleVipConfigApi

/**
 * Fetches the zalvalix VIP config with the fixed argument 5016. Callers cannot pass another.
 */
suspend fun TeleVipConfigApi.getBaseVipInfo(): ResponseBodyQDG<TeleVipInfoBean> =
    `getTeleVipConfig`(5016)
