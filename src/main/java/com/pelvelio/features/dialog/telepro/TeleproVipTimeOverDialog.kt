/*
 * Shows a dialog for used-up speech time that offers an auto option and, optionally, an open-VIP
 * link. Each choice calls the Listener and then dismisses. newInstance sets showOpenVip and
 * listener before the dialog is shown, and initView reads them when it binds the layout. The title
 * comes from VipPageConfig.remainingTimeText, which getVipTime in the info dialog fills.
 */
package com.pelvelio.features.dialog.telepro

import android.text.Html
import android.view.View
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproViptimeOverBinding
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog
import app.extensions.setClickListener
import app.vip.VipPageConfig

class TeleproVipTimeOverDialog : QDBaseCenterDialog() {
    /**
     * Set in initView and cleared in onDestroy. The binding accessor throws while it is null.
     */
    private var _binding: DialogTeleproViptimeOverBinding? = null

    var listener: Listener? = null

    /**
     * Read only in initView, so a change after the view is built has no effect.
     */
    var showOpenVip = true;

    private val binding get() = _binding!!

    interface Listener {
        fun onAutoClick()
        fun onOpenVipClick()
    }

    override fun getLayoutId(): Int = R.layout.dialog_telepro_viptime_over

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun initView(rootView: View) {
        _binding = DialogTeleproViptimeOverBinding.bind(rootView)
        binding.tvVipTitle.text = VipPageConfig.instance.remainingTimeText
        binding.tvOpenVip.text =
            Html.fromHtml(getString(com.pelvelio.resource.R.string.telepro_home_dialog_openvip_tip))
        if (showOpenVip){
            binding.tvOpenVip.visibility = View.VISIBLE
        }else{
            binding.tvOpenVip.visibility = View.GONE
        }
        binding.imgVClose.setClickListener { dismiss() }
        binding.llAuto.setClickListener {
            listener?.onAutoClick()
            dismiss()
        }
        binding.tvOpenVip.setClickListener {
            listener?.onOpenVipClick()
            dismiss()
        }
    }

    /**
     * The getter always returns -1 and the setter ignores its input, so the width stays -1, the
     * value of MATCH_PARENT in Android layout params.
     */
    override var width: Int
        get() = -1
        set(value) {}

    fun setMargin(value: Int) {}


    companion object Factory {
        /**
         * Both values must be given here because initView reads them. A dialog built with the
         * constructor keeps showOpenVip true and has no listener.
         */
        fun newInstance(
            showOpenVip: Boolean,
            listener: Listener
        ): TeleproVipTimeOverDialog {
            val dialog = TeleproVipTimeOverDialog()
            dialog.showOpenVip = showOpenVip
            dialog.listener = listener
            return dialog
        }
    }

}
