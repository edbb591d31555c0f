/*
 * Runs an APK download as a started service and reports its progress in a silent notification of
 * low importance. The download URL travels in the intent's action: startDownload sets it and
 * onStartCommand reads it back. onStartCommand also reads an optional "needReport" extra, which it
 * only logs. It then makes sure the notification channel exists, builds a notification at zero
 * progress and passes that builder, the notification manager, this service and the URL to a
 * DownloadCallback, which updates the notification as the download proceeds.
 */
package com.pelvelio.common.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.download2.DownloadManager
import app.util.AppLog
import app.util.LogHelper
import com.pelvelio.ibase.IBaseApp
import com.pelvelio.resource.R

class ApkDownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        //创建 通知渠道ID
        private const val CHANNEL_ID = "notification_channel_id"
    }

    fun startDownload(context: Context, url: String?, extras: Bundle? = null) {
        val intent = Intent(context, ApkDownloadService::class.java).apply {
            action = url
        }
        // Extras are copied only when given, so a null Bundle leaves the intent with just its
        // action.
        if (extras != null) {
            intent.putExtras(extras)
        }
        context.startService(intent)
    }

    fun createNotificationChannel(manager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O, so older versions do nothing here. The lookup by
            // CHANNEL_ID means repeated calls create the channel only once.
            val existing = manager.getNotificationChannel(CHANNEL_ID)
            if (existing == null) {
                // 渠道名称
                val channelName = "应用更新下载"
                // 渠道描述
                val description = "展示安装包下载进度及结果"
                val importance = NotificationManager.IMPORTANCE_LOW
                // 创建通知渠道实例
                val channel = NotificationChannel(CHANNEL_ID, channelName, importance).apply {
                    setDescription(description)
                    enableLights(false) // 不显示闪光灯
                    setSound(null, null) // 设置无声
                    enableVibration(false)  // 不震动
                }
                // 通知管理器创建通知渠道
                manager.createNotificationChannel(channel)

                AppLog.debugWithTag("@@download", "通知渠道创建成功: $CHANNEL_ID")
            }
        }

    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.debugWithTag("@@download", "onStartCommand")
        try {
            // A missing intent or action gives an empty URL, which is still passed to the
            // download.
            val url: String = intent?.action ?: ""
            val needReport = intent?.extras?.getBoolean("needReport", false) ?: false
            AppLog.debugWithTag("@@download", "onStartCommand,report=$needReport,url:$url")
            val notificationManager =
                IBaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            createNotificationChannel(notificationManager)
            val notificationBuilder =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_pelvelio)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo_pelvelio
                        )
                    )
                    .setContentTitle("下载")
                    .setContentText("正在下载")
                    .setOnlyAlertOnce(true)
                    .setProgress(100, 0, false)
            DownloadManager.download(url, 3, DownloadCallback(notificationBuilder,notificationManager,this,url))
        } catch (t: Throwable) {
            // Any exception thrown while setting up the notification or starting the download ends
            // up here and is only logged.
            LogHelper.logVerbose("@@download",t.message)
        }

        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service to redeliver this request.
        return Service.START_NOT_STICKY

    }
}
