// Stand-in for EasyFloat's PermissionUtils (com.github.princekin-f:EasyFloat, not served here):
// the overlay-permission check.
package com.lzf.easyfloat.permission

import android.content.Context
import android.provider.Settings

object PermissionUtils {
    fun checkPermission(context: Context) = Settings.canDrawOverlays(context)
}
