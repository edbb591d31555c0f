package com.pelvelio.common.view

import com.pelvelio.common.R
import com.pelvelio.ibase.mvvm.JetPackBaseActivity
import com.pelvelio.ibase.view.QDActionBar

class NetErrorResolveActivity :JetPackBaseActivity(){

    override val pageTitle: String
        get() = "网络异常解决方案"
    /**
     * Expected to return null if the layout has no qdActionBar view.
     */
    override fun getLayoutId(): Int = R.layout.common_act_neterror_resolve

    /**
     * Wraps data in a JsBean that keeps the request's type; a null args gives a null type.
     */
    override fun createActionBar(): QDActionBar ?{
       return findViewById(R.id.qdActionBar)
    }
}
