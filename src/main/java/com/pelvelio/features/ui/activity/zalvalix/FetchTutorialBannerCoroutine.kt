/*
 * Requests banner data from the banner API, which is created through the service factory, under
 * the fixed key prompterTutorial.
 */
package com.pelvelio.features.ui.activity.zalvalix

import app.network.ServiceFactory

import com.pelvelio.features.ui.bean.ZalvalixBannerBeanWrap
import com.pelvelio.ibase.bean.ResponseBody

import zalvalix.network.ZalvalixApi

/**
 * Because it suspends, callers must run it inside a coroutine.
 */
suspend fun fetchTutorialBannerCoroutine(): ResponseBody<ZalvalixBannerBeanWrap> =
    ServiceFactory.getInstance().create(ZalvalixApi::class.java).getCommonBannerCopy("prompterTutorial")
