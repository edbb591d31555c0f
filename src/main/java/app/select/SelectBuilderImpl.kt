/*
 * Bridges a select to a caller's continuation: getResult runs doSelect in a coroutine started
 * undispatched on the current thread and feeds its value or error into a single cancellable
 * continuation, while R completes that continuation with an exception instead.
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
import kotlinx.coroutines.selects.SelectImplementation

@PublishedApi
internal class SelectBuilderImpl<R>(
    continuation: Continuation<R>
) : SelectImplementation<R>(continuation.context) {

    private val g = CancellableContinuationImpl(continuation.intercepted(), MODE_CANCELLABLE)

    @PublishedApi
    internal fun getResult(): Any? {
        // When R has already completed the continuation, its stored value is returned or its error
        // thrown without running a select.
        if (g.isCompleted) return g.getResult()
        // doSelect() suspends, so it runs in a coroutine started undispatched in the current thread
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            val result = try {
                (this@SelectBuilderImpl as SelectImplementation<R>).doSelect()
            } catch (e: Throwable) {
                g.resumeUndispatchedWithException(e)
                return@launch
            }
            g.resumeUndispatched(result)
        }
        // Gives the value if the select finished without suspending, otherwise the suspension
        // marker, and the launched coroutine resumes the caller later.
        return g.getResult()
    }

    /**
     * Resumes the coroutine suspended in select with [e].
     */
    @PublishedApi
    internal fun R(e: Throwable) {
        g.resumeWithException(e)
    }
}
