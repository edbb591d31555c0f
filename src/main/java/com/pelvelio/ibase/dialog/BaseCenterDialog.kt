package com.pelvelio.ibase.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

/** A plain centred Dialog: the subclass names its layout and binds its views in initView. */
abstract class BaseCenterDialog(protected val mContext: Context) : Dialog(mContext) {

    abstract fun getLayoutId(): Int

    abstract fun initView(rootView: View?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
        setContentView(root)
        window?.setGravity(Gravity.CENTER)
        initView(root)
    }
}
