package com.pelvelio.ibase.mvvm

import com.chad.library.adapter.base.BaseQuickAdapter

// Kotlin call form of the Java static ViewExtensionsKt.setAdapterList.
fun <Data> BaseQuickAdapter<Data, *>.setAdapterList(data: List<Data>?) = ViewExtensionsKt.setAdapterList(this, data)
