/*
 * Resets Backend, launches the activity as the launcher would, asserts that navigation sits on the
 * login destination, then prints Driver.screen's rendering of the window's view tree.
 */
package eu.valtavik.valtra_app

import android.view.View
import androidx.navigation.findNavController
import eu.valtavik.valtra_app.ui.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the launcher does and prints its first screen (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    fun `the app opens on its login screen`() {
        Backend.reset()
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // nav host has its first destination before it is read.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        waitUntil { true }
        val navController = activity.findViewById<View>(R.id.nav_host_fragment).findNavController()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        println(Driver.screen(activity.window.decorView))
    }
}
