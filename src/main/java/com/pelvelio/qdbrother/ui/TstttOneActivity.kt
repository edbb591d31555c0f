/*
 * Minimal activity that inflates activity_test and logs an error-level message when it is created.
 */
package com.pelvelio.qdbrother.ui

import android.os.Bundle
import android.util.Log
import com.pelvelio.ibase.mvvm.JetPackBaseActivity
import com.pelvelio.qdbrother.R

class TstttOneActivity : JetPackBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("fwj","测试打开页面")
    }
}
