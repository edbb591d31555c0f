/*
 * Implements AsyncApi on top of a closeable coroutine scope it owns. The scope field comes from
 * ScopeFactoryKt.createScope, getCoroutineContext delegates to it, and getScope returns this
 * object. Requests launched with this as their scope therefore share that scope's job and
 * dispatcher. Each method null-checks its required arguments and hands the block to a
 * NetCoroutine.Companion launcher. The launcher is chosen by where the result goes, and each
 * method passes either the caller's handleError or true. close() cancels the owned scope. The
 * Unbinding, CallbackOnly and CallbackFlag variants pass no scope to their launcher.
 */
package mvvm.base;

import androidx.lifecycle.MutableLiveData;

import com.pelvelio.ibase.bean.ResponseBody;
import com.pelvelio.ibase.bean.ResponseBodyQDG;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.network.NetCoroutine;
import app.network.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsyncRequestScope implements AsyncApi, CloseableScope {

    /**
     * Each instance builds its own ContextScope with a fresh SupervisorJob, so closing one
     * AsyncRequestScope does not cancel another.
     */
    public final CloseableScope scope = ScopeFactoryKt.createScope();

    @Override
    @NotNull
    public CoroutineScope getScope() {
        // Returns this rather than the scope field. Both expose the same context, because
        // getCoroutineContext delegates to the field.
        return this;
    }

    @Override
    public <T> void asyncLoading(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @NotNull MutableLiveData<T> liveData, @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Uses the same launcher as asyncLiveData, but forwards the caller's handleError instead
        // of fixing it to true.
        NetCoroutine.Companion.launchWithLiveData(this, block, handleError, liveData, onError);
    }

    @Override
    public <T> void asyncCallback(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @Nullable ResultCallback<T> callback) {
        Intrinsics.checkNotNullParameter(block, "block");
        NetCoroutine.Companion.launchWithCallback(this, block, handleError, callback);
    }

    @Override
    public void close() throws IOException {
        // Cancels the job behind this object's coroutine context, which is the same one used by
        // the methods that pass this as their scope.
        this.scope.close();
    }

    @Override
    public <T> void asyncWithBody(boolean handleError, @NotNull Function1<? super RequestBuilder<T>, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        // The init lambda runs synchronously on a new builder before launch, so whatever it set
        // through the setters is in place. If it never called setApi, launchWithStatus throws
        // IllegalStateException.
        RequestBuilder builder = new RequestBuilder();
        ((Function1) init).invoke(builder);
        builder.launchWithStatus(this, handleError);
    }

    @Override
    public <T> void asyncCallbacks(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @Nullable Function2<? super Integer, ? super String, Unit> onError, @NotNull Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The same launcher as asyncWithCallbacks, with handleError fixed to true.
        NetCoroutine.Companion.launchWithResult(this, block, true, onError, onSuccess);
    }

    @Override
    public <T> void asyncWithCallbacks(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @Nullable Function2<? super Integer, ? super String, Unit> onError, @NotNull Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        NetCoroutine.Companion.launchWithResult(this, block, handleError, onError, onSuccess);
    }

    @Override
    public <T> void asyncCallbackDefault(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @Nullable ResultCallback<T> callback) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Equivalent to asyncCallback with handleError fixed to true.
        NetCoroutine.Companion.launchWithCallback(this, block, true, callback);
    }

    /**
     * 带回调的(livedata)
     */
    @Override
    public <T> void asyncLiveData(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @NotNull MutableLiveData<T> liveData, @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        NetCoroutine.Companion.launchWithLiveData(this, block, true, liveData, onError);
    }


    @Override
    public <T> void asyncCallbackOnly(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @Nullable ResultCallback<T> callback) {
        Intrinsics.checkNotNullParameter(block, "block");
        // No scope is passed, so this launch does not use this object's context. asyncCallbackFlag
        // differs only in forwarding the caller's handleError.
        NetCoroutine.Companion.launchUnbindingWithCallback(block, true, callback);
    }

    @Override
    public <T> void asyncCallbackFlag(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @Nullable ResultCallback<T> callback) {
        Intrinsics.checkNotNullParameter(block, "block");
        NetCoroutine.Companion.launchUnbindingWithCallback(block, handleError, callback);
    }

    @Override
    public <T> void asyncQDG(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBodyQDG<T>>, ?> block, @Nullable Function2<? super Integer, ? super String, Unit> onError,
                             @NotNull Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The only method that takes a ResponseBodyQDG block; handleError is fixed to true.
        NetCoroutine.Companion.launchQdgWithResult(this, block, true, onError, onSuccess);
    }

    @Override
    public <T> void asyncUnbinding(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @NotNull MutableLiveData<T> liveData, @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Like asyncLiveData but without this scope; asyncUnbindingWithFlag below forwards the
        // caller's flag instead of true.
        NetCoroutine.Companion.launchUnbindingWithLiveData(block, true, liveData, onError);
    }

    @Override
    public <T> void asyncUnbindingWithFlag(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @NotNull MutableLiveData<T> liveData,
                                           @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        NetCoroutine.Companion.launchUnbindingWithLiveData(block, handleError, liveData, onError);
    }

    @Override
    public <T> void asyncWithInit(boolean showLoading, @NotNull Function1<? super RequestBuilder<T>, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        RequestBuilder builder = new RequestBuilder();
        ((Function1) init).invoke(builder);
        // showLoading fills the handleError slot of launch. This path uses the builder's onSuccess
        // rather than onSuccessWithStatus.
        builder.launch(this, showLoading);
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        // Delegation makes this object usable wherever a CoroutineScope is expected, including as
        // the scope argument it passes to itself.
        return this.scope.getCoroutineContext();
    }
}
