/*
 * Base activity that sets its content view from getLayoutId, supplies the action bar from
 * createActionBar and applies getPageTitle in onPostStart when it is not empty. When the activity
 * is finishing, onPause clears Glide's memory cache.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.pelvelio.ibase.base.BaseActivity
import com.pelvelio.ibase.view.QDActionBar

abstract class JetPackBaseActivity : BaseActivity() {

    /**
     * 页面布局View
     * */
    @LayoutRes
    abstract fun getLayoutId(): Int


    open fun clearGlideCache() {
        Glide.get(this).clearMemory()
    }

    open fun getPageTitle(): String = ""

    /**
     * 创建AppBar
     * */
    open fun createActionBar(): QDActionBar? = null

    override fun getActionBarView(): QDActionBar? = createActionBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of 0 skips setContentView, so a subclass can build its views in code.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }

    override fun onPause() {
        super.onPause()
        // runCatching swallows any exception from clearing the cache, so it cannot break the
        // pause.
        runCatching {
            if (isFinishing) {
                clearGlideCache()
            }
        }
    }

    override fun onPostStart() {
        // Uses getPageTitle, which is empty by default; an empty title keeps the existing one.
        val pageTitle = getPageTitle()
        if (pageTitle.isNotEmpty()) {
            setTitle(pageTitle)
        }
    }
}
