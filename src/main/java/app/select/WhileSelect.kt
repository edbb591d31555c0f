/*
 * Repeats selects until the selected clause returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.select

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.SelectImplementation

/**
 * 从SelectBuilder选择面板可以继续通过while来监听，直至选中的子句返回false
 */
@ExperimentalCoroutinesApi
public suspend inline fun whileSelect(builder: SelectBuilder<Boolean>.() -> Unit) {
    // Each pass builds a new SelectImplementation, runs the builder to register the clauses again,
    // and loops while doSelect returns true.
    while (SelectImplementation<Boolean>(coroutineContext).run {
            builder(this)
            doSelect()
        }) {
    }
}
