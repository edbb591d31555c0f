/*
 * Turns download events into bus posts and notifications for ApkDownloadService. Progress and
 * failure reuse the builder passed in and notify under ID 4321, so each update replaces the same
 * notification. Success cancels that notification and posts a new auto-cancelling one under 4322;
 * when a file is given, tapping it opens an install intent. Bus listeners receive progress as an
 * Int percent and success as the File.
 */
package com.pelvelio.common.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import app.download2.ProgressListener
import app.installer.ApkInstaller
import app.util.AppLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.ibase.IBaseApp
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import com.pelvelio.resource.R
import tracker.EventTracker
import java.io.File

class DownloadCallback(
    private val notificationBuilder: NotificationCompat.Builder,
    private val notificationManager: NotificationManager,
    private val service: ApkDownloadService,
    private val url: String
) : ProgressListener {
    override fun onProgress(p: Int) {
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS, Int::class.java).post(p)
        // p is treated as a percent of 100; for example, p = 42 shows "下载42%" with the bar filled
        // 42 of 100.
        notificationBuilder.setContentText("下载${p}%")
            .setProgress(100, p, false)
        AppLog.debugWithTag("@@download", "progress:${p}")
        notificationManager.notify(4321, notificationBuilder.build());
    }

    override fun onSuccess(file: File?) {
        AppLog.debugWithTag("@@download", "onDownloadSuccess:${file?.absolutePath}")
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java)
            .post(file)
        // 取消通知
        notificationManager.cancel(4321)

        // Uses the same channel ID string as ApkDownloadService's CHANNEL_ID, so the completion
        // notice goes to the channel that the service created.
        val builder = NotificationCompat.Builder(service, "notification_channel_id")
            .setSmallIcon(R.drawable.logo_pelvelio)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    service.resources,
                    R.drawable.logo_pelvelio
                )
            )
            .setContentTitle("下载")
            .setContentText("下载完成")
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setProgress(100, 100, false)
        if (file != null) {
            // 如果需要在下载完成后安装应用，可以创建一个安装意图
            val installIntent: Intent? = ApkInstaller.INSTANCE.createInstallIntent(file, IBaseApp.getInstance())
            AppLog.debugWithTag("@@download","installIntent is null:${installIntent==null}")
            // From Android 12 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing PendingIntent with request code 0.
            val flag =
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getActivity(IBaseApp.getInstance(), 0, installIntent, flag)
            builder.setContentIntent(pendingIntent)
        }

        // 显示通知
        notificationManager.notify(4322, builder.build())
    }

    override fun onError(e: Throwable?) {
        AppLog.debugWithTag("@@download", "onFail:${e?.message}")
        EventTracker.getInstance().track(
            "apkDownloadErr" to url,
            "errorMessage1" to e?.message.toString()
        )
        // A progress of (0, 0) that is not indeterminate removes the bar, leaving only the failure
        // text on notification 4321.
        notificationBuilder.setContentText("下载失败~")
            .setProgress(0, 0, false)
        notificationManager.notify(4321, notificationBuilder.build())
    }

}
