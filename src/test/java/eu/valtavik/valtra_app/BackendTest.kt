/*
 * Exercises App's auth client against the stubs backend. One test logs in and reads the current
 * user back. The other logs in, has Backend.reset end every server session, and expects
 * currentUser still to return the user through the stored credentials. Reset runs before each
 * test, so both start from the server's data file.
 */
package eu.valtavik.valtra_app

import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * The application Robolectric created for this test; the services under test are reached
     * through it.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun reset() = Backend.reset()

    @Test
    fun `logs in through App's client and reads the current user back`() = runBlocking {
        app.authService.login(RequestLogin("aino.virtanen@example.com", "Tractor2024"))
        assertEquals("aino.virtanen@example.com", app.authService.currentUser().email)
    }

    @Test
    fun `a lost session is renewed with the stored credentials`() = runBlocking {
        app.credentialsStorage.credentials = RequestLogin("aino.virtanen@example.com", "Tractor2024")
        app.authService.login(app.credentialsStorage.credentials!!)
        // Reset ends the session that login just opened, so id 101 can only come back through a
        // new login made with the credentials stored above.
        Backend.reset()
        assertEquals(101, app.authService.currentUser().id)
    }
}
