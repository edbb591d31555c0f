/*
 * Opens the first tutorial banner's link from the activity once the banner request succeeds;
 * errors are ignored, so a failed request shows nothing.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.features.ui.bean.ZalvalixBannerBeanWrap
import app.network.ResultCallback
import app.util.JumpUtil

class TutorialBannerCallback(private val activity: TextZalvalixHoriActivity) :
    ResultCallback<ZalvalixBannerBeanWrap> {
    override fun onError(code: Int, message: String?) {
    }

    override fun onSuccess(t: ZalvalixBannerBeanWrap?, message: String?) {
        if (t != null) {
            val list = t.list
            // A null or empty list skips the jump; only entry 0 is used.
            if (list != null && list.size > 0) {
                val info = list[0]
                JumpUtil.openLink(activity, info.link)
            }
        }
    }
}
