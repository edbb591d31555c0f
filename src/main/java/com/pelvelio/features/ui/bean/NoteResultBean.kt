package com.pelvelio.features.ui.bean

/** The id of a saved note. */
data class NoteResultBean(val id: Int = 0)
