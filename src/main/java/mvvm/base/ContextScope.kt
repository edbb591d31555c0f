package mvvm.base

import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * 创建协程作用域
 */
class ContextScope(val context: CoroutineContext) : CloseableScope {

    override val coroutineContext: CoroutineContext
        get() = context

    /** Cancels the scope's job. */
    override fun close() = context.cancel()
}
