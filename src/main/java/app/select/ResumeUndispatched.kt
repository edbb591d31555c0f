@file:OptIn(ExperimentalCoroutinesApi::class)

package app.select

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

// Resume in the calling thread when the continuation has a dispatcher, else resume plainly.
internal fun <T> CancellableContinuation<T>.resumeUndispatched(value: T) {
    val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher ?: return resume(value)
    dispatcher.resumeUndispatched(value)
}

internal fun CancellableContinuation<*>.resumeUndispatchedWithException(exception: Throwable) {
    val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher ?: return resumeWithException(exception)
    dispatcher.resumeUndispatchedWithException(exception)
}
