package com.pelvelio.features.ui.bean

/** The id of a saved or updated draft. */
data class TeleproDraftStatusBean(val id: Int = 0)
