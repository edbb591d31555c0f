/*
 * Bridges an unbiased select to a caller's continuation: initSelectResult drives doSelect in a
 * coroutine launched undispatched on the caller's thread and routes its value or error into one
 * cancellable continuation, while S fails that continuation directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.select

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.UnbiasedSelectImplementation

@PublishedApi
internal class UnbiasedSelectBuilderImpl<R>(
    continuation: Continuation<R>
) : UnbiasedSelectImplementation<R>(continuation.context) {

    private val h = CancellableContinuationImpl(continuation.intercepted(), MODE_CANCELLABLE)

    @PublishedApi
    internal fun initSelectResult(): Any? {
        // A continuation that is already complete, for example because S was called, is reported
        // at once: its value is returned or its error thrown.
        if (h.isCompleted) return h.getResult()
        // doSelect() suspends, so it runs in a coroutine started undispatched in the current thread
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            val result = try {
                (this@UnbiasedSelectBuilderImpl as UnbiasedSelectImplementation<R>).doSelect()
            } catch (e: Throwable) {
                // Errors from doSelect, including cancellation, resume the caller with that
                // exception.
                h.resumeUndispatchedWithException(e)
                return@launch
            }
            h.resumeUndispatched(result)
        }
        return h.getResult()
    }

    /**
     * Resumes the coroutine suspended in select with [e].
     */
    @PublishedApi
    internal fun S(e: Throwable) {
        h.resumeWithException(e)
    }
}
