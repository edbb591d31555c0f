/*
 * Requests VIP config, a floating app list, a tutorial text and remaining points from services
 * built by ServiceFactory, and exposes each result through its own LiveData. Each fetch method
 * passes a request block to a base class helper and posts the response on success. Only
 * fetchCoinInfo supplies an error handler; the others pass null. The fetches share no state, so
 * they may be called in any order.
 */
package com.pelvelio.features.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.SpeechPointApi
import app.api.TeleVipConfigApi
import app.extensions.newLiveData
import app.network.ServiceFactory
import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.features.ui.bean.FloatAppInfo
import com.pelvelio.features.ui.bean.NormalResult
import com.pelvelio.ibase.mvvm.JetPackBaseViewModel
import zalvalix.network.SpeechApi

class TeleFloatVm : JetPackBaseViewModel() {

    val coinApi: SpeechPointApi = ServiceFactory.getInstance().create(SpeechPointApi::class.java)

    val teleApi: SpeechApi = ServiceFactory.getInstance().create(SpeechApi::class.java)

    val vipApi: TeleVipConfigApi = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)

    /**
     * All four LiveData fields are filled with postValue, which can be called off the main thread
     * and delivers the value to observers on the main thread.
     */
    var floatAppList: MutableLiveData<MutableList<FloatAppInfo>> = newLiveData()

    val vipInfo: MutableLiveData<TeleVipInfoBean> = newLiveData()

    var speechCourse: MutableLiveData<String> = newLiveData()

    val coinInfo: MutableLiveData<NormalResult> = newLiveData()

    fun fetchVipInfo() {
        asyncQDG(
            block = { vipApi.getTeleVipConfig(5016) },
            onError = null,
            success = {
                this.vipInfo.postValue(it)
            }
        )
    }

    fun fetchFloatAppList() {
        asyncCallbacks(
            block = { teleApi.getFloatingList() },
            onError = null,
            success = {
                floatAppList.postValue(it?.toMutableList())
            })
    }

    fun fetchSpeechCourse(deviceName: String) {
        asyncCallbacks(
            block = { teleApi.getTutorial(deviceName) },
            onError = null,
            success = {
                speechCourse.postValue(it)
            })
    }

    /**
     * coinInfo only carries a status, never the returned points. Success posts code 200,
     * failure posts the server code with its message ("" if null). postValue works from any
     * thread, but values posted before the main thread handles them collapse to the last one.
     */
    fun fetchCoinInfo() {
        asyncCallbacks(
            block = { coinApi.getRemainPoints() },
            onError = { code, message ->
                coinInfo.postValue(NormalResult(code, message ?: "", 1))
            },
            success = {
                coinInfo.postValue(NormalResult(200, "", 1))
            },
        )
    }
}
