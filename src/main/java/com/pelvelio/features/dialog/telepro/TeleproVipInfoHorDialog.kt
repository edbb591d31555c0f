/*
 * Shows a landscape dialog with the remaining speech quota, which it fetches from SpeechApi.
 * initView binds the layout, sends the row clicks to the Listener, and then calls getVipTime.
 * getVipTime runs the request in a coroutine, copies the response strings into the shared
 * VipPageConfig singleton, and updates the time text, the open-VIP link and the speech row.
 * onDestroyView cancels that job and clears the binding, so the success callback checks _binding
 * before it touches any view. onStart makes the window a 380dp-wide transparent card with no dim.
 */
package com.pelvelio.features.dialog.telepro

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.util.Log
import android.view.View
import zalvalix.network.SpeechApi
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproVipInfoHorBinding
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog
import app.extensions.setClickListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.NetCoroutine
import app.network.ServiceFactory
import app.util.DensityUtils
import app.util.JumpUtil
import app.util.TimeUtils
import app.vip.VipPageConfig

/**
 * Landscape dialog showing the remaining speech quota. It is built through newInstance, which
 * sets hostActivity and listener.
 */
class TeleproVipInfoHorDialog : QDBaseCenterDialog() {
    /**
     * Non-null only between initView and onDestroyView. The binding accessor throws outside that
     * span.
     */
    private var _binding: DialogTeleproVipInfoHorBinding? = null

    /**
     * Holds the request started by getVipTime. onDestroyView cancels it so that a late response
     * does not run after the view is gone.
     */
    private var vipJob: Job? = null

    var listener: Listener? = null

    var hostActivity: Activity? = null

    /**
     * Quota in seconds from the last successful response. It stays 0 before then, and it is 0 when
     * the response has no value.
     */
    var remainTime: Int = 0
    var remainTitle: String = ""

    interface Listener {
        fun onAutoClick()
        fun onSpeechClick()
    }

    override fun getLayoutId(): Int = R.layout.dialog_telepro_vip_info_hor

    override fun onDestroyView() {
        super.onDestroyView()
        vipJob?.cancel()
        vipJob = null
        _binding = null
    }

    private val binding get() = _binding!!

    /**
     * Launches on GlobalScope, so the only tie to the dialog's lifecycle is the cancellation of
     * vipJob.
     */
    fun getVipTime() {
        vipJob = GlobalScope.launch {
            val service: SpeechApi = ServiceFactory.getInstance()
                .create(SpeechApi::class.java)
            // On success the VipPageConfig strings and remainTime are stored even if the view is
            // gone. Only the view updates are skipped then. For example, remainTime 90 becomes
            // formatDuration(90000L), and remainTime 0 hides the speech row.
            NetCoroutine.launchWithResult(
                this,
                block = {
                    service.getSpeechEquity()
                },
                onSuccess = {
                    VipPageConfig.instance.hintText = it?.buyUrl  ?: ""
                    VipPageConfig.instance.quotaExceededMessage = it?.stopPopMessage ?: ""
                    VipPageConfig.instance.emptyText = it?.overButtonStr ?: ""
                    VipPageConfig.instance.remainingTimeText = it?.remainTitle ?: ""
                    remainTime = it?.remainTime ?: 0
                    if (_binding == null) return@launchWithResult
                    binding.tvVipTime.text = TimeUtils.Companion.formatDuration(remainTime * 1000L)
                    if (it?.vipLevel != 3) {
                        // Html.fromHtml renders the markup in the string resource. The link shows
                        // whenever vipLevel is not 3, and that includes a null response.
                        binding.tvOpenVip.text =  Html.fromHtml(getString(com.pelvelio.resource.R.string.telepro_home_dialog_openvip_tip))
                        binding.tvOpenVip.visibility = View.VISIBLE
                    } else {
                        binding.tvOpenVip.visibility = View.GONE
                    }

                    binding.rllySpeech.visibility = if (remainTime == 0) View.GONE else View.VISIBLE
                },
                onError = { code: Int, msg: String? ->
                    Log.e("TeleproVipInfoHorDialog", "NetError: $code, $msg")
                },
            )

        }
    }

    /**
     * tvVipTitle takes whatever remainingTimeText VipPageConfig already holds. getVipTime runs
     * last and does not refresh this title.
     */
    override fun initView(rootView: View) {
        _binding = DialogTeleproVipInfoHorBinding.bind(rootView)
        binding.imgVClose.setClickListener { dismiss() }

        binding.tvVipTitle.text = VipPageConfig.instance.remainingTimeText

        binding.imgVQustion.setClickListener { }
        binding.llAuto.setClickListener {
            listener?.onAutoClick()
            dismiss()
        }
        binding.rllySpeech.setClickListener {
            listener?.onSpeechClick()
            dismiss()
        }
        // Opens hintText, which is filled from buyUrl, through hostActivity. Without a
        // hostActivity it only dismisses.
        binding.tvOpenVip.setClickListener {
            hostActivity?.let {
                JumpUtil.jumpToParsing(it, VipPageConfig.instance.hintText)
            }
            dismiss()
        }

        getVipTime()
    }

    /**
     * Applies the window attributes once the dialog window exists. The transparent background,
     * zero decor padding and no dim leave the layout itself as the visible card.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val params = attributes
            setGravity(gravity)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            params.dimAmount = 0.0f
            params.width = DensityUtils.dpToPx(380f)
            setWindowAnimations(animationStyle)
            decorView.setPadding(0, 0, 0, 0)
            attributes = params
        }
    }

    /**
     * Use this factory rather than the constructor, because it sets hostActivity, which the
     * open-VIP jump needs.
     */
    companion object Factory {
        fun newInstance(
            context: Activity,
            listener: Listener,
        ): TeleproVipInfoHorDialog {
            val dialog = TeleproVipInfoHorDialog()
            dialog.hostActivity = context
            dialog.listener = listener
            return dialog
        }
    }
}
