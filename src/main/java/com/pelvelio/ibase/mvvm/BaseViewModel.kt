/*
 * Base Android ViewModel that runs network requests and tells its screen what to do through one
 * LiveData of event names. Requests go either through the shared api scope object, with suspend
 * blocks cast to Function2 for its Java methods, or through the deprecated execute methods, which
 * call the lazily created Model with one of three nested callbacks. Those callbacks hand results
 * to the caller's callback first and then update shared state: the model's flag, the loading
 * dialog, loadState and dataLoaded. Data an event needs, such as title, extras, message text or
 * status bar mode, is written into the lazily created Event before the name is posted. The scope
 * is cancelled in onCleared.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import network.ApiCallback
import network.ApiCallbackWithMessage
import app.network.ResultCallback
import app.util.ToastUtils
import com.pelvelio.ibase.IBaseApp
import com.pelvelio.ibase.bean.ResponseBody
import com.pelvelio.ibase.bean.ResponseBodyQDG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import mvvm.base.BaseModel
import mvvm.base.LoadingState
import mvvm.base.RequestBuilder
import mvvm.base.ScopeFactoryKt
import kotlin.coroutines.Continuation
import retrofit2.Call

/**
 * The application instance from IBaseApp backs AndroidViewModel, so subclasses are built with no
 * arguments; Model and Event come from the abstract factories below.
 */
abstract class BaseViewModel<Event : LoadingState, Model : BaseModel> :
    AndroidViewModel(IBaseApp.getInstance()), LifecycleObserver {

    companion object {
        const val TAG: String = "BaseViewModel"
    }

    /**
     * Made on the first getModel call and swapped out by resetModel; its flag marks a dialog
     * request in flight.
     */
    private var model: Model? = null
    private var loadingShown = false //是否已展示loadingDialog
    /**
     * Set true by LoadStateCallback after a success; while false, executeSilently puts loadState
     * back to 3 and a failure shows state 1.
     */
    private var dataLoaded: Boolean = false
    private var event: Event? = null
    /**
     * Shared by every async method here; onCleared cancels the CoroutineScope it holds.
     */
    private val scope = ScopeFactoryKt.createApiScope()
    /**
     * Starts at 3, so the page shows as loading before any request finishes; LoadStateCallback and
     * retryClickListener move it afterwards.
     */
    var loadState = ObservableInt(3) //0 正常、1 加载失败、3 加载中、4 重新加载
    var emptyText: ObservableField<String> = ObservableField("没有相关信息") //暂无数据文案
    var tipText: ObservableField<String> = ObservableField("") //提示文案

    /**
     * Carries only an event name; the data for it sits in the Event object, so that object must be
     * filled before the name is posted.
     */
    private val _eventLiveData: MutableLiveData<String> = MutableLiveData()

    /** The Java scope takes blocks as the Function2 a suspend lambda compiles to. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> (suspend CoroutineScope.() -> R).fn() = this as Function2<CoroutineScope, Continuation<R>, Any?>

    /**
     * Called on the first getModel and again on each resetModel.
     */
    abstract fun createModel(): Model
    /**
     * Called once, on the first getEvent.
     */
    abstract fun createEvent(): Event


    /**
     * Like every async method below, this only converts the block and hands it to the scope
     * object's method of the same name; how liveData, the toast and logicError are used is decided
     * there.
     */
    fun <T> asyncLoading(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        liveData: MutableLiveData<T>,
        logicError: ((Int, CharSequence?) -> Unit)?
    ) {
        return scope.asyncLoading<T>(block.fn(), showDefaultToast, liveData, logicError)
    }


    fun <T> asyncWithInit(
        showDefaultToast: Boolean,
        init: RequestBuilder<T>.() -> Unit
    ) {
        return scope.asyncWithInit<T>(showDefaultToast, init)
    }

    /**
     * Creates the model on first use and returns that same instance until resetModel replaces it.
     */
    fun getModel(): Model {
        if (model == null) {
            model = createModel()
        }
        return model as Model
    }

    fun <T> asyncCallback(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        callback: ResultCallback<T>?
    ) {
        return scope.asyncCallback<T>(block.fn(), showDefaultToast, callback)
    }


    /**
     * Created once and never replaced, so all events share one set of fields and a field keeps its
     * value across events, e.g. extras stored by startActivity(url, bundle) are still there when
     * startActivity(url) is called later.
     */
    fun getEvent(): Event {
        if (event == null) {
            event = createEvent()
        }
        return event as Event
    }


    fun <T> asyncLiveData(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        liveData: MutableLiveData<T>,
        logicError: ((Int, CharSequence?) -> Unit)?
    ) {
        return scope.asyncLiveData<T>(block.fn(), liveData, logicError)
    }

    /**
     * Posts the hintProgress name without touching any Event field.
     */
    open fun hintProgress() {
        postViewModelEvent("hintProgress")
    }

    /**
     * Cancelling here stops coroutines running in the scope from getScope once the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        Log.i(TAG, "onCleared----$this")
    }

    /**
     * These handlers run only after this object is added as an observer of a Lifecycle; ON_ANY
     * fires together with every other event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAnyX() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreateX() {
        Log.i(TAG, "onCreate-----$this")

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyX() {
        Log.i(TAG, "onDestroy----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPauseX() {
        Log.i(TAG, "onPause----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResumeX() {
        Log.i(TAG, "onResume----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStartX() {
        Log.i(TAG, "onStart-----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStopX() {
        Log.i(TAG, "onStop----$this")
    }

    fun isDataLoaded(): Boolean {
        return dataLoaded
    }

    /**
     * Holds only what setLoadingShown last stored; showLoadingDialog and dismissLoadingDialog
     * never change it.
     */
    fun isLoadingShown(): Boolean {
        return loadingShown
    }

    /**
     * 事件
     */
    fun getEventLiveData(): LiveData<String> {
        return _eventLiveData
    }

    /**
     * With isShowDialog, the model flag prevents overlap: the first call sets it and shows the
     * dialog, and a second call before a callback clears it returns null without running, so a
     * double tap gives one request and one null. Without the dialog the flag is neither checked
     * nor set.
     */
    @Deprecated(message = "直接使用 async(xxx) api")
    suspend fun <T> executeWithDialog(
        call: Call<ResponseBody<T>>?, //需要执行的网络请求
        isShowDialog: Boolean = false, //是否显示Loading
        isShowToast: Boolean =  true,  //默认Toast
        mCacheKey: String? = null, //缓存
        callback: ApiCallback<T ?>? = null //请求回调内部使用，外部使用该方法注意
    ): T? {
        if (isShowDialog) {
            if (getModel() != null && getModel()?.flag == true) {
                return null
            } else {
                getModel()?.flag = true
            }

            showLoadingDialog()
        }
        // When the model reports success or error, RequestCallback dismisses the dialog if one was
        // shown and clears the flag.
        return getModel()?.execute(call, mCacheKey, RequestCallback(callback, this, isShowDialog, isShowToast))
    }



    /**
     * Drives the page state instead of a dialog: loadState goes to 3 only until the first success,
     * so later refreshes keep existing content on screen, and LoadStateCallback sets the final
     * state. This method neither checks nor sets the model flag.
     */
    @Deprecated(message = "直接使用 async(xxx) api")
    suspend fun <T> executeSilently(
        call: Call<ResponseBody<T>>?, //需要执行的网络请求
        isShowToast: Boolean =  true,  //默认Toast
        mCacheKey: String? = null, //缓存
        callback: ApiCallback<T ?>? = null //请求回调内部使用，外部使用该方法注意
    ): T? {
        if(!dataLoaded) loadState.set(3)
        return getModel()?.execute(call, mCacheKey, LoadStateCallback(callback, this, isShowToast))
    }



    /**
     * 回调带有返回消息的请求
     */
    @Deprecated(message = "直接使用 async(xxx) api")
    suspend fun <T> executeNew(
        call: Call<ResponseBody<T>>?, //需要执行的网络请求
        isShowDialog: Boolean = false, //是否显示Loading
        isShowToast: Boolean =  true,  //默认Toast
        mCacheKey: String? = null, //缓存
        callback: ApiCallbackWithMessage<T ?>? = null //请求回调内部使用，外部使用该方法注意
    ): T? {
        // Same flag guard and dialog as executeWithDialog, but the model's executeNew is used with
        // MessageCallback, so the caller's callback also gets the message on success.
        if (isShowDialog) {
            if (getModel() != null && getModel()?.flag == true) {
                return null;
            } else {
                getModel()?.flag = true
            }

            showLoadingDialog()
        }
        return getModel()?.executeNew(
            call,
            mCacheKey,
            MessageCallback(
                callback,
                this,
                isShowDialog,
                isShowToast
            )
        )
    }


    /**
     * Once onCleared cancels this scope, work started in it is cancelled at once.
     */
    fun getScope(): CoroutineScope {
        return scope.getScope()
    }

    fun <T> asyncWithBody(
        showDefaultToast: Boolean,
        init: RequestBuilder<T>.() -> Unit
    ) {
        return scope.asyncWithBody<T>(showDefaultToast, init)
    }


    fun <T> asyncCallbackDefault(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        callback: ResultCallback<T>?
    ) {
        return scope.asyncCallbackDefault<T>(block.fn(), callback)
    }

    /**
     * LiveData.setValue must run on the main thread; from another thread it throws, and the catch
     * only logs, so that event is lost. Posting the same name twice still notifies observers,
     * because setValue does not compare values.
     */
    fun postViewModelEvent(eventType: String) {
        try {
            _eventLiveData.value = eventType
            Log.i(TAG, "postViewModelEvent-----$this----$eventType")
        } catch (e: Throwable) {
            Log.i(TAG, e.message ?: "")
        }
    }

    /**
     * 开始activity
     */
    open fun startActivity(url: String) {
        // The url travels in the title field, written before the name is posted.
        getEvent()?.title = url
        postViewModelEvent("startActivity")
    }

    /**
     * 开始activity
     */
    open fun startActivity(url: String, bundle: Bundle) {
        getEvent()?.title = url
        getEvent()?.extras = bundle
        postViewModelEvent("startActivity_bundle")
    }

    /**
     * 处理网络请求返回结果
     */
    open fun handleNetSuccess(isShowDialog: Boolean = false) {
        // Dismisses the dialog only when the request opened one, then clears the flag checked by
        // executeWithDialog and executeNew. It reads the model field directly, so it never creates
        // a model.
        if (isShowDialog) {
            dismissLoadingDialog()
        }
        model?.flag = false
    }

    /**
     * 当网络请求失败时返回
     * */
    open fun onNetError(message: String?, isShowDialog: Boolean = false, isShowToast: Boolean = true) {

        // Same cleanup as handleNetSuccess, plus a centred toast of the message when isShowToast
        // is set.
        if (isShowDialog) {
            dismissLoadingDialog()
        }
        if (isShowToast) {
            ToastUtils.showCenter(message)
        }
        model?.flag = false
    }

    /**
     * 重置Model
     */
    open fun resetModel() {
        // Any flag set on the old model stays behind with that instance.
        model = createModel()
    }

    open fun setStatusBarTransparent(lightStatusBar: Boolean) {
        getEvent()?.lightStatusBar = lightStatusBar
        postViewModelEvent("statusBarTransparent")
    }

    open fun dismissLoadingDialog() {
        postViewModelEvent("dismissLoadingDialog")
    }

    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
    }

    fun setLoadingShown(shown: Boolean) {
        loadingShown = shown
    }


    /**
     * Fills message, while showProgress fills loadingText, so the dialog and the progress view
     * keep separate texts.
     */
    open fun showLoadingDialog(msg: String = "加载中...") {
        getEvent()?.message = msg
        postViewModelEvent("showLoadingDialog")
    }

    open fun showProgress(msg: String = "加载中...") {
        getEvent()?.loadingText = msg
        postViewModelEvent("showProgress")
    }


    /**
     * 错误页面重新加载事件
     */
    open fun onRetry() {}

    open fun onBackClicked() {
    }

    open fun onFinishing() {
        Log.i(TAG, "onFinishing----$this")
    }

    open fun finishActivity() {
        postViewModelEvent("finish_activity")
    }

    /**
     * Sets loadState to 4 before onRetry, so the reload state shows first; an executeSilently call
     * in onRetry then moves it to 3 if nothing has loaded yet.
     */
    var retryClickListener: View.OnClickListener = View.OnClickListener {
        loadState.set(4)
        onRetry()
    }

    /**
     * Only forwards to onBackClicked, which does nothing unless overridden.
     */
    var backClickListener: View.OnClickListener = View.OnClickListener {
        onBackClicked()
    }


    fun <T> asyncUnbindingWithFlag(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        liveData: MutableLiveData<T>,
        logicError: ((Int, CharSequence?) -> Unit)?) {
        return scope.asyncUnbindingWithFlag<T>(block.fn(), showDefaultToast, liveData, logicError)
    }

    fun <T> asyncUnbinding(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        liveData: MutableLiveData<T>,
        logicError: ((Int, CharSequence?) -> Unit)?) {
        return scope.asyncUnbinding<T>(block.fn(), liveData, logicError)
    }


    fun <T> asyncWithCallbacks(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        onError: ((Int, String?) -> Unit)?,
        onSuccess: (T?) -> Unit) {
        return scope.asyncWithCallbacks<T>(block.fn(), showDefaultToast, onError, onSuccess)
    }

    fun <T> asyncCallbackFlag(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        callback: ResultCallback<T>?) {
        return scope.asyncCallbackFlag<T>(block.fn(), showDefaultToast, callback)
    }



    fun <T> asyncCallbackOnly(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        callback: ResultCallback<T>?) {
        return scope.asyncCallbackOnly<T>(block.fn(), callback)
    }


    /**
     * onError defaults to null, so callers may pass only the success lambda.
     */
    fun <T> asyncCallbacks(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        onError: ((Int, String?) -> Unit)? = null,
        success: (T?) -> Unit) {
        return scope.asyncCallbacks<T>(block.fn(), onError, success)
    }


    /**
     * Same pattern for ResponseBodyQDG responses; its onError receives a non-null message.
     */
    fun <T> asyncQDG(
        block: suspend CoroutineScope.() -> ResponseBodyQDG<T>,
        onError: ((Int, String) -> Unit)?,
        success: (T?) -> Unit) {
        return scope.asyncQDG<T>(block.fn(), onError, success)
    }

    //--------------------------------------------------------------------------------------------------
    /**
     * 返回错误Toast
     * */
    class LoadStateCallback<T >(callback: ApiCallback<T?>?, viewModel: BaseViewModel<*,*>, isShowToast:  Boolean ) :
        ApiCallback<T?> {

        /**
         * Used by executeSilently: the caller's callback runs first, then page state is updated.
         * An error sets loadState to 1 only if nothing has loaded yet and to 0 otherwise, so a
         * failed refresh after one success keeps the content visible with just the toast.
         */
        private var callback: ApiCallback<T?>? = null

        private val viewModel: BaseViewModel<*,*>
        private var isShowToast: Boolean = true

        init {
            this.callback = callback
            this.viewModel = viewModel
            this.isShowToast = isShowToast
        }

        /**
         * handleNetSuccess runs with its default false, so no dialog is dismissed and only the
         * flag is cleared. Because the caller's callback runs first, it still sees dataLoaded
         * false on the first success.
         */
        override fun onSuccess(data: T?) {
            callback?.onSuccess(data)
            viewModel.handleNetSuccess()
            viewModel.loadState.set(0)
            viewModel.setDataLoaded(true)
        }

        override fun onError(code: Int, msg: String?) {
            callback?.onError(code, msg)
            viewModel.onNetError(msg, false, isShowToast)
            if (!viewModel.isDataLoaded()) viewModel.loadState.set(1) else viewModel.loadState.set(
                0
            )
        }
    }


    //--------------------------------------------------------------------------------------------------
    /**
     * 网络请求回调
     */
    class RequestCallback<T>(callback: ApiCallback<T?>?, viewModel: BaseViewModel<*,*>, isShowDialog:  Boolean, isShowToast: Boolean) :
        ApiCallback<T?> {

        /**
         * Used by executeWithDialog. The caller's callback runs before cleanup, so while it runs
         * the flag is still set and a dialog request made from inside it returns null.
         */
        private var callback: ApiCallback<T?>? = null

        private val viewModel: BaseViewModel<*,*>
        private var isShowDialog : Boolean = false
        private var isShowToast : Boolean = true

        init {
            this.callback = callback
            this.viewModel = viewModel
            this.isShowDialog = isShowDialog
            this.isShowToast = isShowToast
        }

        override fun onSuccess(data: T?) {
            callback?.onSuccess(data)
            viewModel.handleNetSuccess(isShowDialog)
        }

        override fun onError(code: Int, msg: String?) {
            callback?.onError(code, msg)
            viewModel.onNetError(msg, isShowDialog, isShowToast)
        }
    }
    //--------------------------------------------------------------------------------------------------

    class MessageCallback<T>(callback: ApiCallbackWithMessage<T?>?, viewModel: BaseViewModel<*,*>, isShowDialog:  Boolean, isShowToast: Boolean) :
        ApiCallbackWithMessage<T?> {

        /**
         * Same order as RequestCallback, with the server message passed through to the caller on
         * success.
         */
        private var callback: ApiCallbackWithMessage<T?>? = null

        private val viewModel: BaseViewModel<*,*>
        private var isShowDialog : Boolean = false
        private var isShowToast : Boolean = true

        init {
            this.callback = callback
            this.viewModel = viewModel
            this.isShowDialog = isShowDialog
            this.isShowToast = isShowToast
        }

        override fun onSuccess(data: T?, message: String?) {
            callback?.onSuccess(data, message)
            viewModel.handleNetSuccess(isShowDialog)
        }

        override fun onError(code: Int, msg: String?) {
            callback?.onError(code, msg)
            viewModel.onNetError(msg, isShowDialog, isShowToast)
        }
    }
}
