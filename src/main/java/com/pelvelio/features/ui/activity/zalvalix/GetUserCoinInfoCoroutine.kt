/*
 * Makes the same call as getCoinInfo and returns the remaining-points response unchanged.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.ibase.bean.ResponseBody
import app.api.SpeechPointApi

suspend fun SpeechPointApi.getUserCoinInfo(): ResponseBody<Long> =
    `getRemainPoints`()
