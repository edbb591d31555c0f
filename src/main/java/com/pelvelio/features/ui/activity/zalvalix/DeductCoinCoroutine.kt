/*
 * Asks the points service to pre-deduct points and returns its Boolean response body.
 */
package com.pelvelio.features.ui.activity.zalvalix

import app.api.SpeechPointApi
import app.network.ServiceFactory
import com.pelvelio.ibase.bean.ResponseBody

private suspend fun deductCoin(): ResponseBody<Boolean> {
    return ServiceFactory.getInstance().create(SpeechPointApi::class.java).preDeductPoints()
}
