/*
 * Tests the recording screen /video1/record_tx and the save screen /video1/save_tx, both built on
 * the TXUGCRecord singleton, whose licence check always fails here. The recorder is released
 * before each test because screens from earlier tests still hold it. started builds whichever
 * activity the last route jump recorded, and dialog finds the single open dialog of a given type.
 * The tests cover the refused start, saving into MediaStore, persisting text and beauty settings,
 * the points gate for voice recording, and picking a script from drafts.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.app.Activity
import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.login.LoginManager
import app.network.ServiceFactory
import app.util.JumpUtil
import app.util.MmkvStorage
import com.pelvelio.common.bean.BeautyConfigBean
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.features.R
import com.pelvelio.features.dialog.telepro.TeleproBeautyDialog
import com.pelvelio.features.dialog.telepro.TeleproSelTextDialog
import com.pelvelio.features.dialog.telepro.TeleproSettingRecordDialog
import com.pelvelio.qdbrother.AppTestBase
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXUGCRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import zalvalix.network.SpeechApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

class VideoRecordTxTest : AppTestBase() {
    /**
     * A getter, so the application is read again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The recorder is a process-wide singleton; screens of earlier tests are never destroyed. */
    @Before
    fun releaseRecorder() = TXUGCRecord.getInstance(app).release()

    private fun advance(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Each poll moves the main looper on by 100 ms.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = AppTestBase.waitFor(what, { advance(100) }, cond)

    /** Starts the activity the last route jump asked for. */
    private fun started(): FragmentActivity {
        // Takes the recorded intent; a route that started nothing fails here on the null
        // component.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity
    }

    private fun openRecorder(type: Int): VideoRecordTxActivity {
        // type 0 is the plain recorder; type 1 is the voice recorder used in the points test.
        JumpUtil.jumpTo("/video1/record_tx") { it.withString("txt", "今天天气很好，我们一起去公园散步。"); it.withInt("type", type) }
        return started() as VideoRecordTxActivity
    }

    /**
     * reified lets filterIsInstance use T. idle() first lets the dialog's pending commit run;
     * single() fails if no such dialog is open, or more than one.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T {
        idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * The expected toast is built with the SDK's licence error code.
     */
    private val refused = "录制启动失败(${TXRecordCommon.START_RECORD_ERR_LICENCE_VERIFICATION_FAILED})"

    /** The licence is always refused, so the recorder refuses to start, as the SDK does. */
    @Test
    fun recordingIsRefusedWithoutALicence() {
        val a = openRecorder(0)
        a.binding.btnStart.performClick()
        // 5.1 s of looper time lets the start attempt run and its toast appear.
        advance(5100)
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(0, a.recordState)
        assertEquals(View.VISIBLE, a.binding.btnStart.visibility)
        // Controls of a running recording stay hidden.
        for (v in listOf(a.binding.llVideoPause, a.binding.redDot, a.binding.tvComplete)) assertEquals(View.GONE, v.visibility)
        assertNull(shadowOf(app).nextStartedActivity)
        // No file was written to the Movies directory.
        assertEquals(0, a.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.list()!!.size)
    }

    @Test
    fun savedVideoGoesToTheAlbum() {
        val video = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "telepro_1.mp4")
        // Writes a file beginning with TXUGCRecord.FILE_HEADER; its 2000 part must show as 00:02
        // in the preview.
        video.writeText("${TXUGCRecord.FILE_HEADER}\npart 2000 front 1 0.0 0.0 0.0\n")
        JumpUtil.jumpTo("/video1/save_tx") { it.withString("videoPath", video.path); it.withInt("type", 4) }
        val save = started()
        // The preview plays the file's length.
        advance(600)
        assertEquals("00:02", save.findViewById<TextView>(R.id.tvMaxProgress).text)

        val resolver = shadowOf(app.contentResolver)
        // Without a media provider the shadow answers the test's first insert with row 1 and hands
        // out the stream registered for that row.
        val album = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), album)
        save.findViewById<View>(R.id.tvSave).performClick()
        // The save screen finishes once the copy is done.
        waitFor("the save") { save.isFinishing }
        // The last insert is the album row: a video row with MIME type video/mp4, whose stream
        // must receive the file byte for byte.
        val row = resolver.insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertEquals("video/mp4", row.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertArrayEquals(video.readBytes(), album.toByteArray())
    }

    @Test
    fun beautyAndSettingsPersist() {
        val a = openRecorder(0)
        touch(a.binding.llSetting)
        val setting = a.dialog<TeleproSettingRecordDialog>().requireView()
        // Picks the colour row and turns on mirroring; the colour reaches the script at once.
        touch(setting.findViewById(R.id.rlly_fe7684))
        touch(setting.findViewById(R.id.imgV_mirror))
        assertEquals(0xFFFE7684.toInt(), a.binding.tvText.currentTextColor)

        a.binding.llBeauty.performClick()
        val beauty = a.dialog<TeleproBeautyDialog>().requireView()
        // Selects the third beauty option and sets the bar to 70, which is stored as whitening
        // level 7 (70 / 10).
        beauty.findViewById<View>(R.id.ll_three).performClick()
        beauty.findViewById<SeekBar>(R.id.seekBar).progress = 70

        val stored = MmkvStorage.getObject("video_zalvalix_new", TextZalvalixConfigBean::class.java)!!
        assertEquals(8, stored.textColorIndex)
        assertTrue(stored.mirrored)
        val beautyStored = MmkvStorage.getObject("beauty_zalvalix", BeautyConfigBean::class.java)!!
        assertEquals(7, beautyStored.white)
        assertTrue(beautyStored.isOpen)
        // The recorder's listener hears the change: whitening (3) at level 7.
        assertTrue(ShadowLog.getLogsForTag("abc").any { it.msg == "type:3,num:7" })

        // A new recording screen starts with both.
        val again = openRecorder(0)
        assertEquals(0xFFFE7684.toInt(), again.binding.tvText.currentTextColor)
        assertTrue(again.binding.tvText.mirrored)
        // The new screen applies level 7 to the recorder's beauty manager.
        assertEquals(7f, TXUGCRecord.getInstance(again).beautyManager.whitenessLevel)
    }

    @Test
    fun shortBalanceBlocksVoiceRecording() {
        val user = LoginManager.INSTANCE.token ?: ""
        // The balance is 5 and the cost shown is 10, so the gate stops the start.
        server.setBalance(user, 5)
        val a = openRecorder(1)
        a.binding.btnStart.performClick()
        waitFor("the points dialog") { a.supportFragmentManager.fragments.any { it is CommonQDGDialog } }
        waitFor("the cost") { a.binding.tvPointsNum.text.toString() == "10" }
        // Four more seconds pass and nothing records: the state is still 0 and Start is still
        // shown.
        advance(4000)
        assertEquals(0, a.recordState)
        assertEquals(View.VISIBLE, a.binding.btnStart.visibility)

        server.setBalance(user, 1000)
        Thread.sleep(900) // clicks closer than 800 ms (wall clock) are dropped
        // Past the gate the recorder refuses (no licence): nothing records, nothing is deducted.
        a.binding.btnStart.performClick()
        // Past the gate, the licence refusal toast appears, and the balance is still 1000, so the
        // failed start charged nothing.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(0, a.recordState)
        assertEquals(1000L, server.balance(user))
    }

    @Test
    fun textsPicksTheScript() {
        // Saved straight to the server; as the newest draft it is row 0.
        runBlocking { ServiceFactory.getInstance().create(SpeechApi::class.java).saveDraft(0, "draft 1") }
        val a = openRecorder(0)
        a.binding.tvTextList.performClick()
        val list = a.dialog<TeleproSelTextDialog>().requireView().findViewById<RecyclerView>(R.id.rcy_draft_list)
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the script") { a.binding.tvText.text.toString() == "draft 1" }
        // The picked text is kept in scriptText as well as shown on the screen.
        assertEquals("draft 1", a.scriptText)
        // The Play button stays hidden until something has been recorded.
        assertEquals("no Play before recording", View.GONE, a.binding.tvStart.visibility)
    }
}
