package com.pelvelio.features.ui.bean

/** Text read from a picture. */
data class OcrPhotoBean(val content: String? = null)
