// Stand-in for EasyFloat's FloatCallbacks (com.github.princekin-f:EasyFloat, not served here):
// the callbacks a float reports to. Only the show callback, the one the app registers.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {

    class Builder {
        internal var onShow: ((View) -> Unit)? = null

        /** Called with the float's view once it is on screen. */
        fun show(action: (View) -> Unit) {
            onShow = action
        }
    }
}
