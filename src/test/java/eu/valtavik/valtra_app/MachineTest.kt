/*
 * Walks the machine screen end to end under Robolectric. Each test signs in through
 * Driver.startSignedIn, opens a machine from Home's list by name, and then drives the screen by
 * tapping and waiting for shown text. Helpers search the whole window's view tree for a TextView
 * text, a TextInputLayout hint or a tab title, so each test acts on what a user would see. Changes
 * the app sends are checked in the server's own state through Backend.state, found by list name
 * and id. Each wait runs the main looper until its condition holds, and fails after fifteen
 * seconds.
 */
package eu.valtavik.valtra_app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import eu.valtavik.valtra_app.Driver.navController
import eu.valtavik.valtra_app.ui.Activity
import eu.valtavik.valtra_app.ui.screens.machine.info.MachineInfoFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/**
 * The machine screen's jobs from the app's start: its tabs, a day's statistics and route, the info
 * tab with its subscription, banners and edits, the health tab and the service centre.
 */
@RunWith(RobolectricTestRunner::class)
class MachineTest {
    /**
     * Set by signIn, since each test starts its own Activity through Driver.
     */
    private lateinit var activity: Activity

    @Test
    fun `a machine opens on Statistics, Info and Health, one without an active subscription only on Info`() {
        signIn()
        open("C9 Puimuri")
        assertEquals(View.VISIBLE, tabs().visibility)
        assertEquals(listOf("Statistics", "Info", "Health"), (0 until tabs().tabCount).map { tabs().getTabAt(it)!!.text.toString() })
        // A machine with an active subscription opens on Statistics, index 0.
        assertEquals(0, tabs().selectedTabPosition)
        wait("Fuel used")

        back()
        open("K150 Vanha")
        // Waits for text from the Info page, so the page is known to have loaded before the tab
        // row is checked.
        wait("NFK150C1HK0287310")
        // Without an active subscription the tab row is hidden and the pager rests on Info, index
        // 1.
        assertEquals(View.GONE, tabs().visibility)
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.pager).currentItem)
        // Prints the screen's texts to standard output for inspection; it asserts nothing.
        screen()
    }

    @Test
    fun `a day's statistics show for a picked date, the previous and next day and today`() {
        // The device's clock, which DateUtils.isToday reads, shows today (Robolectric starts it in 1970).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        signIn()
        open("C9 Puimuri")
        click(R.id.fragment_device_statistics_calendarConstraintLayout)
        // ShadowDialog.getLatestDialog returns the date picker the click just showed.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Three days before today on the JVM calendar, which matches the device clock set above.
        val date = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An hour value of 6 together with the shown scroll view marks that the picked day's
        // statistics have loaded.
        waitUntil { text(R.id.fragment_device_statistics_time_h) == "6" && visible(R.id.fragment_device_statistics_scrollView) }
        screen()
        // Date, 30 minutes, consumption, average consumption, then the working and idle shares, 90
        // and 10, which add up to 100.
        assertEquals(listOf(day(-3), "30", "208", "32.10", "90", "10"), listOf(R.id.fragment_device_statistics_dateTextView,
            R.id.fragment_device_statistics_time_min, R.id.fragment_device_statistics_consumption, R.id.fragment_device_statistics_avgConsumption,
            R.id.fragment_device_statistics_percentWorking, R.id.fragment_device_statistics_percentIdle).map { text(it) })
        // The combine's harvest figures in metric units, consistent with the 6:30 session below.
        // For example, 58.90 t over 7.40 ha is 7.96 t/ha, 58.90 t in 6.5 h is 9.06 t/h, and 7.40
        // ha in 6.5 h is 1.14 ha/h.
        assertEquals(listOf("58.90", "t", "7.40", "ha", "7.96", "t/ha", "1.14", "ha/h", "9.06", "t/h"),
            listOf(R.id.harvester_total_output, R.id.harvester_total_output_unit, R.id.harvester_area, R.id.harvester_area_unit,
                R.id.harvester_yield, R.id.harvester_yield_unit, R.id.harvester_areaPerformance, R.id.harvester_areaPerformance_unit,
                R.id.harvester_totalPerformance, R.id.harvester_totalPerformance_unit).map { text(it) })
        val sessions = activity.findViewById<ViewGroup>(R.id.item_list)
        assertEquals(1, sessions.childCount)
        assertEquals("6:30", sessions.getChildAt(0).findViewById<TextView>(R.id.work_session_duration).text.toString())
        val preview = map(R.id.fragment_device_statistics_map)
        waitUntil { preview.polylines.size == 1 }
        // The small preview draws the route without any marker; the full-screen map adds its pin.
        assertEquals(0, preview.markers.size)

        // Left moves back one day, to day -4, which has no recorded work for this machine.
        click(R.id.fragment_device_statistics_dateselector_left_imageview)
        wait("No work recorded for C9 Puimuri on this day.")
        assertEquals(day(-4), text(R.id.fragment_device_statistics_dateTextView))
        click(R.id.fragment_device_statistics_dateselector_right_imageview)
        waitUntil { text(R.id.fragment_device_statistics_time_h) == "6" && visible(R.id.fragment_device_statistics_scrollView) }
        assertEquals(day(-3), text(R.id.fragment_device_statistics_dateTextView))

        // Three steps right from day -3 reach today, where the right arrow hides so no future day
        // can be chosen.
        repeat(3) { click(R.id.fragment_device_statistics_dateselector_right_imageview) }
        assertEquals(day(0), text(R.id.fragment_device_statistics_dateTextView))
        assertFalse(visible(R.id.fragment_device_statistics_dateselector_right_imageview))
        click(R.id.refresh)
        // The hidden progress bar marks that the refresh has ended, and the date must still be
        // today.
        waitUntil { !visible(R.id.fragment_device_statistics_progressBar) }
        assertEquals(day(0), text(R.id.fragment_device_statistics_dateTextView))
    }

    @Test
    fun `statistics show in US units for a user who chose them`() {
        // This user's settings in the backend data select US units.
        signIn("jussi.niemi@example.com", "Neighbour2024")
        open("C7 Niemi")
        // Five steps back reach the day on which this machine has a six-hour session.
        repeat(5) { click(R.id.fragment_device_statistics_dateselector_left_imageview) }
        waitUntil { text(R.id.fragment_device_statistics_time_h) == "6" && visible(R.id.fragment_device_statistics_scrollView) }
        screen()
        assertEquals(listOf("54", "7.98", "78.82", "22.49", "3.51", "3.29", "11.53"), listOf(R.id.fragment_device_statistics_consumption,
            R.id.fragment_device_statistics_avgConsumption, R.id.harvester_total_output, R.id.harvester_area, R.id.harvester_yield,
            R.id.harvester_areaPerformance, R.id.harvester_totalPerformance).map { text(it) })
        // Fuel is in gallons and the harvest figures are in short tons and acres, checked label by
        // label.
        assertEquals("gal", text(R.id.fuelConsumptionUnit))
        assertEquals("gal/h", text(R.id.averageFuelConsumtionUnit))
        assertEquals(listOf("sh tn", "ac", "sh tn/ac", "ac/h", "sh tn/h"),
            listOf(R.id.harvester_total_output_unit, R.id.harvester_area_unit, R.id.harvester_yield_unit,
                R.id.harvester_areaPerformance_unit, R.id.harvester_totalPerformance_unit).map { text(it) })
    }

    @Test
    fun `the day's route opens full screen with its pin, shows all and keeps the map type`() {
        signIn()
        open("C9 Puimuri")
        waitUntil { visible(R.id.fragment_device_statistics_scrollView) }
        click(R.id.fragment_device_statistics_map_full_screen)
        at(R.id.fullScreenMapFragment)
        val map = map(R.id.fragment_device_statistics_map_full_screen)
        waitUntil { map.polylines.isNotEmpty() }
        // The full-screen map shows the route together with exactly one marker, its pin.
        assertEquals(1, map.markers.size)
        screen()
        val shown = map.cameraPosition
        // Moves the camera far away so Show all has something to undo.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(60.0, 25.0), 5f))
        idle()
        // Show all must bring the target back to where the screen first fitted the route, to
        // within 1e-6 degrees of latitude.
        click(R.id.show_all)
        idle()
        assertEquals(shown.target.latitude, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        click(R.id.toggle_map_style)
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)

        back()
        at(R.id.machineFragment)
        waitUntil { visible(R.id.fragment_device_statistics_scrollView) }
        // Back on Statistics, the preview map takes the hybrid type chosen in full screen, so the
        // choice is kept after the full-screen map has gone.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map(R.id.fragment_device_statistics_map).mapType)
        click(R.id.fragment_device_statistics_map_full_screen)
        at(R.id.fullScreenMapFragment)
        // The stored type is set once the map is ready.
        waitUntil { map(R.id.fragment_device_statistics_map_full_screen).mapType == GoogleMap.MAP_TYPE_HYBRID }
    }

    @Test
    fun `the info tab shows the machine and its subscription, whose renewal changes, and banners that call the service or go for good`() {
        signIn()
        open("C9 Puimuri")
        tap("Info")
        // wait fails on the first text that does not show, after printing the screen.
        for (text in listOf("Granum", "C Series", "C9", "2021", "GRC9XK21PL0033417", "in 213 h", "Pohjanmaan Konehuolto Oy", "Active")) wait(text)
        screen()
        // Dismissing the subscription banner must remove it from the tab.
        tap("Dismiss")
        waitUntil { find("The subscription ends soon and does not renew.") == null }

        back()
        open("M230 Kotitila")
        tap("Info")
        // Call service starts a dial intent with the service centre's number, and also removes the
        // service banner.
        tap("Call service")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+358 6 414 2200", call.data.toString())
        waitUntil { find("The machine is due for service soon.") == null }

        back()
        open("C9 Puimuri")
        tap("Info")
        wait("Does not renew")
        // After reopening, the dismissed subscription banner is still gone, so the dismissal
        // outlived the screen.
        assertEquals(null, find("The subscription ends soon and does not renew."))
        tap("Change renewal")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Taps the first choice in the renewal dialog's list and then confirms.
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the server's state until subscription 702, the C9's, has autoRenew set.
        waitUntil { subscription(702).getBoolean("autoRenew") }
        wait("Renews automatically")

        back()
        open("M230 Kotitila")
        tap("Info")
        wait("Pohjanmaan Konehuolto Oy")
        // The service banner is still gone after reopening, so Call service dismissed it for good.
        assertEquals(null, find("The machine is due for service soon."))
    }

    @Test
    fun `the owner cancels an active subscription from the info tab, and a refusal shows the server's reason`() {
        signIn()
        open("C9 Puimuri")
        tap("Info")
        wait("Active")
        tap("Cancel subscription")
        wait("Cancelled")
        // The server's own record holds the cancellation, not only the tab's label.
        assertEquals("CANCELED", subscription(702).getString("subscriptionState"))
        assertEquals(null, find("Cancel subscription"))

        back()
        open("M230 Kotitila")
        tap("Info")
        wait("Active")
        // Cancelled elsewhere while the tab still shows it active.
        runBlocking { Driver.app.subscriptionsService.cancel(701) }
        tap("Cancel subscription")
        // The tab shows the reason the server sent back with its refusal.
        wait("A subscription in state CANCELED can't be set CANCELED")
        screen()
    }

    @Test
    fun `the machine's details are edited and the saved values show`() {
        signIn()
        open("K170 Navetta")
        tap("Info")
        tap("Edit details")
        at(R.id.editMachineDetailsFragment)
        val name = (wait("Name") as TextInputLayout).editText!!
        // A name of only a space hides Save, so whitespace counts as empty.
        name.setText(" ")
        waitUntil { find("Save") == null }
        name.setText("C7 Pihatto")
        wait("Save")
        pick("Brand", "Granum")
        // A new brand clears the series and model, and the form waits for a model.
        waitUntil { find("Save") == null }
        pick("Series", "C Series")
        pick("Model", "C7")
        wait("Save")
        // Save is an options menu item, pressed through the Activity.
        shadowOf(activity).clickMenuItem(R.id.save)
        at(R.id.machineFragment)
        val saved = machine(2007)
        // The server keeps codes for brand, series and model, not the labels picked in the form.
        assertEquals(listOf("C7 Pihatto", "GR", "GR-C", "GR-C7"), listOf("name", "brand", "series", "model").map { saved.getString(it) })
        for (text in listOf("C7 Pihatto", "Granum", "C Series", "C7")) wait(text)
        screen()
    }

    @Test
    fun `the health tab lists the alarms with their descriptions, or says there are none`() {
        signIn()
        open("M230 Kotitila")
        tap("Health")
        wait("Engine coolant temperature high")
        wait("AdBlue quality low")
        wait("Engine controller fault")
        wait("SPN110-FMI0")
        screen()
        // Tapping an alarm shows its description.
        tap("Engine coolant temperature high")
        wait("The coolant temperature is above its normal range. Lower the engine load, let the engine idle and check the coolant level and the radiator.")

        back()
        open("R160 Paalain")
        tap("Health")
        // A machine with no alarms gets the empty text in place of a list.
        wait("No alarms.")
    }

    @Test
    fun `the health tab tells why its alarms could not load`() {
        signIn()
        open("M210 Urakointi")
        tap("Health")
        // The server has no description for one of this machine's trouble codes.
        wait("No description for this trouble code")
        // The OK button must show together with the reason.
        wait("OK")
    }

    @Test
    fun `the service centre opens from the info tab`() {
        signIn()
        open("C9 Puimuri")
        tap("Info")
        tap("Details")
        at(R.id.serviceCenterFragment)
        wait("Pohjanmaan Konehuolto Oy")
        wait("+358 6 414 2200")
        screen()
    }

    @Test
    fun `a shared machine's info shows its owner, without edits or subscription`() {
        signIn()
        // Switches Home to the Shared tab by its title.
        tap("Shared")
        open("M210 Niemi")
        tap("Info")
        wait("NFM210A2JK0398842")
        wait("Jussi Niemi")
        screen()
        // Neither edit nor subscription controls show for a machine shared with the user.
        assertEquals(null, find("Edit details"))
        assertEquals(null, find("Subscription"))
        val info = fragments().first { it is MachineInfoFragment }
        // No progress bar is still shown on the info page, so it was not left loading.
        assertTrue(all(info.requireView()).none { it is ProgressBar && it.isShown })
    }

    // --- helpers ---

    private fun signIn(email: String = Driver.EMAIL, password: String = Driver.PASSWORD) {
        // startSignedIn stores the credentials, starts the Activity on reset server data and waits
        // for Home.
        activity = Driver.startSignedIn(email, password)
    }

    /**
     * Prints the shown texts of the whole window, one line per view.
     */
    private fun screen() = println(Driver.screen(activity.window.decorView))

    /**
     * Flattens the view tree in pre-order, with the view itself first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the first shown view, in tree order, whose text, TextInputLayout hint or tab title
     * equals text exactly.
     */
    private fun find(text: String): View? = all(activity.window.decorView).firstOrNull {
        it.isShown && ((it as? TextView)?.text?.toString() == text || (it as? TextInputLayout)?.hint == text ||
            (it as? TabLayout.TabView)?.tab?.text == text)
    }

    private fun wait(text: String): View {
        // On timeout, waitUntil's check throws IllegalStateException. That is turned into an
        // AssertionError naming the text, after the screen has been printed.
        try { waitUntil { find(text) != null } } catch (e: IllegalStateException) { screen(); throw AssertionError("no $text", e) }
        return find(text)!!
    }

    private fun tap(text: String) {
        var view = wait(text)
        // Climbs from the found text to its nearest clickable ancestor, since labels inside rows
        // and buttons are often not clickable themselves.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        // Runs the main looper's due work so the click's effects show before the next step.
        idle()
    }

    private fun at(destination: Int) {
        waitUntil { activity.navController.currentDestination?.id == destination }
        idle()
    }

    /** Opens the machine [name] from the list shown, scrolled to its row. */
    private fun open(name: String) {
        // Waits for a shown machines list whose adapter has items.
        waitUntil { lists().any { (it.adapter?.itemCount ?: 0) > 0 } }
        val list = lists().first()
        (0 until list.adapter!!.itemCount).firstOrNull { find(name) != null || run { list.scrollToPosition(it); idle(); false } }
        tap(name)
        at(R.id.machineFragment)
    }

    private fun back() {
        activity.onBackPressed()
        idle()
    }

    private fun tabs() = activity.findViewById<TabLayout>(R.id.tabLayout)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun visible(id: Int) = activity.findViewById<View>(id).isShown

    /** Taps the view [id] once it is shown and enabled, as a user can. */
    private fun click(id: Int) {
        waitUntil { activity.findViewById<View>(id).let { it.isShown && it.isEnabled } }
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Runs every main-looper task that is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each shown RecyclerView with id machines in the window, in tree order.
     */
    private fun lists() = all(activity.window.decorView).filter { it.id == R.id.machines && it.isShown }.map { it as RecyclerView }

    /**
     * Today plus offset days in the default locale's short date format, the form the statistics
     * date is compared against.
     */
    private fun day(offset: Int): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT)
        .format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    private fun fragments(): List<Fragment> {
        // Collects a fragment and, recursively, each of its child fragments.
        fun of(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { of(it) }
        return activity.supportFragmentManager.fragments.flatMap { of(it) }
    }

    /** The map that the map fragment with [id] hands out. */
    private fun map(id: Int): GoogleMap {
        // When several map fragments have this id, the last one in the collected order is used.
        val fragment = fragments().last { it is SupportMapFragment && it.id == id } as SupportMapFragment
        var map: GoogleMap? = null
        fragment.getMapAsync { map = it }
        waitUntil { map != null }
        return map!!
    }

    /** Picks [value] from the dropdown named by [hint], as a tap on its popup row does. */
    private fun pick(hint: String, value: String) {
        val field = (wait(hint) as TextInputLayout).editText as AutoCompleteTextView
        field.showDropDown()
        waitUntil { field.isPopupShowing && (0 until field.adapter.count).any { field.adapter.getItem(it) == value } }
        // Advances the looper clock by 100 ms so the popup's pending work runs before the choice
        // is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // CompletionInfo carries value's adapter position; first throws if value has left the
        // adapter meanwhile.
        field.onCommitCompletion(CompletionInfo(0, (0 until field.adapter.count).first { field.adapter.getItem(it) == value }, null))
        idle()
        assertEquals(value, field.text.toString())
    }

    /**
     * Finds the record with the given id in one array of the server's state JSON; first throws
     * when none has that id.
     */
    private fun server(list: String, id: Int): JSONObject = JSONObject(Backend.state()).getJSONArray(list).let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.first { it.getInt("id") == id }
    }

    private fun subscription(id: Int) = server("subscriptions", id)

    private fun machine(id: Int) = server("machines", id)
}
