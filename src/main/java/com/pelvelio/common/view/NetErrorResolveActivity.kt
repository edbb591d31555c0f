/*
 * Shows a static help page built from its layout, with the fixed title 网络异常解决方案, and uses the
 * layout's qdActionBar view as the action bar.
 */
package com.pelvelio.common.view

import com.pelvelio.common.R
import com.pelvelio.ibase.mvvm.JetPackBaseActivity
import com.pelvelio.ibase.view.QDActionBar

class NetErrorResolveActivity :JetPackBaseActivity(){

    override fun getPageTitle(): String = "网络异常解决方案"

    override fun getLayoutId(): Int = R.layout.common_act_neterror_resolve

    override fun createActionBar(): QDActionBar ?{
       return findViewById(R.id.qdActionBar)
    }
}
