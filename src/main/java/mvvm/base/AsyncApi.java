/*
 * Declares the asynchronous request entry points built around suspend blocks that produce a
 * ResponseBody, or a ResponseBodyQDG for asyncQDG. The variants differ in where the result goes:
 * onSuccess/onError lambdas, a ResultCallback, a MutableLiveData, or a RequestBuilder filled by an
 * init lambda. Some take a handleError flag. getScope exposes the coroutine scope requests run in.
 * The nested DefaultImpls holds static bridges for calls that omit optional arguments. Each bridge
 * takes the receiver, the arguments, a bitmask of omitted parameters and a handler that must be
 * null. It fills in the defaults and then calls the matching interface method.
 */
package mvvm.base;

import androidx.lifecycle.MutableLiveData;

import com.pelvelio.ibase.bean.ResponseBody;
import com.pelvelio.ibase.bean.ResponseBodyQDG;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.network.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 异步请求接口
 */
public interface AsyncApi {

    /**
     * AsyncRequestScope returns itself here, so its own coroutine context is what callers receive.
     */
    @NotNull
    CoroutineScope getScope();

    <T> void asyncWithBody(boolean handleError, @NotNull Function1<? super RequestBuilder<T>, Unit> init);

    <T> void asyncWithInit(boolean handleError, @NotNull Function1<? super RequestBuilder<T>, Unit> init);

    /**
     * 带回调的
     */
    <T> void asyncCallbacks(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @Nullable Function2<? super Integer, ? super String, Unit> onError, @NotNull Function1<? super T, Unit> onSuccess);

    <T> void asyncCallbackDefault(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @Nullable ResultCallback<T> callback);


    <T> void asyncWithCallbacks(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @Nullable Function2<? super Integer, ? super String, Unit> onError, @NotNull Function1<? super T, Unit> onSuccess);

    /**
     * 带回调的(livedata)
     */
    <T> void asyncLiveData(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @NotNull MutableLiveData<T> liveData, @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError);

    <T> void asyncUnbinding(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @NotNull MutableLiveData<T> liveData,
                            @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError);

    <T> void asyncUnbindingWithFlag(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError,
                                    @NotNull MutableLiveData<T> liveData, @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError);


    <T> void asyncLoading(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @NotNull MutableLiveData<T> liveData,
                          @Nullable Function2<? super Integer, ? super CharSequence, Unit> onError);

    <T> void asyncCallback(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @Nullable ResultCallback<T> callback);


    /**
     * 解绑生命周期
     */
    <T> void asyncCallbackOnly(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, @Nullable ResultCallback<T> callback);

    /**
     * 解绑生命周期
     */
    <T> void asyncCallbackFlag(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, boolean handleError, @Nullable ResultCallback<T> callback);

    <T> void asyncQDG(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBodyQDG<T>>, ?> block, @Nullable Function2<? super Integer, ? super String, Unit> onError,
                      @NotNull Function1<? super T, Unit> onSuccess);

    /**
     * Default
     */
    final class DefaultImpls {
        /**
         * The mask bits follow parameter order after the receiver: block is 1, liveData 2, onError
         * 4. A mask of 4 calls asyncLiveData(block, liveData, null). A mask of 0 keeps the
         * caller's onError.
         */
        public static void asyncLiveDataDefault(AsyncApi api, Function2 block, MutableLiveData liveData, Function2 onError, int mask, Object handler) {
            // Any non-null handler throws UnsupportedOperationException before the interface
            // method is reached, in this and every other bridge below.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
            } else {
                if ((mask & 4) != 0) {
                    onError = (Function2) null;
                }

                api.asyncLiveData(block, liveData, onError);
            }
        }

        /**
         * block is bit 1 and callback bit 2. An omitted callback becomes null before
         * asyncCallbackDefault on the interface is called.
         */
        public static void asyncCallbackDefault(AsyncApi api, Function2 block, ResultCallback callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
            } else {
                if ((mask & 2) != 0) {
                    callback = (ResultCallback) null;
                }

                api.asyncCallbackDefault(block, callback);
            }
        }

        /**
         * onError is bit 2 and defaults to null. onSuccess, at bit 4, has no default and is always
         * passed through.
         */
        public static void asyncCallbacksDefault(AsyncApi api, Function2 block, Function2 onError, Function1 onSuccess, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
            } else {
                if ((mask & 2) != 0) {
                    onError = (Function2) null;
                }

                api.asyncCallbacks(block, onError, onSuccess);
            }
        }

        /**
         * The bits are block 1, handleError 2, liveData 4 and onError 8. Only onError has a
         * default, which is null.
         */
        public static void asyncLoadingDefault(AsyncApi api, Function2 block, boolean handleError, MutableLiveData liveData, Function2 onError, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
            } else {
                if ((mask & 8) != 0) {
                    onError = (Function2) null;
                }

                api.asyncLoading(block, handleError, liveData, onError);
            }
        }

        /**
         * The bits are block 1, handleError 2 and callback 4. Only the callback defaults, to null.
         */
        public static void asyncCallbackFlagDefault(AsyncApi api, Function2 block, boolean handleError, ResultCallback callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
            } else {
                if ((mask & 4) != 0) {
                    callback = (ResultCallback) null;
                }

                api.asyncCallbackFlag(block, handleError, callback);
            }
        }

        /**
         * onError is bit 4 and defaults to null. handleError at bit 2 and onSuccess at bit 8 are
         * passed through unchanged.
         */
        public static void asyncWithCallbacksDefault(AsyncApi api, Function2 block, boolean handleError, Function2 onError, Function1 onSuccess, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
            } else {
                if ((mask & 4) != 0) {
                    onError = (Function2) null;
                }

                api.asyncWithCallbacks(block, handleError, onError, onSuccess);
            }
        }

        /**
         * handleError is bit 1 and defaults to true. For example, mask 1 with false passed in
         * calls asyncWithInit(true, init).
         */
        public static void asyncWithInitDefault(AsyncApi api, boolean handleError, Function1 init, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
            } else {
                if ((mask & 1) != 0) {
                    handleError = true;
                }

                api.asyncWithInit(handleError, init);
            }
        }


        /**
         * The same pattern as asyncCallbacksDefault, but for asyncQDG: onError is bit 2 and
         * defaults to null.
         */
        public static void asyncQDGDefault(AsyncApi api, Function2 block, Function2 onError, Function1 onSuccess, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: asyncQDG");
            } else {
                if ((mask & 2) != 0) {
                    onError = (Function2) null;
                }

                api.asyncQDG(block, onError, onSuccess);
            }
        }

        /**
         * The bits are block 1, liveData 2 and onError 4. An omitted onError becomes null.
         */
        public static void asyncUnbindingDefault(AsyncApi api, Function2 block, MutableLiveData liveData, Function2 onError, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: asyncUnbinding");
            } else {
                if ((mask & 4) != 0) {
                    onError = (Function2) null;
                }

                api.asyncUnbinding(block, liveData, onError);
            }
        }

        /**
         * onError is bit 8 after block, handleError and liveData, and the call forwards to
         * asyncUnbindingWithFlag.
         */
        public static void asyncUnbindingFlagDefault(AsyncApi api, Function2 block, boolean handleError, MutableLiveData liveData, Function2 onError, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: asyncUnbinding");
            } else {
                if ((mask & 8) != 0) {
                    onError = (Function2) null;
                }

                api.asyncUnbindingWithFlag(block, handleError, liveData, onError);
            }
        }


        /**
         * handleError is bit 1 and defaults to true, as in asyncWithInitDefault. The call forwards
         * to asyncWithBody.
         */
        public static void asyncWithBodyDefault(AsyncApi api, boolean handleError, Function1 init, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: asyncWithBody");
            } else {
                if ((mask & 1) != 0) {
                    handleError = true;
                }

                api.asyncWithBody(handleError, init);
            }
        }
    }
}
