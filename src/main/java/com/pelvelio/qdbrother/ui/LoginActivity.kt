/*
 * A login screen: tapping the login button sets UserSession.notificationsEnabled, shows a success
 * toast, optionally jumps to the "redirect_path" extra and closes, and initData does nothing.
 */
package com.pelvelio.qdbrother.ui

import app.router.UserSession
import app.extensions.setClickListener
import app.util.JumpUtil
import app.util.ToastUtils

import com.pelvelio.ibase.mvvm.JetPackBaseBindActivity
import com.pelvelio.qdbrother.R
import com.pelvelio.qdbrother.databinding.ActivityLoginBinding
import com.pelvelio.qdbrother.vm.MainVm

class LoginActivity : JetPackBaseBindActivity<ActivityLoginBinding, MainVm>() {

    /** 初始化 view 点击事件 */
    override fun initView() {
        binding.tvLogin.setClickListener {
            UserSession.notificationsEnabled = true
            ToastUtils.showCenter("登录成功")
            val target = intent.getStringExtra("redirect_path")
            // A null or empty redirect skips the jump, but finish still runs.
            if (!target.isNullOrEmpty()) {
                JumpUtil.jumpTo(target, null)
            }
            finish()
        }
    }

    /** 获取布局ID */
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /** 获取ViewModel类 */
    override fun getViewModelClass(): Class<MainVm> {
        return MainVm::class.java
    }

    /** 初始化数据 */
    override fun initData() {
    }

}
