/*
 * Abstract provider-based multi-type adapter that also implements JetPackAdapter; its only
 * constructor passes the optional initial data list up unchanged.
 */
package com.pelvelio.ibase.mvvm

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import adapter.JetPackAdapter

abstract class BaseJetPackMultiTypeProviderAdapter<Data> : BaseProviderMultiAdapter<Data>,
    JetPackAdapter {
    constructor(data: MutableList<Data>?) : super(data)
}
