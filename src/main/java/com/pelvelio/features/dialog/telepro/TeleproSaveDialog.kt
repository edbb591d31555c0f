/*
 * A bottom dialog offers three follow-up actions plus cancel. Each action button calls its
 * matching SaveActionListener method and then dismisses the dialog; cancel only dismisses. The
 * listener is set through newInstance, and the view binding is created in initView from the
 * inflated root.
 */
package com.pelvelio.features.dialog.telepro

import app.extensions.setClickListener
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproSaveBinding
import com.pelvelio.ibase.dialog.common.QDBaseBottomDialog
import android.view.View

/**
 * Create instances with newInstance, so the listener is attached
 * before the dialog is shown.
 */
class TeleproSaveDialog : QDBaseBottomDialog() {

    private var _binding: DialogTeleproSaveBinding? = null
    /**
     * This throws if read before initView has bound the view.
     */
    private val binding: DialogTeleproSaveBinding
        get() = _binding!!
    /**
     * While this is null, the three action buttons still dismiss the dialog but report nothing.
     */
    var listener: SaveActionListener? = null

    companion object {
        fun newInstance(listener: SaveActionListener): TeleproSaveDialog {
            return TeleproSaveDialog().apply {
                this.listener = listener
            }
        }
    }

    interface SaveActionListener {
        fun onLook()
        fun onEnd()
        fun onAlbum()
    }

    override fun getLayoutId(): Int = R.layout.dialog_telepro_save

    override fun initView(rootView: View) {
        _binding = DialogTeleproSaveBinding.bind(rootView)

        binding.tvAlbum.setClickListener {
            // The callback runs before dismiss(), so the receiver is notified while the dialog is
            // still attached.
            listener?.onAlbum()
            dismiss()
        }

        binding.tvEnd.setClickListener {
            listener?.onEnd()
            dismiss()
        }

        binding.llLook.setClickListener {
            listener?.onLook()
            dismiss()
        }

        binding.tvCancel.setClickListener {
            dismiss()
        }
    }

    // Always -1 (match parent); changes are ignored
    override var width: Int
        get() = -1
    set(value) {}
}
