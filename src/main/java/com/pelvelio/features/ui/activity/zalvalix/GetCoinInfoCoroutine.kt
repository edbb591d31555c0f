/*
 * Suspending extension that returns the remaining-points response from SpeechPointApi unchanged.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.ibase.bean.ResponseBody
import app.api.SpeechPointApi

suspend fun SpeechPointApi.getCoinInfo(): ResponseBody<Long> =
    getRemainPoints()
