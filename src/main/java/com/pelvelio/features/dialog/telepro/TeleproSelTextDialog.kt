/*
 * A bottom dialog lists the user's drafts page by page from SpeechApi, with pull-to-refresh and
 * load-more. Tapping a row sends that draft's id to DraftSelectListener and closes the dialog. The
 * page field is shared by refresh, load-more and the result callbacks, and a failed load-more
 * steps it back. onDestroyView nulls the binding, so the network callbacks check _binding before
 * touching views. pickText combines the picker with a second request that turns the picked id into
 * the draft's text.
 */
package com.pelvelio.features.dialog.telepro

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproSelTextBinding
import com.pelvelio.features.ui.adapter.TeleproDraftDialogAdapter
import com.pelvelio.features.ui.bean.TeleproDraftBean
import com.pelvelio.ibase.dialog.common.QDBaseBottomDialog
import com.pelvelio.ibase.mvvm.setAdapterList
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.network.NetCoroutine
import app.network.ServiceFactory
import zalvalix.network.SpeechApi
import kotlinx.coroutines.launch

class TeleproSelTextDialog : QDBaseBottomDialog() {

    private var _binding: DialogTeleproSelTextBinding? = null
    private val binding: DialogTeleproSelTextBinding
        get() = _binding!!
    var adapter: BaseQuickAdapter<TeleproDraftBean, BaseViewHolder>? = null
    var listener: DraftSelectListener? = null
    var selectedId: Int = 0
    /**
     * This is the 1-based page number passed to getDraftListV3. onLoadMore raises it before the
     * request is made, and onError lowers it again.
     */
    var page: Int = 1

    // Backing value for width, match parent by default
    private var height: Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        /** Opens the picker on [activity]; the picked draft's text, fetched from the server, goes to [onText]. */
        fun pickText(activity: FragmentActivity, onText: (String) -> Unit) =
            newInstance(0, object : DraftSelectListener {
                // The dialog dismisses right after this callback, so the fetch is tied to the
                // activity's lifecycleScope and can outlive the dialog. A null draft or null
                // content means onText is never called.
                override fun onDraftSelected(draftId: Int) {
                    NetCoroutine.launchWithResult(activity.lifecycleScope, {
                        ServiceFactory.getInstance().create(SpeechApi::class.java).getDraftById(draftId)
                    }) { draft -> draft?.content?.let(onText) }
                }
            }).show(activity)

        fun newInstance(selectedId: Int, listener: DraftSelectListener): TeleproSelTextDialog {
            return TeleproSelTextDialog().apply {
                this.selectedId = selectedId
                this.listener = listener
            }
        }
    }

    interface DraftSelectListener {
        fun onDraftSelected(draftId: Int)
    }

    override fun getLayoutId(): Int = R.layout.dialog_telepro_sel_text

    override fun initView(rootView: View) {
        _binding = DialogTeleproSelTextBinding.bind(rootView)

        binding.rcyDraftList.itemAnimator = null
        binding.rcyDraftList.layoutManager = LinearLayoutManager(requireContext())
        adapter = TeleproDraftDialogAdapter(null)
        binding.rcyDraftList.adapter = adapter

        adapter?.setOnItemClickListener { _, _, position ->
            val id = adapter?.data?.get(position)?.id ?: 0
            listener?.onDraftSelected(id)
            dismiss()
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadDraftTextList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadDraftTextList()
            }
        })
        
        // The first page is loaded as soon as the view is ready, without waiting for a pull.
        page = 1
        loadDraftTextList()
    }

    private fun loadDraftTextList() {
        // This scope is cancelled when the dialog's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val api = ServiceFactory.getInstance().create(SpeechApi::class.java)

            NetCoroutine.launchWithResult(
                this,
                { api.getDraftListV3(page) },
                onError = { _, _ ->
                    _binding?.let {
                        if (page == 1) {
                            it.refreshLayout.finishRefresh(false)
                        } else {
                            // For example, if loading page 3 fails, page goes back to 2, so the
                            // next pull-up asks for page 3 again.
                            page -= 1
                            it.refreshLayout.finishLoadMore(false)
                        }
                    }
                },
                onSuccess = { data ->
                    val b = _binding
                    val adp = adapter
                    if (b != null && data != null) {
                        // Page 1 replaces the whole list, whether from the first load or a
                        // refresh. Later pages are appended to it.
                        if (page == 1) {
                            adp?.setAdapterList(data.data)
                            b.refreshLayout.finishRefresh()
                        } else {
                            adp?.addData(data.data)
                            b.refreshLayout.finishLoadMore(true)
                        }
                        // isEnd == 1 marks the last page, and the footer switches to its
                        // no-more-data state.
                        if (data.isEnd == 1) {
                            b.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            )
        }
    }

    /**
     * The getter and setter read and write the private height field, so a value set from outside
     * is kept.
     */
    override var width: Int
        get() = height
        set(value) {
            height = value
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending network callbacks then find a null binding and leave the views alone.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes two thirds of the screen height
        dialog?.window?.let { window ->
            val params = window.attributes
            // The multiplication happens before the integer division. For example, a 2000 px
            // screen gives 4000 / 3 = 1333 px.
            params.height = resources.displayMetrics.heightPixels * 2 / 3
            window.attributes = params
        }
    }
}
