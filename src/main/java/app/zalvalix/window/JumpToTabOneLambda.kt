package app.zalvalix.window

import app.router.JumpParamsBuilder

internal object JumpToTabOneLambda : (JumpParamsBuilder) -> Unit {
    override fun invoke(jumpTo: JumpParamsBuilder) {
        // The tab index is passed as the string "1", not an int.
        jumpTo.putString("tabIndex", "1")
    }
}
