package com.pelvelio.features.ui.activity.zalvalix

import app.network.ResultCallback

import app.util.JumpUtil

import com.pelvelio.features.ui.bean.ZalvalixBannerBeanWrap

class TutorialBannerCallback(
    private val activity: TextZalvalixVertActivity
) : ResultCallback<ZalvalixBannerBeanWrap> {
    /**
     * Failures are ignored, so the user stays on this screen.
     */
    override fun onFailure(code: Int, msg: String?) = Unit

    override fun onSuccess(data: ZalvalixBannerBeanWrap?, msg: String?) {
        val list = data?.list
        // Only the first banner is opened; a null or empty list means no jump.
        if (list != null && list.size > 0) {
            val bannerInfo = list[0]
            JumpUtil.jumpTo(activity, bannerInfo.link)
        }
    }
}
