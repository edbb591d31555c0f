package com.pelvelio.features.ui.bean

/** One page of drafts; [isEnd] 1 on the last page. */
data class TeleproDraftResultBean(val data: List<TeleproDraftBean> = emptyList(), val isEnd: Int = 0)
