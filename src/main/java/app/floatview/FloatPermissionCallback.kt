package app.floatview

/** Told whether the app may draw over other apps once the overlay permission request ends. */
interface FloatPermissionCallback {
    fun onPermissionResult(isOpen: Boolean)
}
