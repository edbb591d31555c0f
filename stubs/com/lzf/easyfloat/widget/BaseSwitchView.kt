// Stand-in for EasyFloat's BaseSwitchView (com.github.princekin-f:EasyFloat, not served here):
// the base of its switch views. The app only names it as a parameter type.
package com.lzf.easyfloat.widget

import android.content.Context
import android.widget.RelativeLayout

abstract class BaseSwitchView(context: Context) : RelativeLayout(context)
