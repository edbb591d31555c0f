/*
 * Collects one request's suspend api block and its callbacks through setters, then starts it on a
 * caller-given scope through NetCoroutine. launch pairs onSuccess with launchWithCallbacks, while
 * launchWithStatus pairs onSuccessWithStatus with launchWithBody. Both also pass onComplete and
 * onError, each of which may be null. setApi must come before either launch method.
 */
package mvvm.base;

import com.pelvelio.ibase.bean.ResponseBody;
import com.pelvelio.ibase.bean.Status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.network.NetCoroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestBuilder<T> {

    @Nullable
    public Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> api;

    @Nullable
    public Function2<? super Integer, ? super String, Unit> onError;

    @Nullable
    public Function0<Unit> onComplete;

    /**
     * Read only by launchWithStatus; launch ignores it.
     */
    @Nullable
    public Function2<? super T, ? super Status, Unit> onSuccessWithStatus;

    @Nullable
    public Function1<? super T, Unit> onSuccess;

    public final void setApi(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final void launch(@NotNull CoroutineScope scope, boolean handleError) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        NetCoroutine.Companion companion = NetCoroutine.Companion;
        Function2 api = this.api;
        // A builder whose init never called setApi fails here with IllegalStateException, before
        // anything is launched.
        if (api == null) {
            throw new IllegalStateException("请先调用 #api{} 请求");
        } else {
            companion.launchWithCallbacks(scope, api, handleError, onComplete, onError, onSuccess);
        }
    }

    /**
     * Same check as launch, but it hands onSuccessWithStatus to launchWithBody instead of
     * onSuccess.
     */
    public final void launchWithStatus(@NotNull CoroutineScope scope, boolean handleError) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        NetCoroutine.Companion companion = NetCoroutine.Companion;
        Function2 api = this.api;
        if (api == null) {
            throw new IllegalStateException("请先调用 #api{} 请求");
        } else {
            companion.launchWithBody(scope, api, handleError, onComplete, onError, onSuccessWithStatus);
        }
    }

    public final void setOnComplete(@NotNull Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        this.onComplete = onComplete;
    }

    public final void setOnError(@NotNull Function2<? super Integer, ? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(onError, "onError");
        this.onError = onError;
    }

    public final void setOnSuccess(@NotNull Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        this.onSuccess = onSuccess;
    }

    public final void setOnSuccessWithStatus(@NotNull Function2<? super T, ? super Status, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        this.onSuccessWithStatus = onSuccess;
    }

}
