package com.pelvelio.common.web.webview

import android.content.Context
import app.callback.ResultCallback
import com.pelvelio.common.bean.Data
import com.pelvelio.common.bean.JsBean
import t4.e_2

interface WebViewCommand {
    fun handle(args: JsBean?, context: Context, callback: ResultCallback<String>)

    fun buildResult(args: JsBean?, data: Data?): String? {
        val obj = JsBean(args?.type,data)
        val mapper = e_2()
        return mapper.y(obj)
    }

    fun name(): String
}
