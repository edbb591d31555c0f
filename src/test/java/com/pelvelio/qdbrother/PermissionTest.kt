/*
 * Tests that a permission request on BaseActivity first shows an explanation dialog and then
 * reports the result to the caller. The request's title and text must appear in the
 * CommonDialogFragment found by its tag. The callback must stay unset until the user taps OK. The
 * grant is given before OK is tapped, so the result seen after the tap is a grant.
 */
package com.pelvelio.qdbrother

import android.Manifest
import android.widget.TextView
import app.util.ForegroundTracker
import com.pelvelio.ibase.R
import com.pelvelio.ibase.base.BaseActivity
import com.pelvelio.ibase.dialog.CommonDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.PermissionRequest
import permission.PermissionType

class PermissionTest : AppTestBase() {
    @Test
    fun requestShowsExplanationAndReportsGrant() {
        // The tracker is static: point it at this test's application, whose activity shows the dialog.
        ForegroundTracker.instance = null
        ForegroundTracker.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        var granted: Boolean? = null
        activity.request(PermissionRequest(PermissionType.CAMERA, "相机权限", "用于拍摄视频")) { granted = it }
        idle()

        // The dialog is found by the tag "CommonDialogFragment"; the cast fails the test if no
        // dialog was shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag("CommonDialogFragment") as CommonDialogFragment
        val root = dialog.requireView()
        assertEquals("相机权限", root.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("用于拍摄视频", root.findViewById<TextView>(R.id.content).text.toString())
        assertNull(granted)

        // Grants the camera permission to the app before OK is tapped, so the result after the tap
        // is true.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        root.findViewById<TextView>(R.id.ok).performClick()
        idle()
        assertEquals(true, granted)
        // After OK the dialog is either being removed or is already gone.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
