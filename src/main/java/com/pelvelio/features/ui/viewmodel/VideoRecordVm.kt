/*
 * Loads the point balance, pre-deducts points and fetches a VIP config for the recording screen.
 * Each call launches a coroutine on the view model's scope through NetCoroutine and publishes the
 * outcome to a LiveData field that the screen observes. The point calls go through coinApi and the
 * config call goes through teleVipApi. Results are sent with postValue, so they can be produced
 * off the main thread and still reach observers on it.
 */
package com.pelvelio.features.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.features.ui.bean.NormalResult
import com.pelvelio.features.ui.bean.TeleproDraftTextNextBean
import com.pelvelio.features.ui.bean.TeleproVipInfoBean
import com.pelvelio.ibase.mvvm.JetPackBaseViewModel

import app.api.SpeechPointApi
import app.api.TeleVipConfigApi

import app.extensions.newLiveData

import app.network.NetCoroutine
import app.network.ServiceFactory

import zalvalix.network.SpeechApi

class VideoRecordVm : JetPackBaseViewModel() {

    val coinApi: SpeechPointApi = ServiceFactory.getInstance().create(SpeechPointApi::class.java)
    val teleVipApi: TeleVipConfigApi = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)

    val teleproVipInfoLiveData: MutableLiveData<TeleproVipInfoBean> = newLiveData()
    val teleproVipInfoAltLiveData: MutableLiveData<TeleproVipInfoBean> = newLiveData()
    val teleproVipInfoExtraLiveData: MutableLiveData<TeleproVipInfoBean> = newLiveData()
    val draftTextNextLiveData: MutableLiveData<TeleproDraftTextNextBean> = newLiveData()
    val teleVipInfoLiveData: MutableLiveData<TeleVipInfoBean> = newLiveData()


    val coinInfoResultLiveData: MutableLiveData<NormalResult> = newLiveData()
    val deductResultLiveData: MutableLiveData<NormalResult> = newLiveData()

    val accountApi: SpeechApi = ServiceFactory.getInstance().create(SpeechApi::class.java)

    /**
     * 预扣除积分
     */
    fun doDeductCoin() {
        // Only the callback that receives the HTTP code and message posts a result, turning a null
        // message into an empty string and fixing the third field to 1. The last callback is
        // empty, so nothing is posted through it.
        NetCoroutine.launchWithResult(getScope(), {
            coinApi.preDeductPoints()
        }, false, { httpCode, errorMsg ->
            deductResultLiveData.postValue(NormalResult(httpCode, errorMsg ?: "", 1))
        }, { })
    }

    /**
     * 获取当前悠享币数量
     */
    fun getTeleCoinInfo(which: Int) {
        // Both callbacks post to coinInfoResultLiveData and echo the caller's which value
        // unchanged, so observers can tell requests apart. The code-and-message callback passes
        // those values through, and the other callback reports 200 with an empty message.
        NetCoroutine.launchWithResult(getScope(), {
            coinApi.getRemainPoints()
        }, false, { httpCode, errorMsg ->
            coinInfoResultLiveData.postValue(NormalResult(httpCode, errorMsg ?: "", which))
        }, { _ ->
            coinInfoResultLiveData.postValue(NormalResult(200, "", which))
        })
    }


    fun getTeleVipInfo() {
        // The value handed to this callback is posted unchanged to teleVipInfoLiveData.
        NetCoroutine.launchQdgWithResult(getScope(), { teleVipApi.getTeleVipConfig(5016) }, false) {
            teleVipInfoLiveData.postValue(it)
        }
    }


}
