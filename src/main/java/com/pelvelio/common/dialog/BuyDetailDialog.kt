/*
 * A bottom dialog that buys a points package with Alipay or WeChat. A caller gets it from
 * newInstance and chains setPayInfo to store the package id, point count and price. initView then
 * binds the views, wires the listeners and fills the price and payment rows. Tapping pay asks
 * PointApi to create an order, then passes the returned prePayInfo to Pay.payWithPlatform. Each
 * attempt and result is sent to EventTracker, and a successful payment opens a success page and
 * closes the dialog. Every step reads the shared fields payPlatform, price, pointNum and coinId,
 * and the binding.
 */
package com.pelvelio.common.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.PointApi
import app.extensions.setSpanClickListener
import app.network.ApiHost
import app.network.NetCoroutine
import app.network.ServiceFactory
import app.pay.Pay
import app.pay.PayCallback
import app.pay.PayPlatform
import tracker.EventTracker
import app.util.JumpUtil
import app.util.ToastUtils
import com.pelvelio.common.R
import com.pelvelio.common.bean.CoinOrderResult
import com.pelvelio.common.databinding.DialogBuydetailBinding
import com.pelvelio.ibase.dialog.common.QDBaseBottomDialog
import kotlinx.coroutines.launch

class BuyDetailDialog : QDBaseBottomDialog() {
    /**
     * Set in initView and cleared in onDestroyView. Every helper reads it with !!, so they may
     * only run while the view exists.
     */
    var binding: DialogBuydetailBinding? = null
    /**
     * Starts on Alipay, is changed by the two option rows, and is read when pay is tapped.
     */
    private var payPlatform: PayPlatform = PayPlatform.ALIPAY
    private var price = ""
    private var pointNum = ""
    /**
     * The package id sent to createPointOrder. It stays 1 unless setPayInfo is called.
     */
    private var coinId = 1

    /**
     * Returns this so it can be chained after newInstance. Call it before the view is built,
     * because initView reads price only once.
     */
    fun setPayInfo(coinid: Int, coinNum: String, price: String): BuyDetailDialog {
        this.coinId = coinid;
        this.pointNum = coinNum;
        this.price = price;
        return this;
    }

    override fun initView(rootView: View) {
        // The binding has to exist before the listeners are bound and the views are filled, since
        // each of those steps reads it.
        binding = DialogBuydetailBinding.bind(rootView)
        bindListeners()
        updatePriceViews()
        updatePayMethodViews()
    }

    override fun getLayoutId(): Int = R.layout.dialog_buydetail

    override var dialogHeight: Int = -1

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun onValueChanged(value: Int) {
    }

    private fun bindListeners() {
        binding!!.imgVClose.setOnClickListener { onCloseClick(it) }
        binding!!.tvAgreement.setSpanClickListener(AgreementClickAction)
        binding!!.llAlipay.setOnClickListener { onAlipayClick(it) }
        binding!!.llWechat.setOnClickListener { onWechatClick(it) }
        binding!!.llPay.setOnClickListener { onPayClick(it) }

        // Runs after setSpanClickListener and replaces the agreement text with the spannable built
        // there.
        setupAgreementText()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Opens the recharge agreement page under the current API base URL.
     */
    private object AgreementClickAction : Function1<View?, Unit> {
        override fun invoke(widget: View?) {
            JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/recharge-agreement")
        }
    }

    private fun onAlipayClick(v: View) {
        payPlatform = PayPlatform.ALIPAY
        updatePayMethodViews()
    }

    private fun onWechatClick(v: View) {
        payPlatform = PayPlatform.WXPAY
        updatePayMethodViews()
    }

    private fun onPayClick(v: View) {
        // Alipay maps to pay type 12 and any other platform to 23. That value goes with coinId
        // into the order request.
        val payType = if (payPlatform == PayPlatform.ALIPAY) 12 else 23
        Log.e("jdoe", "拉起支付")
        doBuy(coinId, payType, payPlatform)
    }

    fun setupAgreementText() {
        val fullText = "充值即视为阅读并同意《充值协议》"
        val spannable = SpannableString(fullText)
        // The span covers the six characters of the bracketed agreement title, so start + 6 is its
        // end. If the phrase is not found, no span is set and the text stays plain.
        val start = fullText.indexOf("《充值协议》")
        if (start != -1) {
            spannable.setSpan(
                AgreementSpan(),
                start,
                start + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.tvAgreement.text = spannable
        binding!!.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the press color that LinkMovementMethod draws on a tapped
        // span.
        binding!!.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private class AgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            // Draws the link text in dark gray without an underline.
            ds.color = Color.parseColor("#2F2F2F")
            ds.isUnderlineText = false
        }
    }


    fun updatePriceViews() {
        // Shows the price string as given, and tvMoney adds a yuan sign, so "6" becomes "¥ 6".
        binding!!.tvPrice.text = price
        binding!!.tvMoney.text = "¥ $price"
    }

    private fun showLoading(show: Boolean) {
        // Hides the pay button behind the paying row, so pay cannot be tapped again while an order
        // is being processed.
        if (show) {
            binding!!.llPay.visibility = View.GONE
            binding!!.llPaying.visibility = View.VISIBLE
            binding!!.llPaying.alpha = 0.7f
        } else {
            binding!!.llPay.visibility = View.VISIBLE
            binding!!.llPaying.visibility = View.GONE
        }
    }

    fun doBuy(pointId: Int, payType: Int, payPlatform: PayPlatform) {
        // Loading stays on through order creation and the external payment. It is cleared only by
        // an order error, a null order or a payment error.
        showLoading(true)
        // Tied to the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val pointApi = ServiceFactory.getInstance().createSecondaryService(PointApi::class.java)
            NetCoroutine.launchQdgWithCallbacks(
                this,
                { pointApi.createPointOrder(pointId, payType, 9) },
                onError = { code, msg ->
                    ToastUtils.showCenter(msg)
                    showLoading(false)
                },
                onSuccess = { data ->
                    if (data != null) {
                        // Only a non-null order has the prePayInfo and billNo that the payment
                        // step needs.
                        launchPayment(payPlatform, data)
                    } else {
                        showLoading(false)
                    }
                }
            )
        }
    }

    fun launchPayment(payPlatform: PayPlatform, orderResult: CoinOrderResult) {
        // Logged before the hand-off, so each attempt is recorded with its price, points, bill
        // number and prepay info.
        EventTracker.get().track(
            "coinPay" to
                "type:" + payPlatform.name + "，拉起支付,money=" + price + "&point=" + pointNum + "&billNo=" + orderResult.billNo + ",prePayInfo:" + orderResult.prePayInfo
        )
        // requireActivity throws if the dialog is no longer attached to an activity.
        Pay.payWithPlatform(
            requireActivity(),
            payPlatform,
            orderResult.prePayInfo,
            object : PayCallback {
                override fun onResult(map: Map<String, String>?) {
                    Log.e("jdoe", "微信支付成功1111")
                    EventTracker.get().track(
                        "coinPayResult" to
                            "type:" + payPlatform.name + "，status:1,money=" + price + "&point=" + pointNum + "&billNo=" + orderResult.billNo + ",prePayInfo:" + orderResult.prePayInfo
                    )
                    // Opens the success page with price, points and bill number in the query, for
                    // example money=6&point=60&billNo=... .
                    JumpUtil.jumpToServiceUrl(
                        null, ApiHost.getBaseUrl() + "app/pay-success?type=2&money=$price&point=$pointNum&billNo=" + orderResult.billNo
                    )
                    // Dismissal waits 200 ms on a view's handler. If the fragment is no longer
                    // resumed, dismissAllowingStateLoss avoids the exception that dismiss throws
                    // once state is saved.
                    binding!!.imgVClose.postDelayed({
                        if (isResumed) {
                            dismiss()
                        } else {
                            dismissAllowingStateLoss()
                        }
                    }, 200)
                }

                override fun onError(code: Int, msg: String?, map: Map<String, String>?) {
                    Log.e("jdoe", "code:" + code + ",msg:" + msg)
                    showLoading(false)
                    // The tracked status is 1 for success, 2 for a code equal to CANCELED_ERROR,
                    // and 0 for any other failure.
                    if (code == CANCELED_ERROR) {
                        ToastUtils.showCenter("支付已取消")
                        EventTracker.get().track(
                            "coinPayResult" to
                                "type:" + payPlatform.name + "，status:2,money=" + price + "&point=" + pointNum + "&billNo=" + orderResult.billNo + ",prePayInfo:" + orderResult.prePayInfo
                        )
                    } else {
                        ToastUtils.showCenter("支付失败，code:" + code + ",msg:" + msg)
                        EventTracker.get().track(
                            "coinPayResult" to
                                "type:" + payPlatform.name + "，status:0,money=" + price + "&point=" + pointNum + "&billNo=" + orderResult.billNo + ",prePayInfo:" + orderResult.prePayInfo
                        )

                    }
                }
            },
            null
        )
    }


    fun updatePayMethodViews() {

        // Any platform other than ALIPAY shows WeChat as the selected option.
        if (payPlatform == PayPlatform.ALIPAY) {
            binding!!.llAlipay.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_pay_item_selected_alipay)
            binding!!.ivAlipaySel.setImageResource(com.pelvelio.resource.R.drawable.icon_buy_sel)
            binding!!.llWechat.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_pay_item_normal)
            binding!!.ivWechatSel.setImageResource(com.pelvelio.resource.R.drawable.icon_buy_pravicy_sel_un)
        } else {
            binding!!.llAlipay.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_pay_item_normal)
            binding!!.ivAlipaySel.setImageResource(com.pelvelio.resource.R.drawable.icon_buy_pravicy_sel_un)
            binding!!.llWechat.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_pay_item_selected_wxpay)
            binding!!.ivWechatSel.setImageResource(com.pelvelio.resource.R.drawable.icon_buy_sel)
        }
    }

    companion object {
        fun newInstance(): BuyDetailDialog {
            return BuyDetailDialog()
        }
    }
}
/**
 * The payment error code that onError treats as a user cancel rather than a failure.
 */
private const val CANCELED_ERROR = 6001
