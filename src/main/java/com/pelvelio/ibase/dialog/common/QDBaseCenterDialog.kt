/*
 * Dialog base that is centred on screen and reuses the bottomAnimation window style.
 */
package com.pelvelio.ibase.dialog.common

import android.view.Gravity
import com.pelvelio.ibase.R

abstract class QDBaseCenterDialog : QDBaseDialog() {
    override var gravity: Int=Gravity.CENTER
    override var animationStyle:Int=R.style.bottomAnimation
}
