/*
 * Holds an observable URL, and its onDestroyX override clears cookies through CommonTools after
 * the base cleanup.
 */
package com.pelvelio.common.web.webview

import androidx.databinding.ObservableField
import app.util.CommonTools
import com.pelvelio.ibase.mvvm.JetPackBaseViewModel

class WebViewViewModel: JetPackBaseViewModel() {


    var url = ObservableField<String>()

    override fun onDestroyX() {
        super.onDestroyX()

        CommonTools.clearCookies()
    }
}
