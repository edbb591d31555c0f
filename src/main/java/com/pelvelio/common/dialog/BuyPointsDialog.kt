/*
 * Shows a bottom sheet where the user picks one point package from a server-loaded list and, once
 * the recharge agreement is accepted, passes it to BuyDetailDialog for payment. initView binds the
 * layout, wires the click handlers and sets up the list, then starts two separate requests in the
 * view lifecycle scope. One request fills the list and the optional VIP banner, and the other
 * fills the balance text. Selection lives in each CoinBean's select flag, while privacyAgreed
 * holds the agreement checkbox state. Both purchase paths dismiss this dialog before opening the
 * payment dialog.
 */
package com.pelvelio.common.dialog

import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.PointApi
import app.extensions.setClickListener
import app.network.ApiHost
import app.network.NetCoroutine
import app.network.ServiceFactory
import app.util.JumpUtil
import app.util.MoneyFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvelio.common.R
import com.pelvelio.common.adapter.CoinItemAdapter
import com.pelvelio.common.bean.CoinBean
import com.pelvelio.common.databinding.DialogBuypointBinding
import com.pelvelio.ibase.dialog.common.QDBaseBottomDialog
import com.pelvelio.ibase.mvvm.setAdapterList
import kotlinx.coroutines.launch

class BuyPointsDialog : QDBaseBottomDialog() {

    /**
     * Set in initView, and the non-null binding getter throws if it is read before then.
     */
    private var _binding: DialogBuypointBinding? = null
    private val binding get() = _binding!!

    // 是否已同意充值协议
    private var privacyAgreed = false

    private var coinAdapter: BaseQuickAdapter<CoinBean, BaseViewHolder>? = null

    /**
     * Stays empty until the list response reports isShow as true, and the banner click passes
     * whatever value is current at tap time.
     */
    private var vipBuyUrl: String = ""

    /**
     * Always MATCH_PARENT; setting it does nothing.
     */
    override var width: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT
        set(value) {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_buypoint
    }

    override fun initView(view: View) {
        _binding = DialogBuypointBinding.bind(view)

        // 初始化按钮
        binding.imgVClose.setClickListener {
            dismiss()
        }

        binding.llCoinTop.setClickListener {
            JumpUtil.jumpToServiceUrl(null, getVipBuyUrl())
        }
        // 点击购买按钮时，获取当前选中的项进行支付
        binding.tvBuy.setClickListener {
            // firstOrNull takes the first item flagged as selected, so if nothing is selected or
            // the list is empty, the tap does nothing.
            val selectedItem = getCoinAdapter()?.data?.firstOrNull { it.select }

            selectedItem?.let {
                // Without agreement, the choice goes through the confirmation dialog, which sets
                // the flag itself and then continues the same purchase.
                if (!privacyAgreed) {
                    // 如果隐私协议未同意，显示隐私确认对话框
                    showPrivacyDialog(it)
                } else {
                    // 已同意隐私协议，直接打开购买详情
                    dismiss()
                    // The price is held in cents and is turned into a display string before it is
                    // handed on.
                    openBuyDialog(it.id, it.pointNum, MoneyFormatUtils.formatCents(it.price))
                }
            }
        }

        // 隐私选择
        binding.imgVPrivacySel.setClickListener {
            // Each tap flips the flag and swaps the checkbox icon to match the new state.
            privacyAgreed = !privacyAgreed
            if (privacyAgreed) {
                binding.imgVPrivacySel.setImageResource(com.pelvelio.resource.R.drawable.icon_buy_pravicy_sel)
            } else {
                binding.imgVPrivacySel.setImageResource(com.pelvelio.resource.R.drawable.icon_buy_pravicy_sel_un)
            }
        }
        binding.tvPravicy.setClickListener {
            // Tapping the label reuses the checkbox handler, so the flag and icon change together.
            binding.imgVPrivacySel.performClick()
        }

        binding.tvCashInPrivacy.setClickListener {
            JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/recharge-agreement")
        }

        // 设置RecyclerView
        setupCoinList()
        loadCoinList()
        loadMyCoinInfo()
    }

    /**
     * 设置金币列表
     */
    private fun setupCoinList() {
        binding.rvCashIn.itemAnimator = null // 禁用动画
        binding.rvCashIn.layoutManager = LinearLayoutManager(requireContext())

        // 创建adapter
        coinAdapter = CoinItemAdapter(null)
        binding.rvCashIn.adapter = coinAdapter

        // 设置点击事件
        coinAdapter?.setOnItemClickListener { adapter, view, position ->
            // 获取当前数据列表
            val items = coinAdapter?.data ?: return@setOnItemClickListener

            // 遍历所有项
            items.forEachIndexed { index, item ->
                if (index == position) {
                    // 选中当前项
                    if (!item.select) {
                        // Only items whose state actually changes are redrawn, so tapping the
                        // already selected item causes no refresh, and afterwards the tapped item
                        // is the only selected one.
                        item.select = true
                        coinAdapter?.notifyItemChanged(index)
                    }
                } else {
                    // 反选其他项
                    if (item.select) {
                        item.select = false
                        coinAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * 加载金币列表
     */
    private fun loadCoinList() {
        viewLifecycleOwner.lifecycleScope.launch {
            val service = ServiceFactory.getInstance().createSecondaryService(PointApi::class.java)
            // The banner is shown only when isShow is exactly true, and a null response or false
            // hides it. A failed request closes the whole dialog.
            NetCoroutine.launchQdgWithResult(this, block = { service.getPointBuyInfo() },
                onSuccess = {
                    Log.e("jdoe", "list_size:"+it?.priceInfos?.size)
                    // 设置适配器数据
                    if(it?.isShow == true){
                        // A null vipBuyUrl is stored as an empty string.
                        setVipBuyUrl(it.vipBuyUrl ?: "")
                        binding.tvCoinTitle.text = it.title
                        binding.llCoinTop.visibility = View.VISIBLE
                    }else{
                        binding.llCoinTop.visibility = View.GONE
                    }
                    getCoinAdapter()?.setAdapterList(it?.priceInfos)
                }, onError = { code, msg ->
                    dismiss()
                }
            )
        }
    }

    private fun loadMyCoinInfo(){
        viewLifecycleOwner.lifecycleScope.launch {
            val service = ServiceFactory.getInstance().createSecondaryService(PointApi::class.java)
            // Errors are ignored and the balance text is left as it was, while a null response
            // makes the string template write the text null.
            NetCoroutine.launchQdgWithResult(this, block = { service.getPointBalance() },
                onSuccess = {
                    binding.tvMyCoinnum.text = "${it?.pointsBalanceTotal}"
                }, onError = { code, msg ->
                }
            )
        }
    }

    private fun showPrivacyDialog(selectedItem: CoinBean) {
        // Agreeing here marks agreement and updates the icon just as a checkbox tap would, then
        // buys the item captured when Buy was tapped.
        CommonBuyPrivacyDialog.newInstance().setAgreeListener {
            privacyAgreed = true
            binding.imgVPrivacySel.setImageResource(com.pelvelio.resource.R.drawable.icon_buy_pravicy_sel)
            dismiss()
            openBuyDialog(selectedItem.id, selectedItem.pointNum, MoneyFormatUtils.formatCents(selectedItem.price))
        }.setCloseListener {
            // Closing the confirmation opens the agreement page through jumpToParsing and does not
            // continue the purchase.
            JumpUtil.jumpToParsing(requireActivity(),ApiHost.getBaseUrl() + "app/recharge-agreement")
        }.show(requireContext())
    }

    /**
     * 打开确认支付的弹窗
     */
    fun openBuyDialog(coinId: Int, coinNum: String, price: String) {
        // A new payment dialog is built on each call, and coinNum and price arrive already as
        // display strings.
        BuyDetailDialog.newInstance()
            .setPayInfo(coinId,coinNum = coinNum, price = price)
            .show(requireContext())
    }

    companion object {
        /**
         * 创建Dialog实例
         */
        fun newInstance(): BuyPointsDialog {
            return BuyPointsDialog()
        }
    }

    fun getCoinAdapter(): BaseQuickAdapter<CoinBean, BaseViewHolder>? {
        return coinAdapter
    }

    fun getVipBuyUrl(): String {
        return vipBuyUrl
    }

    /**
     * Only the field changes, so the RecyclerView keeps the adapter attached in setupCoinList,
     * while item clicks and the Buy lookup use the new one.
     */
    fun setCoinAdapter(coinAdapter: BaseQuickAdapter<CoinBean,BaseViewHolder>?): Unit {
        this.coinAdapter = coinAdapter
    }

    fun setVipBuyUrl(vipBuyUrl: String): Unit {
        this.vipBuyUrl = vipBuyUrl
    }
}
