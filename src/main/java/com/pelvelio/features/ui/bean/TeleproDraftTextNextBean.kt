package com.pelvelio.features.ui.bean

/** The drafts before and after a draft in list order (null at either end). */
data class TeleproDraftTextNextBean(val preDraft: TeleproDraftBean? = null, val nextDraft: TeleproDraftBean? = null)
