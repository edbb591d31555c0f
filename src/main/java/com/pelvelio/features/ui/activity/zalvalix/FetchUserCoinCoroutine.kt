/*
 * Asks the given API for remaining points, returning the response unchanged.
 */
package com.pelvelio.features.ui.activity.zalvalix

import app.api.SpeechPointApi
import com.pelvelio.ibase.bean.ResponseBody

private suspend fun fetchUserCoin(api: SpeechPointApi): ResponseBody<Long> {
    return api.getRemainPoints()
}
