package mvvm.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Each call builds a new ContextScope (a SupervisorJob on the immediate main dispatcher).
 */
fun createScope(): CloseableScope = ContextScope(SupervisorJob() + Dispatchers.Main.immediate)

/**
 * Each call returns a separate request scope with its own inner scope.
 */
fun createApiScope(): AsyncRequestScope = AsyncRequestScope()
