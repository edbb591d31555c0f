/*
 * View model that sends UI commands to its screen as JetPackEvent values, a type string plus an
 * optional Bundle, all passed through postEvent into eventLiveData2. Screens match these exact
 * strings and Bundle keys, such as showProgress with progressMsg, so renaming one side breaks the
 * pairing.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.core.os.bundleOf
import mvvm.base.BaseModel
import mvvm.base.LoadingState

abstract class JetPackBaseViewModel : BaseViewModel<LoadingState, BaseModel>() {

    /**
     * params stays null for commands without arguments, and the receivers here read keys through
     * null-safe calls.
     */
    data class JetPackEvent(val type: String, val params: Bundle? = null)

    /**
     * 页面事件
     */
    val eventLiveData2 = SingleLiveEvent<JetPackEvent>()

    @Deprecated("废弃", replaceWith = ReplaceWith("BaseViewModelEvent()", "com.pelvelio.ibase.mvvm.BaseViewModelEvent"))
    override fun createEvent(): LoadingState {
        return LoadingState()
    }

    @Deprecated("废弃", replaceWith = ReplaceWith("BaseModel()", "com.pelvelio.ibase.mvvm.BaseModel"))
    override fun createModel(): BaseModel {
        return BaseModel()
    }

    /** Clean-up hook run by the activity that is going away. */
    open fun onCleanTask() {}

    fun postEvent(jetPackEvent: JetPackEvent) {
        eventLiveData2.value = jetPackEvent
    }

    /**
     * The flag travels under transparent, and the fragment base hands it to setStatusBarLight.
     */
    override fun setStatusBarTransparent(lightStatusBar: Boolean) {
        postEvent(
            JetPackEvent(
                "statusBarTransparent", bundleOf(
                    "transparent" to lightStatusBar
                )
            )
        )
    }

    override fun dismissLoadingDialog() {
        postEvent(JetPackEvent("dismissLoadingDialog"))
    }

    override fun hintProgress() {
        postEvent(JetPackEvent("hintProgress"))
    }

    override fun showLoadingDialog(msg: String) {
        postEvent(
            JetPackEvent(
                "showLoadingDialog", bundleOf(
                    "dialogMessage" to msg
                )
            )
        )
    }

    override fun showProgress(msg: String) {
        postEvent(
            JetPackEvent(
                "showProgress", bundleOf(
                    "progressMsg" to msg
                )
            )
        )
    }

    override fun startActivity(url: String, bundle: Bundle) {
        // The caller's Bundle is modified in place and reused as the event params, so it still
        // carries startActivityUrl afterwards.
        bundle.putString("startActivityUrl", url)
        postEvent(JetPackEvent("startActivity", bundle))
    }

    override fun startActivity(url: String) {
        postEvent(
            JetPackEvent(
                "startActivity", bundleOf(
                    "startActivityUrl" to url
                )
            )
        )
    }

    override fun finishActivity() {
        // The fragment base maps this type to finishing its activity.
        postEvent(JetPackEvent("finish_activity"))
    }


    /**
     * finishRefresh and the three load-more types are consumed by the list screens' handleUiEvent,
     * which stop the refresh layout or update the adapter's load-more module.
     */
    fun finishRefresh() {
        postEvent(JetPackEvent("finishRefresh"))
    }

    fun postLoadMoreComplete() {
        postEvent(JetPackEvent("loadMoreComplete"))
    }

    fun postLoadMoreFail() {
        postEvent(JetPackEvent("loadMoreFail"))
    }

    fun postLoadMoreEnd() {
        postEvent(JetPackEvent("loadMoreEnd"))
    }

    /**
     * Example: postLoadMoreResult(true) posts loadMoreEnd with no params, so the list screens read
     * gone as false and end load-more without the gone flag.
     */
    fun postLoadMoreResult(isEnd: Boolean) {
        if (isEnd) {
            postLoadMoreEnd()
        } else {
            postLoadMoreComplete()
        }
    }
}
