/*
 * Wraps a lambda as a LiveData Observer and forwards each changed value to it.
 */
package com.pelvelio.features.ui.activity.zalvalix

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash follows the wrapped function, matching equals, so two wrappers of one lambda hash
     * and compare alike in collections keyed by observer.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
