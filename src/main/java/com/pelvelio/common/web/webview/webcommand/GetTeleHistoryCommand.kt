/*
 * Handles "prompter_history" by dispatching on data.type. Type 0 reads the stored prompter history
 * and replies with it as Gson JSON. Types 1 and 2 remove or add an entry keyed by data.content and
 * send no reply.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.Data
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback
import app.util2.PrompterHistory
import com.google.gson.Gson

/**
 * 提词器历史记录的读取、删除和添加
 */
@AutoService(WebViewCommand::class)
class GetTeleHistoryCommand: WebViewCommand {
    override fun name() = "prompter_history"

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        // Null parameters, null data, or any other type value fall through with no action and no
        // reply.
        when (parameters?.data?.type) {
            0 -> {
                val result = PrompterHistory.loadHistory()
                // When loadHistory returns null, no reply is sent at all, so the page gets nothing
                // instead of an empty list.
                if (result != null) {
                    val jsbean = JsBean(
                        type = name(),
                        data = Data(
                            history = result
                        )
                    )
                    handler.onNext(Gson().toJson(jsbean))
                }
            }
            1 -> {
                val url = parameters?.data?.content
                // A null or empty content string skips the removal, and the add branch below
                // checks it the same way.
                if (!url.isNullOrEmpty()) {
                    PrompterHistory.removeFromHistory(url)
                }
            }
            2 -> {
                val url = parameters?.data?.content
                if (!url.isNullOrEmpty()) {
                    // Newest first, no duplicates, at most 10 entries.
                    PrompterHistory.addToHistory(url)
                }
            }
        }
    }
}
