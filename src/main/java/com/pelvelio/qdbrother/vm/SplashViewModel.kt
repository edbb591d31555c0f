/*
 * Exposes an items LiveData of string lists and a load method with an empty body.
 */
package com.pelvelio.qdbrother.vm

import androidx.lifecycle.MutableLiveData
import app.extensions.newLiveData
import com.pelvelio.ibase.mvvm.JetPackBaseViewModel

class SplashViewModel : JetPackBaseViewModel() {
    val items: MutableLiveData<List<String>> = newLiveData()

    fun load() {
    }
}
