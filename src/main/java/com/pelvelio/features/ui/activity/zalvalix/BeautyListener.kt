/*
 * Receives beauty changes from the dialog and only logs the type and number under tag abc.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.util.Log
import com.pelvelio.features.dialog.telepro.TeleproBeautyDialog

class BeautyListener : TeleproBeautyDialog.BeautyChangeListener {
    override fun onBeautyChanged(type: Int, num: Int) {
        Log.e("abc", "type:$type,num:$num")
    }
}
