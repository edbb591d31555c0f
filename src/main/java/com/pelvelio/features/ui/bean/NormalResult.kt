package com.pelvelio.features.ui.bean

/** A request outcome posted to observers: [type] tells the requests apart. */
data class NormalResult(val code: Int = 0, val message: String = "", val type: Int = 0)
