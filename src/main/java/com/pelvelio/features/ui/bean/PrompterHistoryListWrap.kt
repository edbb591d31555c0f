package com.pelvelio.features.ui.bean

/** Stored under "prompter_history": the latest teleprompter texts, newest first. */
data class PrompterHistoryListWrap(var history: List<String>? = null)
