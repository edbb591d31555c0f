/*
 * Application base that starts ForegroundTracker in onCreate and then exposes the running instance
 * through a static accessor.
 */
package com.pelvelio.ibase

import android.app.Application
import app.util.ForegroundTracker

open class IBaseApp : Application() {
    var ready = false
    fun init() {}
    override fun onCreate() {
        super.onCreate()
        initLibrary()
        instance = this
    }

    fun initLibrary() {
        ForegroundTracker.init(this)
    }

    companion object {
        private var instance: IBaseApp? = null
        var counter = 0
        fun getInstance(): IBaseApp {
            // Throws NullPointerException until onCreate sets instance, which includes calls made
            // during initLibrary.
            return instance!!
        }
    }
}
