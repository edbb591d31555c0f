/*
 * Shows a centered dialog with the user's remaining speech-prompt time and buttons for the two
 * prompt modes and for buying membership. initView binds the views, wires each button to a
 * listener callback or a purchase jump that then dismisses, and starts fetchVipTime. fetchVipTime
 * requests the equity data on GlobalScope, copies its text fields into the shared VipPageConfig
 * instance and refreshes the time label, the open-membership button and the speech row.
 * onDestroyView cancels that job and clears the binding, and the success callback checks the
 * binding before touching views. Host and listener must be set before showing, as newInstance
 * does.
 */
package com.pelvelio.features.dialog.telepro

import android.app.Activity
import android.text.Html
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import app.extensions.setClickListener
import app.network.NetCoroutine
import app.network.ServiceFactory
import app.util.JumpUtil
import app.util.TimeUtils
import app.vip.VipPageConfig
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproVipInfoBinding
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zalvalix.network.SpeechApi

//会员时间信息弹窗

class TeleproVipInfoDialog : QDBaseCenterDialog() {
    private var _binding: DialogTeleproVipInfoBinding? = null
    /**
     * Throws if read before initView or after onDestroyView, which is why the fetch callback
     * checks _binding first.
     */
    private val binding get() = _binding!!
    //剩余观看时长 秒
    private var remainTime = 0

    private var fetchJob: Job? = null

    //智能提词、语音提词按钮点击回调
    private var listener: VipInfoListener? = null

    private var hostActivity: Activity? = null

    fun setHostActivity(a: Activity?) {
        hostActivity = a
    }

    fun getHostActivity(): Activity? {
        return hostActivity
    }

    fun setListener(k: VipInfoListener?) {
        listener = k
    }

    fun getListener(): VipInfoListener? {
        return listener
    }

    /**
     * Any value set here is overwritten when the fetch succeeds, with 0 if the response has no
     * remaining time.
     */
    fun setRemainTime(m: Int) {
        remainTime = m
    }

    fun getRemainTime(): Int {
        return remainTime
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_telepro_vip_info
    }
    /**
     * -1 until set.
     */
    override var width: Int = -1

    override fun initView(rootView: View) {
        _binding = DialogTeleproVipInfoBinding.bind(rootView)
        binding.imgVClose.setClickListener { dismiss() }
        // The title uses whatever text an earlier fetch stored, because this dialog's own fetch
        // updates remainingTimeText but never reassigns this label.
        binding.tvVipTitle.text = VipPageConfig.instance.remainingTimeText //剩余时长提示文本
        binding.imgVQustion.setClickListener { }
        binding.llAuto.setClickListener {
            if (listener != null) {
                listener?.onAutoClick()
            }
            dismiss()
        }
        binding.rllySpeech.setClickListener {
            listener?.onSpeechClick()
            dismiss()
        }
        binding.tvOpenVip.setClickListener {
            // hintText holds the buyUrl from the last successful fetch; with no host activity the
            // click only dismisses.
            hostActivity?.let { ct ->
                JumpUtil.jumpToParsing(ct, VipPageConfig.instance.hintText)
            }
            dismiss()
        }
        fetchVipTime()
    }

    fun fetchVipTime() {
        fetchJob = GlobalScope.launch {
            val service = ServiceFactory.getInstance().create(
                SpeechApi::class.java
            )
            NetCoroutine.launchWithCallbacks(this,
                { service.getSpeechEquity() },
                onError = { code, msg ->  Log.e("TeleproVipInfoDialog", "Error: $code, $msg") },
                onSuccess = {
                    VipPageConfig.instance.apply {
                        // Missing response fields become empty strings, replacing values stored by
                        // earlier fetches.
                        hintText = it?.buyUrl ?: ""
                        quotaExceededMessage = it?.stopPopMessage ?: ""
                        emptyText = it?.overButtonStr ?: ""
                        remainingTimeText = it?.remainTitle ?: ""
                    }
                    remainTime = it?.remainTime ?: 0
                    if (_binding == null) return@launchWithCallbacks
                    binding.tvVipTime.text = TimeUtils.Companion.formatDuration(remainTime.toLong() * 1000L)
                    when(it?.vipLevel){
                        // Only vipLevel 3 hides the open button; any other level, or a null
                        // response, shows it. The speech row is then hidden when remainTime is 0,
                        // so 90 seconds gives 90000 ms for formatDuration and keeps the row
                        // visible.
                        3 -> {
                            binding.tvOpenVip.isVisible = false
                        }

                        else -> {
                            "开通会员获取时长".let {
                                binding.tvOpenVip.text =
                                    if (context != null) Html.fromHtml(getString(com.pelvelio.resource.R.string.telepro_home_dialog_openvip_tip)) else it
                            }
                            binding.tvOpenVip.isVisible = true
                        }
                    }
                    binding.rllySpeech.isVisible = remainTime != 0
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and nulling the binding keep a late response from writing to views that no
        // longer exist.
        fetchJob?.cancel()
        fetchJob = null
        _binding = null
    }

    interface VipInfoListener {
        //点击智能提词按钮
        fun onAutoClick()
        //点击语音提词按钮
        fun onSpeechClick()
    }

    companion object {
        /**
         * This is the way to create the dialog with its host and listener set.
         */
        fun newInstance(context: Activity, listener: VipInfoListener): TeleproVipInfoDialog {
            val tips = TeleproVipInfoDialog()
            tips.setHostActivity(context)
            tips.setListener(listener)
            return tips
        }
    }
}
