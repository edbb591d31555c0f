/*
 * Accepts a nullable view and does nothing with it.
 */
package app.zalvalix.window

import android.view.View

internal object NoOpViewTouch : (View?) -> Unit {
    override fun invoke(view: View?) {
    }
}
