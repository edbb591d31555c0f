/*
 * Dialog base that is placed at the screen bottom and uses the bottomAnimation window style.
 */
package com.pelvelio.ibase.dialog.common

import android.view.Gravity
import com.pelvelio.ibase.R

abstract class QDBaseBottomDialog : QDBaseDialog() {
    override var gravity: Int=Gravity.BOTTOM
    override var animationStyle:Int= R.style.bottomAnimation
}
