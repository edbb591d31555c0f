/*
 * Returns the supplied API's remaining-points result as a Long response body.
 */
package com.pelvelio.features.ui.activity.zalvalix

import app.api.SpeechPointApi
import com.pelvelio.ibase.bean.ResponseBody

private suspend fun fetchCoinInfo(api: SpeechPointApi): ResponseBody<Long> {
    return api.getRemainPoints()
}
