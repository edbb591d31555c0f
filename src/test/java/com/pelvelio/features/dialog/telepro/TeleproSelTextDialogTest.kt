/*
 * Tests the draft-picker dialog against the test server's SpeechApi. drafts seeds the server with
 * an exact set of drafts. openPicker follows a teleprompter route, builds the page, taps its
 * text-list button and waits until the dialog's adapter holds a first page. One test checks paging
 * of ten drafts newest first, the end of the list and pull-to-refresh. The other checks that the
 * text of a tapped row reaches the page and that the dialog then closes.
 */
package com.pelvelio.features.dialog.telepro

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.ServiceFactory
import app.util.JumpUtil
import com.pelvelio.features.R
import com.pelvelio.qdbrother.AppTestBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import zalvalix.network.SpeechApi
import java.util.concurrent.TimeUnit

class TeleproSelTextDialogTest : AppTestBase() {
    /**
     * A new SpeechApi proxy is made on each access.
     */
    private val api get() = ServiceFactory.getInstance().create(SpeechApi::class.java)

    /** Leaves exactly the drafts "draft 1".."draft n" on the server, the last one newest. */
    private fun drafts(n: Int) = runBlocking {
        // Deletes ids 1..500 in one comma-joined call, so drafts with ids outside that range would
        // survive.
        api.removeDraftById((1..500).joinToString(","))
        // Saved in order, so "draft n" is the newest.
        for (i in 1..n) api.saveDraft(0, "draft $i")
    }

    /**
     * Each poll moves the main looper on by 100 ms, so results posted back to the main thread get
     * to run.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = AppTestBase.waitFor(what, { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }, cond)

    /** Opens a teleprompter page by its route and taps its select-text button. */
    private fun openPicker(route: String): Pair<FragmentActivity, TeleproSelTextDialog> {
        // Under Robolectric the jump only records the intent; the next lines read it back and
        // build the activity themselves.
        JumpUtil.jumpTo(route) { it.withString("txt", "opening text"); it.withInt("type", 0) }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val a = Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity
        a.findViewById<TextView>(R.id.tv_text_list).performClick()
        idle()
        // single() fails if the tap opened no dialog or more than one.
        val d = a.supportFragmentManager.fragments.filterIsInstance<TeleproSelTextDialog>().single()
        waitFor("the first page") { d.adapter!!.data.isNotEmpty() }
        return a to d
    }

    private fun contents(d: TeleproSelTextDialog) = d.adapter!!.data.map { it.content }

    @Test
    fun listPagesAndRefreshes() {
        drafts(12)
        val (_, d) = openPicker("/telepro/textvert")
        val refresh = d.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // With 12 drafts the first page holds the ten newest, draft 12 down to draft 3.
        assertEquals((12 downTo 3).map { "draft $it" }, contents(d))

        assertTrue(refresh.autoLoadMore())
        // The second page appends draft 2 and draft 1, for 12 rows in all.
        waitFor("the second page") { d.adapter!!.data.size == 12 }
        assertEquals(listOf("draft 2", "draft 1"), contents(d).takeLast(2))
        // Waits for the layout to become idle first; otherwise a busy layout would refuse the next
        // autoLoadMore and the isEnd check would prove nothing.
        waitFor("loading to finish") { refresh.state == RefreshState.None }
        // The last page said isEnd: no further load starts.
        assertFalse(refresh.autoLoadMore())
        assertEquals(12, d.adapter!!.data.size)

        // A refresh replaces the list with the new first page, draft 13 down to draft 4, instead
        // of appending.
        runBlocking { api.saveDraft(0, "draft 13") }
        assertTrue(refresh.autoRefresh())
        waitFor("the refreshed first page") { contents(d).firstOrNull() == "draft 13" }
        assertEquals((13 downTo 4).map { "draft $it" }, contents(d))
    }

    @Test
    fun pickedDraftTextGoesToTheScreen() {
        drafts(3)
        // Both the vertical and the horizontal page go through the same picker.
        for (route in listOf("/telepro/textvert", "/telepro/texthori")) {
            val (a, d) = openPicker(route)
            val list = d.requireView().findViewById<RecyclerView>(R.id.rcy_draft_list)
            // Newest first, the rows read draft 3, draft 2, draft 1, so position 1 is "draft 2".
            waitFor("the rows") { list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val text = a.findViewById<TextView>(R.id.tv_text)
            waitFor("$route to show the draft") { text.text.toString() == "draft 2" }
            // Picking a row dismisses the dialog.
            assertTrue(a.supportFragmentManager.fragments.none { it is TeleproSelTextDialog })
        }
    }
}
