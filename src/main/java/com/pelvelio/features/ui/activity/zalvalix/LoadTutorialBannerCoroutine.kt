/*
 * Suspends while fetching the tutorial banner: gets a ZalvalixApi from the shared ServiceFactory
 * and requests the common banner for the prompterTutorial key, returning the raw response.
 */
package com.pelvelio.features.ui.activity.zalvalix

import zalvalix.network.ZalvalixApi
import com.pelvelio.features.ui.bean.ZalvalixBannerBeanWrap
import com.pelvelio.ibase.bean.ResponseBody
import app.network.ServiceFactory

suspend fun loadTutorialBanner(): ResponseBody<ZalvalixBannerBeanWrap> {
    val zalvalixApi =
        ServiceFactory.getInstance().create<ZalvalixApi>(ZalvalixApi::class.java)
    return zalvalixApi.getCommonBannerCopy("prompterTutorial")
}
