/*
 * Router callback that puts the string "1" under key tabIndex on the given Navigator.
 */
package app.zalvalix.window

import com.therouter.router.Navigator

internal object JumpToTabOneLambda : (Navigator) -> Unit {
    override fun invoke(jumpTo: Navigator) {
        jumpTo.withString("tabIndex", "1")
    }
}
