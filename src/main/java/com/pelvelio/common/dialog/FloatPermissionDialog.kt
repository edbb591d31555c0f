/*
 * Shows a centered dialog that reveals llTypeTwoDesc. Tapping ivGoRequestSus dismisses it and
 * calls SignInterceptor.requestFloatPermission with the host activity. After the base onStart, it
 * narrows the window width.
 */
package com.pelvelio.common.dialog

import android.view.View
import app.extensions.setClickListener
import web.jsbridge.SignInterceptor
import com.pelvelio.common.R
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog

/**
 * 功能作用：悬浮权限申请
 */
class FloatPermissionDialog : QDBaseCenterDialog() {
    override fun initView(view: View) {
        view.findViewById<View>(R.id.llTypeTwoDesc).visibility = View.VISIBLE
        view.findViewById<View>(R.id.ivGoRequestSus).setClickListener {
            dismiss()
            SignInterceptor.requestFloatPermission(activity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sus_request
    }

    override fun onStart() {
        super.onStart()
        var window = dialog?.window
        window?.let {
            val params = it.attributes
            val context = context
            if (context != null) {
                // 左右各留出边距（93dp）
                val density = context.resources?.displayMetrics?.density
                if (density != null) {
                    // 93dp is converted to pixels and subtracted once from the screen width: at
                    // density 3 and 1080px, 1080 - 279.5 = 800.5, truncated to 800.
                    params.width =
                        (context.resources.displayMetrics.widthPixels - (93 * density + 0.5f)).toInt()
                }
            } else {
                // -1 is MATCH_PARENT, so without a context the window spans the full width.
                params.width = -1
            }
            it.attributes = params
        }
    }
}
