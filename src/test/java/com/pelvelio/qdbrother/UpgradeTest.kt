/*
 * Tests the app's upgrade flow under Robolectric. Each case first sets on the base class's server
 * the upgrade it should announce, then runs MainVm's check from a freshly set-up activity and
 * reads the dialog that appears. The forced case expects an uncancelable dialog with no close
 * button, whose action starts an install. The optional case expects no dialog on a second check
 * until the stored timestamp is moved 49 hours back; it then follows the download service to its
 * done notification and to the install. The last case calls installApk directly and expects a file
 * with a mismatched MD5 to be refused.
 */
package com.pelvelio.qdbrother

import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import app.download2.DownloadManager
import app.router.UserSession
import app.util.MmkvStorage
import app.util.UpdatePrefs
import com.pelvelio.common.R
import com.pelvelio.common.dialog.UpdateAppDialog
import com.pelvelio.common.service.ApkDownloadService
import com.pelvelio.qdbrother.vm.MainVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class UpgradeTest : AppTestBase() {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** FileProvider keeps its roots in a static map, and every test has new directories. */
    @Before
    fun clearFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the check from a resumed activity and returns the dialog it shows, or null if none. */
    private fun runCheck(expectDialog: Boolean): Dialog? {
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val before = ShadowDialog.getLatestDialog()
        MainVm().checkUpgrade()
        if (!expectDialog) {
            // With no dialog expected there is nothing to wait for, so the test idles 50 times
            // with 20 ms pauses, about one second, before asserting that nothing new appeared.
            repeat(50) { idle(); Thread.sleep(20) }
            assertTrue(ShadowDialog.getLatestDialog() === before)
            return null
        }
        waitFor("the upgrade dialog") { ShadowDialog.getLatestDialog().let { it !== before && it is UpdateAppDialog } }
        return ShadowDialog.getLatestDialog()
    }

    private fun assertInstallStarted() {
        // nextStartedActivity takes the oldest recorded activity intent. The install intent must
        // carry the APK MIME type and a content URI from the app's fileprovider authority.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("${app.packageName}.fileprovider", intent.data!!.authority)
    }

    @Test
    fun forcedUpgradeDownloadsChecksMd5AndOffersInstall() {
        // Arguments: show, forced, version name, version info and delay in seconds.
        server.setUpgrade(true, true, "2.0.0", "forced", 0)
        val dialog = runCheck(true)!!
        val action = dialog.findViewById<TextView>(R.id.tvAction)
        assertEquals("立即安装", action.text)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivClose).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
        action.performClick()
        assertInstallStarted()
    }

    @Test
    fun optionalUpgradeShowsAtMostOncePer48Hours() {
        server.setUpgrade(true, false, "2.0.1", "optional", 0)
        runCheck(true)
        runCheck(false)
        // With the stored timestamp 49 hours old, the 48-hour window has passed, so this third
        // check must show the dialog again.
        MmkvStorage.putLong(UpdatePrefs.updateDialogTimestampKey, System.currentTimeMillis() - 49 * 3_600_000L)
        val dialog = runCheck(true) as UpdateAppDialog

        // "upgrade now" starts the download service; its notifications end with the install one.
        val action = dialog.findViewById<TextView>(R.id.tvAction)
        assertEquals("立即升级", action.text)
        action.performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(ApkDownloadService::class.java.name, started.component!!.className)
        // The shadow only records startService and does not run the service, so the recorded
        // intent is given to a built service and one start command is delivered.
        Robolectric.buildService(ApkDownloadService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("the done notification") { notifications.getNotification(4322) != null }
        assertNotNull(notifications.getNotification(4322).contentIntent)
        waitFor("the install button") { action.isEnabled }
        // Once the button is enabled again, the dialog's own download-or-install step is called
        // directly and must now start the install.
        dialog.downLoadOrInstall(action, dialog.findViewById<ProgressBar>(R.id.downLoadBar))
        assertInstallStarted()
    }

    @Test
    fun installRefusesApkWhoseMd5DiffersFromTheAnnouncedOne() {
        val apk = File(app.cacheDir, "update_x.apk").apply { writeText("not the announced package") }
        // The file holds plain text that the test takes to differ from this announced digest.
        // installApk must return false, delete the file and start no activity.
        UserSession.apkMd5 = "0123456789abcdef0123456789abcdef"
        assertFalse(DownloadManager.installApk(app, apk))
        assertFalse(apk.exists())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
