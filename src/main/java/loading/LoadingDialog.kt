/*
 * A Dialog in the common dialog theme whose content is the inflated loading layout. The message is
 * set at construction and can be changed later through updateMessage.
 */
package loading

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.pelvelio.ibase.R
import com.pelvelio.ibase.databinding.CommonViewDialogLoadingBinding

/** The "loading..." dialog of the base activities and fragments (common_view_dialog_loading). */
class LoadingDialog(activity: Activity?, message: String) : Dialog(activity!!, R.style.dialog_common_theme) {
    /**
     * activity must not be null, because the superclass call forces it with !! and throws before
     * this inflation runs.
     */
    private val binding = CommonViewDialogLoadingBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        updateMessage(message)
    }

    fun updateMessage(message: String) {
        binding.msg.text = message
    }
}
