package app.util

import android.content.Context
import android.net.ConnectivityManager
import com.pelvelio.ibase.IBaseApp

object NetworkUtils {
    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val cm = IBaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
