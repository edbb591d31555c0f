package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.Data
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.bean.PrompterHistoryListWrap
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback
import app.util.MmkvStorage
import json.JsonMapper

/**
 * 提词器历史记录的读取、删除和添加
 */
@AutoService(WebViewCommand::class)
class GetTeleHistoryCommand: WebViewCommand {
    override fun name() = "prompter_history"

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        // type 0 reads the history, 1 removes an entry and 2 adds one. A null or other type is
        // ignored.
        when (parameters?.data?.type) {
            0 -> {
                val result = loadHistory()
                // Nothing is sent back when no history is stored, so the page gets no reply at
                // all.
                if (result != null) {
                    val jsbean = JsBean(
                        name = name(),
                        data = Data(
                            history = result
                        )
                    )
                    handler.onNext(JsonMapper().toJson(jsbean))
                }
            }
            1 -> {
                val url = parameters?.data?.content
                if (!url.isNullOrEmpty()) {
                    removeHistoryItem(url)
                }
            }
            2 -> {
                val url = parameters?.data?.content
                if (!url.isNullOrEmpty()) {
                    addHistoryItem(url)
                }
            }
        }
    }

    /**
     * 删除一条历史记录
     */
    fun removeHistoryItem(text: String) {
        // The same "prompter_history" key must be used by loadHistory and both writers. If nothing
        // is stored, the wrapper is written back with a null history.
        val sortedList = loadHistory() as? ArrayList<String>
        sortedList?.remove(text)
        MmkvStorage.putObject("prompter_history", PrompterHistoryListWrap().apply { history = sortedList })
    }

    fun loadHistory(): List<String>? {
        val saveHistory = MmkvStorage.getObject("prompter_history", PrompterHistoryListWrap::class.java)
        return saveHistory?.history
    }

    /**
     * 添加一条历史记录
     */
    fun addHistoryItem(item: String) {
        // Keeps the list newest-first with no duplicates and at most 10 entries.
        val sortedList = loadHistory() as? ArrayList<String> ?: mutableListOf()
        // Removing the item first means re-adding an existing entry moves it to the front without
        // growing the list.
        sortedList.remove(item)
        sortedList.add(0, item)
        // For example, with 10 stored entries a new item makes 11, and the oldest one is dropped.
        val trimmed = if (sortedList.size > 10) {
            ArrayList(sortedList.take(10))
        } else {
            sortedList
        }
        MmkvStorage.putObject("prompter_history", PrompterHistoryListWrap().apply { history = trimmed })
    }
}
