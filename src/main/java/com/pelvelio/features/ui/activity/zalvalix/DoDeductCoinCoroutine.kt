/*
 * Builds a SpeechPointApi service on each call and requests a point pre-deduction, returning the
 * boolean response as received.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.ibase.bean.ResponseBody
import app.api.SpeechPointApi
import app.network.ServiceFactory

suspend fun doDeductCoin(): ResponseBody<Boolean> = ServiceFactory.getInstance()
    .create(SpeechPointApi::class.java)
    .preDeductPoints()
