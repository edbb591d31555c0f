package com.pelvelio.features.ui.bean

/** The banners of one slot. */
data class ZalvalixBannerBeanWrap(val list: List<Banner>? = null) {
    data class Banner(val link: String? = null)
}
