/*
 * Builds the home screen in code rather than from a layout. It sets a FrameLayout as the content,
 * adds the home WebViewFragment into it only if none is there yet, and asks the view model for an
 * upgrade check each time initView runs.
 */
package com.pelvelio.qdbrother.ui

import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.network.ApiHost
import com.pelvelio.common.web.webview.WebViewFragment
import com.pelvelio.ibase.mvvm.JetPackBaseVMActivity
import com.pelvelio.qdbrother.vm.MainVm

/** Home screen: the home web page (reloaded on login) and the upgrade check. */
class MainActivity : JetPackBaseVMActivity<MainVm>() {

    /**
     * No layout resource is used here; initView sets the content view itself.
     */
    override fun getLayoutId(): Int = 0
    override fun getViewModelClass(): Class<MainVm> = MainVm::class.java
    override fun initData() {}

    override fun initView() {
        val container = FrameLayout(this).apply { id = android.R.id.tabcontent }
        setContentView(container)
        // After a configuration change the fragment manager restores the fragment into the same
        // container id. Adding it again would stack a second page, and this check keeps only one.
        if (supportFragmentManager.findFragmentById(container.id) == null) {
            val home = WebViewFragment().apply {
                arguments = bundleOf("url" to ApiHost.getWebHost(), "isAddSystemParams" to "true", "page_tag" to "NEED_REFRESH")
            }
            supportFragmentManager.beginTransaction().add(container.id, home).commit()
        }
        requireViewModel().checkUpgrade()
    }
}
