/*
 * Handles a web page's request to save a key/value pair: execute reads key and value from the
 * JsBean's data and writes them to MMKV-backed storage. AutoService lists it as a WebViewCommand
 * provider, and it identifies itself through name().
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import android.util.Log
import app.callback.ResultCallback
import app.util.MmkvStorage
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand

/**
 * H5设置缓存
 */
@AutoService(WebViewCommand::class)
class SetLocalStorageCommand : WebViewCommand {

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        // A null bean, null data or missing key all become an empty string, which skips the write;
        // a missing value is still stored, as an empty string.
        val key = parameters?.data?.key ?: ""
        val value = parameters?.data?.value ?: ""
        Log.e("fwj", "localKey:" + key)
        Log.e("fwj", "localValue:" + value)
        if (key.isNotEmpty()) {
            MmkvStorage.putString(key, value)
        }
    }

    override fun name(): String {
        return "set_local_storage"
    }
}
