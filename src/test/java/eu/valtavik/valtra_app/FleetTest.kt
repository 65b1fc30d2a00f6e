/*
 * Drives Home and its live fleet tabs end to end under Robolectric, on a tall screen, against the
 * stubs backend. Each test calls signIn, which stores credentials, starts the Activity through
 * Driver and waits until Home shows and the view model holds both machines and fleet. Assertions
 * then read views by their visible text, the GoogleMap's markers, polylines and camera, the
 * MachinesViewModel fetched from the Activity, and the server's liveSessions count from
 * Backend.state. Waits go through waitFor instead of waitUntil, because the selected marker's
 * animation keeps the main looper from ever going idle.
 */
package eu.valtavik.valtra_app

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import eu.valtavik.valtra_app.Driver.navController
import eu.valtavik.valtra_app.databinding.ListItemMachineBinding
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin
import eu.valtavik.valtra_app.ui.Activity
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.views.BarMeter
import kotlin.math.abs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The Home and live fleet jobs, from the app's start against stubs/backend, signed in as Aino: her machines
 * 2001-2008 (2001-2003 located and followed live), and 2101-2102 shared with her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FleetTest {
    /**
     * Kept alongside activity so that tests can pause and resume the Activity's lifecycle
     * directly.
     */
    private lateinit var controller: ActivityController<Activity>
    private lateinit var activity: Activity
    /**
     * Fetched again on every read from the Activity's ViewModelStore. After the first creation,
     * ViewModelProvider returns the instance already stored under MachinesViewModel's key and does
     * not build a new one.
     */
    private val vm get() = ViewModelProvider(activity, ViewModelFactory(Driver.app))[MachinesViewModel::class.java]

    @Test
    fun `Home shows the tabs, the fleet count, the waiting banner and the menu with the unread badge`() {
        signIn()
        val tabs = home().findViewById<TabLayout>(R.id.tabLayout)
        // Titles are read in tab order, so any reordering of the pager's tabs fails here.
        assertEquals(listOf("My machines", "Shared", "Map"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A lambda rather than a value, because Home's view is rebuilt after navigation and each
        // read must look the toolbar up again.
        val toolbar = { home().findViewById<Toolbar>(R.id.toolbar) }
        // Ten is the eight own machines plus the two shared ones in the backend data.
        waitFor { toolbar().subtitle == "10 machines" }
        waitFor { home().withText("Subscriptions are waiting for your approval.") != null }
        // the badge sits on the notifications item (it has a place), with Aino's four unread ones
        val badge = { toolbar().tag as BadgeDrawable? }
        waitFor { badge()?.number == 4 && badge()!!.isVisible && !badge()!!.bounds.isEmpty }
        assertFalse(toolbar().menu.findItem(R.id.refresh).isVisible)
        // clickMenuItem dispatches the selection through the Activity's options menu, as a tap on
        // the Profile item would.
        shadowOf(activity).clickMenuItem(R.id.profile)
        reach(R.id.profileFragment)
        // back on Home, its new toolbar has the badge again
        activity.onBackPressed()
        reach(R.id.homeFragment)
        waitFor { badge()?.number == 4 && !badge()!!.bounds.isEmpty }
    }

    @Test
    fun `my machines list with levels, signals and notices opens a machine and shows one on the map`() {
        signIn()
        // Eight rows, one per own machine, in the order the list shows them.
        assertEquals(listOf("C9 Puimuri", "K170 Navetta", "M210 Urakointi", "M230 Kotitila", "R160 Paalain",
            "S30 Ruisku", "W9 Niittokone", "K150 Vanha"), names(0))
        // row waits until the RecyclerView has bound a row that holds this exact shown text.
        val combine = row(0, "C9 Puimuri")
        // fuel, AdBlue and grain tank; the fuel level falls as the machine works live
        assertEquals(listOf(55, 62), combine.levels().drop(1))
        listOf("1187 h", "Threshing", "Active alarms").forEach { combine.withText(it)!! }
        // 75 is looked for inside the Target load label's parent, so it must sit next to that
        // label and not anywhere else on the row.
        row(0, "R160 Paalain").withText("Target load")!!.parent.let { (it as View).withText("75")!! }
        row(0, "K170 Navetta").withText("Start the machine to connect it")!!
        // Taps the first entry of the active alarm group. The machine screen must then open on
        // page index 2, which is Health in the Statistics, Info, Health order.
        combine.findViewById<ViewGroup>(R.id.activeAlarm).getChildAt(0).performClick()
        reach(R.id.machineFragment)
        waitFor { activity.findViewById<ViewPager2>(R.id.pager).currentItem == 2 }
        activity.onBackPressed()
        reach(R.id.homeFragment)

        row(0, "M230 Kotitila").performClick()
        reach(R.id.machineFragment)
        // 2001 is M230 Kotitila's id; a plain row tap must select that machine in the view model.
        assertEquals(2001L, vm.selected.value!!.id)
        activity.onBackPressed()
        reach(R.id.homeFragment)

        // Show on map stays on Home. It switches the pager to the Map page and opens the sheet for
        // machine 2003.
        row(0, "R160 Paalain").withText("Show on map")!!.performClick()
        reach(R.id.homeFragment)
        waitFor { pager().currentItem == 2 && sheet()?.withText("R160 Paalain") != null }
        assertEquals(2003L, vm.selected.value!!.id)
    }

    @Test
    fun `machines shared with me are listed on their own tab`() {
        signIn()
        tab(1)
        assertEquals(listOf("C7 Niemi", "M210 Niemi"), names(1))
        row(1, "M210 Niemi").withText("5321 h")!!
    }

    @Test
    fun `the map clusters machines, zooms into a cluster, opens a machine's sheet with directions, shows all and changes type`() {
        signIn()
        tab(2)
        // map() waits for getMapAsync on the Map page's fragment, so it also waits for that page
        // to exist.
        val map = map()
        // two places, each a cluster (no machine title), with the day's routes drawn
        waitFor { map.markers.size == 2 }
        assertTrue(map.markers.all { it.title == null && it.icon != null })
        // each machine's latest route carries its VIN; earlier ones of the day none
        val models = { vm.fleet.value!!.machineStatisticsModels!! }
        // Two checks. First, the set of polyline tags must equal the VINs of the models that have
        // routes. Second, the polyline count must equal the sum of all route sizes. For example,
        // routes of sizes 2 and 1 give three polylines, two of them tagged. isNotEmpty stops both
        // sides from matching at zero before the data has come.
        waitFor { map.polylines.mapNotNull { it.tag }.toSet() == models().filter { !it.route.isNullOrEmpty() }.map { it.vin }.toSet() &&
            map.polylines.size == models().sumOf { it.route?.size ?: 0 } && map.polylines.isNotEmpty() }
        // The camera fitted to the whole fleet, kept to compare zooms after a cluster tap and
        // after Show all.
        val fitted = map.cameraPosition

        // south picks the cluster with the lowest latitude. Tapping it must zoom in far enough to
        // split it into three titled machine markers.
        map.performMarkerClick(south(map))
        waitFor { map.markers.mapNotNull { it.title }.containsAll(listOf("M230 Kotitila", "C9 Puimuri", "R160 Paalain")) }
        assertTrue(map.cameraPosition.zoom > fitted.zoom)
        // Routes stay shown at this closer zoom; the later test checks that they hide below city
        // zoom.
        assertTrue(map.polylines.all { it.isVisible })

        map.performMarkerClick(marker(map, "M230 Kotitila"))
        waitFor { sheet()?.withText("M230 Kotitila") != null }
        assertEquals(2001L, vm.selected.value!!.id)
        // speed, engine speed, engine load and fuel rate
        listOf("9", "1650", "58", "19").forEach { sheet()!!.withText(it)!! }
        assertEquals(71, sheet()!!.levels()[1])

        directions().performClick()
        // nextStartedActivity pops the intent the directions button started. Only its action is
        // checked, and that its data ends with the selected machine's coordinates as destination.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val at = vm.selected.value!!.latestValues!!.location!!.latLng
        assertTrue(intent.dataString!!, intent.dataString!!.endsWith("destination=${at.latitude},${at.longitude}"))

        home().findViewById<View>(R.id.showAll).performClick()
        // the machines have moved on meanwhile, so the fitted camera is near the first one
        waitFor { abs(map.cameraPosition.zoom - fitted.zoom) < 0.5 }
        // Show all also clears the selection, which hides the directions button.
        assertNull(vm.selected.value)
        assertEquals(View.GONE, directions().visibility)

        // changeType toggles between normal and hybrid, so two clicks return to normal.
        home().findViewById<View>(R.id.changeType).performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        home().findViewById<View>(R.id.changeType).performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
    }

    @Test
    fun `machines followed live move on the map, in the sheet and in the list, while Home is shown`() {
        signIn()
        // One open session on the server shows that Home began following machines live after
        // sign-in.
        waitFor { liveSessions() == 1 }
        tab(2)
        val map = map()
        waitFor { map.markers.size == 2 }
        map.performMarkerClick(south(map))
        waitFor { map.markers.any { it.title == "M230 Kotitila" } }
        // M230's marker position before any update. The held location must first move away from
        // it, then the marker must catch up with that location.
        val start = marker(map, "M230 Kotitila").position
        map.performMarkerClick(marker(map, "M230 Kotitila"))
        waitFor { vm.selected.value?.latestValues!!.location!!.latLng != start }
        waitFor { marker(map, "M230 Kotitila").position == vm.selected.value!!.latestValues!!.location!!.latLng }

        tab(0)
        // Reads the machine bound to the row through data binding, so the list's own bound item is
        // checked for movement, not the view model.
        val bound = { DataBindingUtil.getBinding<ListItemMachineBinding>(row(0, "M230 Kotitila"))!!.machine!! }
        waitFor { bound().latestValues!!.location!!.latLng != start }

        // Home pauses: the session ends on the server and no update comes any more, until Home is back
        row(0, "M230 Kotitila").performClick()
        reach(R.id.machineFragment)
        waitFor { liveSessions() == 0 }
        assertStill()
        activity.onBackPressed()
        reach(R.id.homeFragment)
        waitFor { liveSessions() == 1 }
        moving()
        // the map made again for Home's new view shows the machines too
        tab(2)
        val again = map()
        waitFor { again.markers.size == 2 }
    }

    @Test
    fun `a cluster tap only zooms and a machine tap selects, a tap beside them or on the map tab clears it, routes hide below city zoom`() {
        signIn()
        tab(2)
        val map = map()
        waitFor { map.markers.size == 2 }
        map.performMarkerClick(south(map))
        waitFor { map.markers.any { it.title == "C9 Puimuri" } }
        // A cluster tap only zooms: nothing is selected and no sheet opens.
        assertNull(vm.selected.value)
        assertNull(sheet())

        map.performMarkerClick(marker(map, "C9 Puimuri"))
        waitFor { sheet()?.withText("C9 Puimuri") != null }
        // A map tap at a point away from the markers clears the selection and closes the sheet.
        map.performMapClick(LatLng(62.5, 22.5))
        waitFor { sheet() == null }
        assertNull(vm.selected.value)

        map.performMarkerClick(marker(map, "C9 Puimuri"))
        waitFor { sheet()?.withText("C9 Puimuri") != null }
        // Tapping the Map tab while already on it also clears the selection.
        tab(2)
        waitFor { sheet() == null }
        assertNull(vm.selected.value)

        // At zoom 7 the machines merge back into a single cluster and no route stays visible.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.cameraPosition.target, 7f))
        waitFor { map.markers.size == 1 && map.polylines.none { it.isVisible } }
    }

    @Test
    fun `show on map from the shared list centres on that machine and follows it, otherwise Home opens on my machines`() {
        signIn()
        // Without Show on map, Home opens on My machines with nothing selected.
        assertEquals(0, pager().currentItem)
        assertNull(vm.selected.value)
        tab(1)
        row(1, "M210 Niemi").withText("Show on map")!!.performClick()
        reach(R.id.homeFragment)
        waitFor { pager().currentItem == 2 && sheet()?.withText("M210 Niemi") != null }
        assertEquals(2101L, vm.selected.value!!.id)
        val map = map()
        val first = vm.selected.value!!.latestValues!!.location!!.latLng
        // Zoom 18, with the camera target on the machine's newest location after it has moved,
        // shows that the camera follows the machine and did not just centre on it once.
        waitFor { map.cameraPosition.zoom == 18f && vm.selected.value!!.latestValues!!.location!!.latLng != first &&
            map.cameraPosition.target == vm.selected.value!!.latestValues!!.location!!.latLng }
    }

    @Test
    fun `the live session also ends when the app pauses, and none is left open by a refresh that ends meanwhile`() {
        signIn()
        waitFor { liveSessions() == 1 }
        // Pausing the Activity alone, while Home stays on screen, must end the live session on the
        // server.
        controller.pause()
        waitFor { liveSessions() == 0 }
        assertStill()
        // back and away again while Home's refresh is loading: no session is left open. The refresh itself
        // may move it once, to where the server's last update before the pause left it
        val loaded = vm.fleet.value
        // resume starts a refresh and pause comes before it ends; ending that refresh must not
        // open a session again.
        controller.resume().pause()
        // !== compares references, so any newly set fleet value, even an equal one, marks the
        // refresh as done.
        waitFor { vm.fleet.value !== loaded }
        assertStill()
        assertEquals(0, liveSessions())
        controller.resume()
        waitFor { liveSessions() == 1 }
        moving()
    }

    /**
     * As waitUntil, running at most 200 tasks of the main looper at a time: the selected machine's marker
     * fades in and out for as long as it is selected, so its frames never end.
     */
    private fun waitFor(condition: () -> Boolean) {
        val looper = shadowOf(getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // runOneTask runs one queued task at a time. Capping each batch at 200 lets the
            // condition be checked again even while the fade keeps posting frames.
            repeat(200) { if (!looper.isIdle) looper.runOneTask() }
            // Sleeping on the test thread gives server responses, handled on other threads, time
            // to arrive.
            Thread.sleep(20)
        }
    }

    private fun signIn() {
        Driver.app.credentialsStorage.credentials = RequestLogin(Driver.EMAIL, Driver.PASSWORD)
        // Driver.start closes the previous test's Activity and resets the server data before
        // building a new one.
        controller = Driver.start()
        activity = controller.get()
        reach(R.id.homeFragment)
        // the map fits its camera to the fleet's statistics when it loads, so they must have come
        waitFor { vm.machines.value != null && vm.fleet.value != null }
    }

    /** Where M230 Kotitila is, as the app holds it. */
    private fun m230() = vm.machines.value!!.first { it.id == 2001L }.latestValues!!.location!!.latLng

    /** No update moves M230 Kotitila for two seconds. */
    private fun assertStill() {
        val at = m230()
        val end = System.currentTimeMillis() + 2000
        // The two seconds pass inside waitFor, so the main looper keeps running and any update
        // posted meanwhile would be applied and caught.
        waitFor { System.currentTimeMillis() > end }
        assertEquals(at, m230())
    }

    /** Updates move M230 Kotitila again, twice (a refresh moves it once at most). */
    private fun moving() = repeat(2) {
        val at = m230()
        waitFor { m230() != at }
    }

    private fun reach(destination: Int) {
        waitFor { activity.navController.currentDestination?.id == destination }
    }

    /**
     * The NavHost's primary navigation fragment is the fragment of the current destination, here
     * Home.
     */
    private fun home(): View = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment as "f" plus its item id. By
     * default the item id is the position, so "f2" is the Map page.
     */
    private fun page(index: Int): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f$index")

    private fun tab(index: Int) {
        home().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.performClick()
        // Also waits for the page fragment's view, since pages are built only once they are shown.
        waitFor { pager().currentItem == index && page(index)?.view != null }
    }

    private fun pager() = home().findViewById<ViewPager2>(R.id.pager)

    /** The cluster of the three machines at Kotipelto, south of the shared ones. */
    private fun south(map: GoogleMap) = map.markers.minByOrNull { it.position.latitude }!!

    /**
     * Each list page holds a RecyclerView with id machines; the result is null until that page has
     * a view.
     */
    private fun list(index: Int) = page(index)?.view?.findViewById<RecyclerView>(R.id.machines)

    private fun names(index: Int): List<String> {
        waitFor { (list(index)?.childCount ?: 0) > 0 }
        // Only rows the RecyclerView has laid out are its children; the h2000dp screen is tall
        // enough for all eight to be laid out at once.
        return list(index)!!.children.map { it.findViewById<TextView>(R.id.name).text.toString() }.toList()
    }

    private fun row(index: Int, name: String): View {
        waitFor { list(index)?.children?.any { it.withText(name) != null } == true }
        return list(index)!!.children.first { it.withText(name) != null }
    }

    private fun map(): GoogleMap {
        var map: GoogleMap? = null
        val mapFragment = page(2)!!.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is handed to the callback on the main looper, so waitFor must run tasks before
        // the map is set.
        mapFragment.getMapAsync { map = it }
        waitFor { map != null }
        return map!!
    }

    /**
     * first throws when no marker has this title, for example while the machines are still
     * clustered.
     */
    private fun marker(map: GoogleMap, title: String): Marker = map.markers.first { it.title == title }

    /** The bottom sheet's card, when shown. */
    private fun sheet(): View? = home().findViewById<ViewGroup>(R.id.bottomSheetBehavior)?.getChildAt(1)?.takeIf { it.isShown }

    /**
     * The directions button is the first child of the bottom sheet container; sheet() reads the
     * card as the second.
     */
    private fun directions(): View = (home().findViewById<View>(R.id.bottomSheetBehavior) as ViewGroup).getChildAt(0)

    /**
     * liveSessions is the count of open live sessions in the server's state JSON.
     */
    private fun liveSessions() = JSONObject(Backend.state()).getInt("liveSessions")

    /** The fill levels (percent) of the bars shown, in order. */
    private fun View.levels(): List<Int> = if (this is BarMeter) listOfNotNull(
        BarMeter::class.java.getDeclaredField("_percentage").apply { isAccessible = true }.getInt(this).takeIf { isShown })
        else (this as? ViewGroup)?.children?.flatMap { it.levels() }?.toList() ?: emptyList()

    /**
     * Depth-first search for a shown TextView whose whole text equals text. It returns the first
     * match in child order, or null.
     */
    private fun View.withText(text: String): TextView? =
        if (this is TextView && this.text.toString() == text && isShown) this
        else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }
}
