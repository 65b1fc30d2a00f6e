/*
 * Reads eighteen service fields of the App that Robolectric creates, so any field onCreate left
 * unset makes the test fail.
 */
package eu.valtavik.valtra_app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun `App starts with every service set`() {
        // RuntimeEnvironment.getApplication returns the application instance Robolectric built for
        // this test, which the cast expects to be App.
        val app = RuntimeEnvironment.getApplication() as App
        // Reading a lateinit field that onCreate left unset would throw.
        val services = listOf(app.authService, app.htmlService, app.analytics, app.machinesService,
            app.machineHealthService, app.subscriptionsService, app.servicesService, app.notificationManager,
            app.credentialsStorage, app.currentUserStorage, app.fleetService, app.liveFleetService,
            app.liveFleetSessionService, app.notificationsService, app.statisticsService, app.healthService,
            app.actionManager, app.userPreferences)
        // The size is set by the listOf above, so the real check is that building the list did not
        // throw; the count only catches an entry dropped from the list.
        assertEquals(18, services.size)
    }
}
