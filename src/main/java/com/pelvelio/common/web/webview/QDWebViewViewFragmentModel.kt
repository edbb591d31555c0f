package com.pelvelio.common.web.webview

import com.pelvelio.ibase.mvvm.JetPackBaseViewModel

/** The view model of [WebViewFragment]: the page keeps its state itself. */
class QDWebViewViewFragmentModel : JetPackBaseViewModel()
