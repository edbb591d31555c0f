/*
 * Suspends while fetching the tele-VIP configuration from the given API, always passing the
 * argument 5016, and returns the wrapped response.
 */
package com.pelvelio.features.ui.activity.zalvalix

import app.api.TeleVipConfigApi
import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.ibase.bean.ResponseBodyQDG

suspend fun VipInfoRequest(api: TeleVipConfigApi): ResponseBodyQDG<TeleVipInfoBean> {
    return api.getTeleVipConfig(5016)
}
