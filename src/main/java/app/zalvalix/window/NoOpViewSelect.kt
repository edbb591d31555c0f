/*
 * Accepts a nullable view and does nothing with it.
 */
package app.zalvalix.window

import android.view.View

internal object NoOpViewSelect : (View?) -> Unit {
    override fun invoke(view: View?) {
    }
}
