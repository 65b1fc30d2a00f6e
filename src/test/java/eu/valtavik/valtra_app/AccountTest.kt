/*
 * Each test drives the real Activity under Robolectric. It reads results from the views and from
 * the JSON that Backend.state() returns. Every helper reads the activity field, so a test must
 * first set it through start, Driver.start or Driver.startSignedIn; reading the lateinit field
 * before that throws. Waits run the main looper forward in small steps, which lets coroutines,
 * posts and navigation finish without real sleeps. Views are found by shown text or hint, not by
 * id, so they match what a user sees.
 */
package eu.valtavik.valtra_app

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import eu.valtavik.valtra_app.Driver.navController
import eu.valtavik.valtra_app.ui.Activity
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account jobs, each run from the app's start against stubs/backend: log-in, the EULA, registration,
 * password recovery and change, activation, the profile and its edits, the HTML and web pages, log-out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var activity: Activity

    /**
     * The second activity is built without logging in, so reaching Home proves that the first
     * login's stored credentials signed it in.
     */
    @Test
    fun `logs in with e-mail and password, and signs in by itself at the next start`() {
        start()
        logIn(Driver.EMAIL, Driver.PASSWORD)
        at(R.id.homeFragment)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        at(R.id.homeFragment)
    }

    /**
     * In order: a wrong password, a valid user whose role the server refuses, and an error
     * arriving in the start intent. The second login must leave the user on the login screen, and
     * the message shown is the reason taken from the JSON error array.
     */
    @Test
    fun `wrong credentials, a user without the end-user role and an error handed to the login screen show`() {
        start()
        logIn(Driver.EMAIL, "Wrong2024")
        shows(Driver.app.getString(R.string.wrong_credentials_error))
        logIn("huolto@konehuolto.example", "Service2024")
        shows("User doesn't have end user role")
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        start(Intent().putExtra("error", """[{"field":null,"message":"FORBIDDEN","reason":"This account is disabled"}]"""))
        shows("This account is disabled")
    }

    /**
     * The terms link opens the full text, and Back returns to the dialog. The dialog survives the
     * activity being recreated, and Close finishes the activity. A fresh activity then accepts the
     * terms, and the backend records tosAccepted for that user.
     */
    @Test
    fun `a user who has not accepted the terms reads them and closes the app, or accepts them`() {
        val controller = Driver.start()
        activity = controller.get()
        logIn("mikko.laine@example.com", "Harvest2024")
        eulaDialog().findViewById<View>(R.id.eula).performClick()
        at(R.id.eulaFragment)
        shows("End user licence agreement")
        activity.onBackPressedDispatcher.onBackPressed()
        eulaDialog()
        // turned while the dialog shows, the screen keeps it
        activity = controller.recreate().get()
        eulaDialog().findViewById<View>(R.id.closeApp).performClick()
        assertTrue(activity.isFinishing)

        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        logIn("mikko.laine@example.com", "Harvest2024")
        eulaDialog().findViewById<View>(R.id.acceptEula).performClick()
        at(R.id.homeFragment)
        assertTrue(user("mikko.laine@example.com").getBoolean("tosAccepted"))
    }

    @Test
    fun `registers an e-mail once the terms are accepted`() {
        start()
        tap("Create an account")
        at(R.id.registerEmailFragment)
        type("E-mail", "new.user@example.com")
        // Send must stay disabled after the address is typed, until the terms box is ticked.
        settle()
        assertFalse(view("Send").isEnabled)
        tap("I accept the terms of use and the privacy policy")
        tap("Send")
        at(R.id.registerationCompletedFragment)
        shows("Check your e-mail")
        // The backend's activations list must now contain the new address.
        assertTrue("new.user@example.com" in JSONObject(Backend.state()).getJSONArray("activations").toString())
    }

    @Test
    fun `recovers a password and is told on the login screen that the instructions were sent`() {
        start()
        tap("Forgot your password?")
        at(R.id.recoverFragment)
        type("E-mail", Driver.EMAIL)
        tap("Send")
        at(R.id.loginFragment)
        shows(Driver.app.getString(R.string.recover_account_instructions_sent_body))
        assertEquals(2, JSONObject(Backend.state()).getJSONArray("resetCodes").length())
    }

    /**
     * Opens the change-password screen from an e-mailed link, sets a new password, and checks that
     * the new one logs in.
     */
    @Test
    fun `sets a new password from the e-mailed link and logs in with it`() {
        // a link with no command in it opens the login screen
        start(Intent(Intent.ACTION_VIEW, Uri.parse(Backend.URL + "#top")))
        at(R.id.loginFragment)
        // The link's fragment names the command and its code, so this one opens the
        // change-password screen.
        start(link("change_password/RST-4H8P2W"))
        at(R.id.changePasswordFragment)
        type("Password", "Combine2025")
        tap("Change password")
        at(R.id.loginFragment)
        shows(Driver.app.getString(R.string.password_changed_message_body))
        logIn(Driver.EMAIL, "Combine2025")
        at(R.id.homeFragment)
    }

    @Test
    fun `activates an account from the e-mailed link, mends what the server rejects and logs in`() {
        start(link("activate/ACT-7Q2M9K"))
        at(R.id.fillFormFragment)
        // "12" is typed on purpose so that the server rejects the phone number, and the later
        // error check has something to find.
        mapOf("First name" to "Eero", "Last name" to "Salo", "Phone number" to "12", "Street address" to "Peltotie 1",
            "Postal code" to "60100", "City" to "Ilmajoki", "Password" to "Seeder2025").forEach { (hint, value) -> type(hint, value) }
        val country = field("Country").editText as AutoCompleteTextView
        // The country list is filled asynchronously; filtering before it has entries would show
        // nothing.
        until { (country.adapter?.count ?: 0) > 0 }
        country.requestFocus()
        country.setText("Fin")
        // Robolectric leaves the window's visibility GONE, so the filtered list is dropped down here as a device would.
        country.showDropDown()
        until { country.isPopupShowing }
        country.listSelection = 0
        settle()
        // Picks the first entry of the list filtered by "Fin", as choosing it from the dropdown
        // would.
        country.performCompletion()
        tap("US customary")
        tap("I accept the end-user licence agreement")
        tap("Activate the account")
        // The form keeps its other fields after the rejection, so only the phone number is retyped
        // before sending again.
        until { fieldError("Phone number") == "must be a phone number, such as +358 40 123 4567" }
        type("Phone number", "+358 40 765 4321")
        tap("Activate the account")
        // Back on the login screen, the credentials the form stored sign the new account in.
        at(R.id.homeFragment)
        assertEquals("new.farmer@example.com", Driver.app.currentUserStorage.currentUser?.email)
        val user = user("new.farmer@example.com")
        // The stored country and units are codes, not the labels picked: "FI" for Finland and "US"
        // for US customary.
        assertEquals(listOf("Eero", "FI", "US"), listOf(user["firstName"], user["country"], user["systemOfUnits"]))
    }

    @Test
    fun `turns push notifications off and on from the profile`() {
        activity = Driver.startSignedIn()
        menu(R.id.profile)
        at(R.id.profileFragment)
        shows(Driver.EMAIL)
        shows("Aino Virtanen")
        val switch = view("Notifications") as CompoundButton
        // The switch starts on, and the server then holds exactly one push registration for the
        // user.
        until { switch.isChecked && registrations() == 1 }
        switch.performClick()
        // Turning off ends after the server forgets the token; a tap before then is ignored.
        until { !switch.isChecked && registrations() == 0 && Driver.app.notificationManager.isSubscribed().value == false }
        switch.performClick()
        until { switch.isChecked && registrations() == 1 }
    }

    @Test
    fun `edits name, phone number, address, country and units, and the server keeps them`() {
        activity = Driver.startSignedIn()
        menu(R.id.profile)
        at(R.id.profileFragment)
        // Each edit opens its editor from the profile row, saves and returns to the profile before
        // the next one.
        edit(Driver.EMAIL, R.id.editUserNameFragment)
        type("First name", "Aina")
        type("Last name", "Virta")
        save()
        edit("Phone number", R.id.editPhoneNumberFragment)
        type("Phone number", "12")
        // The save item is picked directly rather than through save(), because a rejected number
        // keeps the editor open and save() would wait for the profile forever.
        menu(R.id.save)
        until { fieldError("Phone number") == "must be a phone number, such as +358 40 123 4567" }
        type("Phone number", "+358 40 999 8888")
        save()
        edit("City", R.id.editAddressFragment)
        type("Street address", "Kylätie 9")
        type("Postal code", "60320")
        type("City", "Kauhava")
        save()
        edit("Country", R.id.editCountryFragment)
        menu(R.id.search)
        type("Search", "Swe")
        val list = find<ListView> { it.isShown }!!
        // Typing "Swe" must narrow the country list to one row before it is clicked.
        until { list.adapter.count == 1 }
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        find<TextInputLayout> { it.isShown }!!.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        save()
        edit("Units", R.id.editSystemUnitFragment)
        tap("US customary")
        save()
        listOf("Aina Virta", "+358 40 999 8888", "Kylätie 9", "60320", "Kauhava", "Sweden", "US customary").forEach { shows(it) }
        // Both the profile rows and the backend's copy of the user must hold the new values, with
        // Sweden stored as "SE".
        val user = user(Driver.EMAIL)
        assertEquals(listOf("Aina", "Virta", "+358 40 999 8888", "Kylätie 9", "60320", "Kauhava", "SE", "US"),
            listOf("firstName", "lastName", "phoneNumber", "streetAddress", "postalCode", "city", "country", "systemOfUnits").map { user[it] })
    }

    @Test
    fun `opens the privacy policy web page from the registration form`() {
        start()
        tap("Create an account")
        at(R.id.registerEmailFragment)
        tapLink(view(Driver.app.getString(R.string.register_email_policy_link)))
        at(R.id.webviewFragment)
        // Robolectric records the last URL the WebView was asked to load, and that URL is compared
        // here.
        assertEquals("https://127.0.0.1:8443/privacy", shadowOf(find<WebView> { true }).lastLoadedUrl)
    }

    @Test
    fun `logs out from Home and stays on the login screen until the next login`() {
        activity = Driver.startSignedIn()
        // Logging out is only checked after the registration exists, so the zero count below shows
        // that logout removed it.
        until { registrations() == 1 }
        menu(R.id.logout)
        until { activity.isFinishing }
        // Logout finishes this activity, and the next one is built from the intent it started, as
        // the system would build it.
        activity = Robolectric.buildActivity(Activity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        at(R.id.loginFragment)
        // The extra settle and second destination check make sure the new activity stays on login
        // and does not sign in again on its own.
        settle()
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        // No credentials remain stored, so no automatic sign-in can follow.
        assertNull(Driver.app.credentialsStorage.credentials)
        assertEquals(0, registrations())
        logIn(Driver.EMAIL, Driver.PASSWORD)
        at(R.id.homeFragment)
    }

    private fun start(intent: Intent? = null) {
        activity = Driver.start(intent).get()
    }

    /**
     * The command and its code go after "#/" in the backend's URL; the app's link handling reads
     * the command from that part.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse(Backend.URL + "#/$path"))

    /** Waits for [condition], moving the main looper's clock on so that delayed posts run too. */
    private fun until(condition: () -> Boolean) = waitUntil {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /**
     * Advances the main looper's clock 200 ms once, without polling any condition.
     */
    private fun settle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Waits for the screen [destination] and its view. */
    private fun at(destination: Int) {
        until { activity.navController.currentDestination?.id == destination }
        // Runs pending fragment transactions so that the destination's views exist before the next
        // lookup.
        navHost().childFragmentManager.executePendingTransactions()
        settle()
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Lists a view and then, recursively, each child subtree in child order, so every view comes
     * before its descendants.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    /**
     * Returns the first view of type T that matches, in the order given by all, or null if none
     * does.
     */
    private inline fun <reified T : View> find(root: View = activity.window.decorView, match: (T) -> Boolean): T? =
        all(root).filterIsInstance<T>().firstOrNull(match)

    /** The shown text view or button with this text. */
    private fun view(text: String): TextView {
        var view: TextView? = null
        // Only shown views whose whole text equals the text match; partial text does not.
        until { view = find<TextView> { it.isShown && it.text.toString() == text }; view != null }
        return view!!
    }

    /** The shown input field with this hint. */
    private fun field(hint: String): TextInputLayout {
        var field: TextInputLayout? = null
        until { field = find<TextInputLayout> { it.isShown && it.hint?.toString() == hint }; field != null }
        return field!!
    }

    /**
     * Replaces the field's text instead of appending to it.
     */
    private fun type(hint: String, value: String) = field(hint).editText!!.setText(value)

    private fun tap(text: String) {
        val view = view(text)
        // Some buttons are enabled only after validation, and clicking a disabled view would do
        // nothing.
        until { view.isEnabled }
        view.performClick()
    }

    private fun shows(text: String) = until { Driver.screen(activity.window.decorView).contains(text) }

    private fun logIn(email: String, password: String) {
        type("E-mail", email)
        type("Password", password)
        tap("Log in")
    }

    private fun fieldError(hint: String) = field(hint).error?.toString()

    /** Taps the web address in a text, as TextViewKt's links are followed. */
    private fun tapLink(view: TextView) {
        until { view.layout != null }
        // An offset two characters into "https" lands inside the link text, so the touch falls on
        // the link's span.
        val offset = view.text.indexOf("https") + 2
        val line = view.layout.getLineForOffset(offset)
        val x = view.layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft
        // Layout coordinates leave out the padding, so the padding is added to turn them into view
        // coordinates. y is the middle of the line that holds the link.
        val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        // A down followed by an up at the same point makes a tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }

    /** The EULA dialog of the current activity, once it shows. */
    private fun eulaDialog(): Dialog {
        var dialog: Dialog? = null
        // Takes the first DialogFragment among the nav host's child fragments and waits until its
        // dialog is showing.
        until { dialog = navHost().childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog; dialog?.isShowing == true }
        return dialog!!
    }

    /** Picks [id] from the menu of the toolbar that offers it, once the item is shown. */
    private fun menu(id: Int) {
        var toolbar: Toolbar? = null
        // Waits for the first toolbar whose menu has the item visible, because menus fill in after
        // their screen loads.
        until { toolbar = find<Toolbar> { it.menu.findItem(id)?.isVisible == true }; toolbar != null }
        toolbar!!.menu.performIdentifierAction(id, 0)
    }

    /** Opens a profile row's editor. */
    private fun edit(label: String, destination: Int) {
        (view(label).parent as View).findViewById<View>(R.id.action).performClick()
        // Waits for the editor's screen to be current and its view to exist.
        at(destination)
    }

    private fun save() {
        menu(R.id.save)
        // A successful save returns to the profile, so this also waits for the server to accept
        // the change.
        at(R.id.profileFragment)
    }

    private fun user(email: String): JSONObject {
        val users = JSONObject(Backend.state()).getJSONArray("users")
        // first throws NoSuchElementException when the backend has no user with this e-mail, which
        // fails the test.
        return (0 until users.length()).map { users.getJSONObject(it) }.first { it.getString("email") == email }
    }

    /**
     * Counts the push registrations the backend holds for the default test user.
     */
    private fun registrations() = user(Driver.EMAIL).getJSONArray("registrations").length()
}
