/*
 * A contract for a named command that takes a JsBean argument and reports a String result through
 * a callback; buildResult pairs the request's type with the given data and serializes the pair
 * with Gson.
 */
package com.pelvelio.common.web.webview

import android.content.Context
import app.callback.ResultCallback
import com.pelvelio.common.bean.Data
import com.pelvelio.common.bean.JsBean
import com.google.gson.Gson

interface WebViewCommand {
    fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>)

    fun buildResult(args: JsBean?, data: Data?): String? {
        val obj = JsBean(args?.type,data)
        val mapper = Gson()
        return mapper.toJson(obj)
    }

    fun name(): String
}
