package com.pelvelio.common.dialog

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.login.LoginManager
import com.alipay.sdk.app.PayTask
import com.pelvelio.common.R
import com.pelvelio.qdbrother.AppTestBase
import com.pelvelio.qdbrother.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric tests that drive the points-purchase dialogs through their real views against the
 * test base's server, whose orders and balance the tests read back. Payment SDK answers are
 * replaced through static hooks on PayTask and WXAPIFactory. reset clears those hooks after each
 * test so a stub cannot leak into the next one. The helpers open the points dialog and wait for
 * prices and balance, tick the agreement, buy the first package and press pay. Each test then only
 * sets its payment answer and checks where the flow ended.
 */
class BuyPointsDialogTest : AppTestBase() {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The current login token keys the server's per-user orders and balance.
     */
    private val user get() = LoginManager.INSTANCE.token ?: ""

    @After
    fun reset() {
        PayTask.answer = null
        WXAPIFactory.answer = null
    }

    /**
     * Gives the most recently added fragment of type T, or null when none is shown.
     */
    private inline fun <reified T> shown(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun view(dialog: androidx.fragment.app.Fragment, id: Int): View = dialog.requireView().findViewById(id)

    /**
     * Gives null while the balance text is empty or not a number, which is how openPoints tells
     * that the balance has not arrived.
     */
    private fun balanceShown(dialog: BuyPointsDialog) = (view(dialog, R.id.tv_my_coinnum) as TextView).text.toString().toLongOrNull()

    /** Opens the points dialog and waits for its price list and the balance the server reports. */
    private fun openPoints(): BuyPointsDialog {
        val dialog = BuyPointsDialog.newInstance()
        dialog.show(activity)
        waitFor("the price list and balance") {
            // isResumed is checked first because balanceShown calls requireView, which throws
            // before the dialog has a view.
            dialog.isResumed && dialog.getCoinAdapter()?.data?.isNotEmpty() == true && balanceShown(dialog) != null
        }
        return dialog
    }

    /** Ticks the agreement, buys the first package and presses pay with the given method. */
    private fun buy(method: Int): BuyDetailDialog {
        val points = openPoints()
        // Ticking the agreement first makes tv_buy open the pay dialog instead of the agreement
        // dialog; agreementGateBlocksBuying covers the unticked path.
        view(points, R.id.imgV_privacy_sel).performClick()
        view(points, R.id.tv_buy).performClick()
        waitFor("the pay dialog") { shown<BuyDetailDialog>()?.isResumed == true }
        val detail = shown<BuyDetailDialog>()!!
        view(detail, method).performClick()
        view(detail, R.id.ll_pay).performClick()
        return detail
    }

    @Test
    fun paidWechatOrderEndsOnSuccessAndCreditsPoints() {
        val before = balanceShown(openPoints())
        // The stubbed WeChat marks the order paid on the test server before it answers with
        // errCode 0, so the server's balance has already changed when the success path runs.
        WXAPIFactory.answer = java.util.function.Function { req ->
            val prepayId = (req as PayReq).prepayId
            server.payOrder(prepayId)
            PayResp().apply { this.prepayId = prepayId; errCode = 0 }
        }
        buy(R.id.ll_wechat)
        waitFor("WeChat's answer") { shadowOf(app).peekNextStartedActivity() != null }
        // The stubbed answer shows up as a started activity. Building WXPayEntryActivity from that
        // intent delivers the answer the way WeChat would.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor("the success page") { shadowOf(app).peekNextStartedActivity() != null }
        val billNo = server.orders(user).last()
        // The expected figures match the first package, with money 1 and point 100, and billNo is
        // the user's newest order.
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.contains("app/pay-success?type=2&money=1&point=100&billNo=$billNo"))
        // The dialog is opened again so the balance is fetched anew rather than read from the old
        // view.
        assertEquals(before!! + 100, balanceShown(openPoints()))
    }

    @Test
    fun unansweredAlipayLeavesOrderUnpaid() {
        val before = server.balance(user)
        val orders = server.orders(user).size
        val detail = buy(R.id.ll_alipay)
        // With no Alipay answer set, the flow should cancel. The pay button shows again and a new
        // order exists on the server, yet no activity is started and the balance stays the same.
        waitFor("the cancel") { view(detail, R.id.ll_pay).visibility == View.VISIBLE && server.orders(user).size > orders }
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(detail.isAdded)
        assertEquals(before, server.balance(user))
    }

    @Test
    fun agreementGateBlocksBuying() {
        val orders = server.orders(user).size
        val points = openPoints()
        view(points, R.id.tv_buy).performClick()
        waitFor("the agreement dialog") { shown<CommonBuyPrivacyDialog>()?.isResumed == true }
        view(shown<CommonBuyPrivacyDialog>()!!, R.id.tv_disagree).performClick()
        idle()
        // Declining the agreement must open no pay dialog and create no order.
        assertNull(shown<BuyDetailDialog>())
        assertEquals(orders, server.orders(user).size)
    }
}
