/*
 * Robolectric tests of the notifications list and detail, deletion, push handling and Home's
 * unread badge, driving the real Activity and MessagingService against a backend. Server state is
 * read back through Backend.state() as JSON and written through an HTTPS endpoint. Every test
 * calls signIn() first, which sets the shared activity controller; fire() may replace it, and
 * activity and page() are read from whichever controller is current. Navigation and pushes are
 * synchronised by polling with waitUntil, then idling the main looper. The tall-screen qualifier
 * gives room for more list rows, which matters because row() only searches rows that are attached.
 */
package eu.valtavik.valtra_app

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper.getMainLooper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.messaging.FirebaseMessaging
import eu.valtavik.valtra_app.Driver.navController
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin
import eu.valtavik.valtra_app.services.MessagingService
import eu.valtavik.valtra_app.ui.Activity
import eu.valtavik.valtra_app.ui.views.MachineNotification
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The notification and push jobs, from the app's start against stubs/backend (Aino's notifications 501-507).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NotificationsTest {
    /**
     * Recomputed on each read; the shadow exposes the notifications the app has posted, keyed by
     * the id passed when posting.
     */
    private val systemNotifications get() = shadowOf(Driver.app.getSystemService(NotificationManager::class.java))
    /**
     * Assigned by signIn() and replaced by fire() for activity intents; reading it before signIn()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var app: ActivityController<Activity>
    /**
     * A getter rather than a stored value, so it follows the controller after fire() swaps it.
     */
    private val activity get() = app.get()

    @Test
    fun `the list opens from Home's menu with unread ones bold and follows the server on refresh`() {
        signIn()
        openList()
        // Unread rows are told apart from read ones only by a bold title typeface.
        assertTrue(bold("Service due soon"))
        assertFalse(bold("Machine sharing ended"))

        // The notification is created on the server only; it shows up only after the refresh menu
        // item reloads the list.
        serverAdds("Service booked")
        shadowOf(activity).clickMenuItem(R.id.refresh)
        waitUntil { row("Service booked") != null }
        assertTrue(bold("Service booked"))
    }

    @Test
    fun `with pushes off the list is an empty state whose button turns them on`() {
        // Set before the app starts, so it comes up with pushes already off.
        Driver.app.userPreferences.setNotificationsEnabled(false)
        signIn()
        openList()
        assertEquals(View.GONE, list().visibility)
        // no new token reaches the server while pushes are off
        push(Intent(NEW_TOKEN).putExtra("token", "token-while-off"))
        assertEquals("[]", registrations())

        // The !! makes a missing text fail the test with a NullPointerException.
        page().withText("Notifications are turned off.")!!
        page().withText("Turn on")!!.performClick()
        waitUntil { row("Service due soon") != null }
        // After turning pushes on, the app registers the current Firebase token, not the one
        // pushed while off.
        assertTrue(registrations().contains(FirebaseMessaging.getInstance().token.result))
        assertTrue(Driver.app.userPreferences.notificationsEnabled)
        assertFalse(registrations().contains("token-while-off"))
    }

    @Test
    fun `an opened notification is read on the server and its action opens what it names`() {
        signIn()
        openList()
        row("Engine coolant temperature high")!!.performClick()
        reach(R.id.notificationFragment)
        page().withText("M230 Kotitila reported an alarm: engine coolant temperature high.")!!
        // The server flips a notification's status to true once it is marked read.
        waitUntil { server(502)!!.getBoolean("status") }
        page().withText("View alarms")!!.performClick()
        reach(R.id.machineFragment)
        assertEquals(2, page().findViewById<ViewPager2>(R.id.pager).currentItem)
        page().withText("M230 Kotitila")!!

        // Two backs return from the machine screen through the detail to the list.
        activity.onBackPressed()
        activity.onBackPressed()
        reach(R.id.notificationsFragment)
        row("Subscription invitation")!!.performClick()
        reach(R.id.notificationFragment)
        page().withText("View invitation")!!.performClick()
        reach(R.id.subscriptionFragment)
        invitationShown()
    }

    @Test
    fun `a notification deleted from its row or its detail is gone from the server, and a failure says so`() {
        signIn()
        openList()
        (row("Service due soon")!!.withText("Delete")!!).performClick()
        waitUntil { row("Service due soon") == null }
        assertNull(server(501))

        row("Engine coolant temperature high")!!.performClick()
        reach(R.id.notificationFragment)
        shadowOf(activity).clickMenuItem(R.id.delete)
        reach(R.id.notificationsFragment)
        waitUntil { row("Engine coolant temperature high") == null }
        assertNull(server(502))

        // deleted meanwhile elsewhere: the server no longer has it
        runBlocking { Driver.app.notificationsService.delete(507) }
        row("Subscription ending")!!.withText("Delete")!!.performClick()
        waitUntil { activity.window.decorView.withText("Could not delete the notification.") != null }
    }

    @Test
    fun `a push in front refreshes the list and one behind posts a notification with its actions`() {
        signIn()
        openList()
        // serverAdds returns the created record, which becomes the push data; with the app in
        // front the list refreshes and nothing is posted.
        push(serverAdds("Hydraulic oil pressure low"))
        waitUntil { row("Hydraulic oil pressure low") != null }
        assertTrue(systemNotifications.allNotifications.isEmpty())

        sendBehind()
        push(pushOf(502))
        waitUntil { systemNotifications.getNotification(502) != null }
        val posted = systemNotifications.getNotification(502)
        assertEquals("Engine coolant temperature high", posted.extras.getString("android.title"))
        // Posted notifications use a channel whose id equals the package name.
        assertEquals(Driver.app.packageName, posted.channelId)
        assertEquals(listOf("View alarms", "Mark as read"), posted.actions.map { it.title.toString() })
        // a type with nothing to view gets only the mark as read action
        push(pushOf(504))
        waitUntil { systemNotifications.getNotification(504) != null }
        assertEquals(listOf("Mark as read"), systemNotifications.getNotification(504).actions.map { it.title.toString() })
        // a push whose data holds no notification is skipped
        push(JSONObject(mapOf("message" to "Hello")))
        assertEquals(2, systemNotifications.allNotifications.size)
    }

    @Test
    fun `a tapped push opens its detail, its view action the machine or subscription, its mark as read reads it`() {
        signIn()
        sendBehind()
        // Four pushes while behind; each is posted under its server id.
        listOf(501, 502, 505, 507).forEach { push(pushOf(it)) }
        waitUntil { systemNotifications.allNotifications.size == 4 }

        // On a notification with two actions, index 1 is "Mark as read", following the order
        // asserted in the push test.
        fire(systemNotifications.getNotification(507).actions[1].actionIntent)
        waitUntil { server(507)!!.getBoolean("status") }
        assertNull(systemNotifications.getNotification(507))

        // The content intent is an activity intent, so fire() restarts the Activity, which opens
        // the detail.
        fire(systemNotifications.getNotification(502).contentIntent)
        reach(R.id.notificationFragment)
        page().withText("M230 Kotitila reported an alarm: engine coolant temperature high.")!!
        waitUntil { server(502)!!.getBoolean("status") }
        assertNull(systemNotifications.getNotification(502))

        // Index 0 is the view action; for this notification it opens the machine screen at pager
        // page 1, and it also marks the notification read.
        fire(systemNotifications.getNotification(501).actions[0].actionIntent)
        reach(R.id.machineFragment)
        assertEquals(1, page().findViewById<ViewPager2>(R.id.pager).currentItem)
        page().withText("M230 Kotitila")!!
        waitUntil { server(501)!!.getBoolean("status") }

        fire(systemNotifications.getNotification(505).actions[0].actionIntent)
        reach(R.id.subscriptionFragment)
        invitationShown()
    }

    @Test
    fun `a new push token is registered with the server while pushes are on`() {
        signIn()
        push(Intent(NEW_TOKEN).putExtra("token", "rotated-token"))
        waitUntil { registrations().contains("rotated-token") }
    }

    @Test
    fun `Home's unread badge and the machine notices follow the data`() {
        signIn()
        // The badge is read from the toolbar's tag, cast to a nullable BadgeDrawable, so a missing
        // badge gives null rather than failing.
        val badge = { page().findViewById<View>(R.id.toolbar).tag as BadgeDrawable? }
        waitUntil { badge()?.number == 4 }
        openList()
        row("Service due soon")!!.performClick()
        reach(R.id.notificationFragment)
        waitUntil { server(501)!!.getBoolean("status") }
        activity.onBackPressed()
        activity.onBackPressed()
        reach(R.id.homeFragment)
        // Reading one of the four unread notifications brings the count from 4 to 3.
        waitUntil { badge()?.number == 3 }

        assertEquals(listOf("Threshing", "Active alarms 1"), notices("C9 Puimuri").take(2))
        // Only the prefix is checked because the rest of this notice varies.
        assertTrue(notices("C9 Puimuri")[2].startsWith("Subscription ends "))
        assertEquals(listOf("Start the machine to connect it"), notices("K170 Navetta"))
        assertEquals(listOf("Connection failed"), notices("M210 Urakointi"))
        assertEquals(listOf("Next service in 37 h", "Active alarms 1"), notices("M230 Kotitila"))
        assertEquals(listOf<String>(), notices("R160 Paalain"))
        assertEquals(listOf("No active subscription"), notices("S30 Ruisku"))
    }

    /** Starts the app signed in as Aino, as Driver.startSignedIn does, keeping its controller. */
    private fun signIn() {
        // Stored credentials let the app sign in by itself when it starts.
        Driver.app.credentialsStorage.credentials = RequestLogin(Driver.EMAIL, Driver.PASSWORD)
        app = Driver.start()
        reach(R.id.homeFragment)
    }

    private fun openList() {
        shadowOf(activity).clickMenuItem(R.id.notifications)
        reach(R.id.notificationsFragment)
        // && binds tighter than ||, so this waits for either a non-empty list or a shown "Turn on"
        // button, which covers the pushes-off state.
        waitUntil { page().findViewById<View>(R.id.notifications) != null && list().adapter!!.itemCount > 0 || page().withText("Turn on")?.isShown == true }
    }

    /** The app goes behind: its screen stops and its process is no longer foreground. */
    private fun sendBehind() {
        app.pause().stop()
        // Reporting this process as cached makes a process-importance check see the app as not in
        // the foreground.
        val info = RunningAppProcessInfo().apply { pid = Process.myPid(); importance = RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(Driver.app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
    }

    /** Fires a notification's intent as the system would: an activity intent clears the task and starts ui.Activity. */
    private fun fire(intent: PendingIntent) {
        // Broadcast intents are sent in place and the main looper is idled so their receiver runs;
        // the early return keeps the current activity.
        if (shadowOf(intent).isBroadcast) return intent.send().also { shadowOf(getMainLooper()).idle() }
        // Any other intent tears down the current activity and builds a fresh one from the pending
        // intent's saved intent.
        app.pause().stop().destroy()
        app = Robolectric.buildActivity(Activity::class.java, shadowOf(intent).savedIntent).setup()
    }

    /** Starts MessagingService as the push service does, and waits until it has handled the intent. */
    private fun push(intent: Intent): ServiceController<MessagingService> =
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
            .also { service -> waitUntil { shadowOf(service.get()).isStoppedBySelf } }

    /**
     * Each non-null field becomes a string extra, so {"id":502,"status":false} yields extras
     * id="502" and status="false".
     */
    private fun push(notification: JSONObject) = push(Intent(RECEIVE).apply {
        notification.keys().forEach { if (!notification.isNull(it)) putExtra(it, notification.get(it).toString()) }
    })

    /** The push the server sends for its notification [id]: its fields as strings. */
    private fun pushOf(id: Int) = server(id)!!

    private fun reach(destination: Int) {
        waitUntil { activity.navController.currentDestination?.id == destination }
        // Idling runs the main-thread work queued once the destination has been reached, such as
        // binding its views.
        shadowOf(getMainLooper()).idle()
    }

    /**
     * The nav host's primary navigation fragment is the destination currently shown; requireView()
     * throws if it has no view.
     */
    private fun page(): View = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun list() = page().findViewById<RecyclerView>(R.id.notifications)
    /**
     * Only rows currently laid out as children are searched; null means no such row is attached.
     */
    private fun row(title: String) = list().children.find { it.withText(title) != null }
    private fun bold(title: String) = row(title)!!.withText(title)!!.typeface.style == Typeface.BOLD
    /** The notice rows shown under a machine in Home's list, each as its message and detail. */
    private fun notices(machine: String): List<String> {
        // Home's list may still be filling after coming back to it
        waitUntil { page().withText(machine) != null }
        var row: View = page().withText(machine)!!
        // Climbs from the machine's name until its parent is the RecyclerView, giving that
        // machine's whole row.
        while (row.parent !is RecyclerView) row = row.parent as View
        // Flattens the subtree depth-first, the view first and then each child's subtree.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: listOf())
        // Only shown notices count; the two texts are joined with a space and trimmed, so an empty
        // detail leaves the message alone.
        return all(row).filterIsInstance<MachineNotification>().filter { it.isShown }.map { notice ->
            listOf(R.id.message, R.id.detail).map { notice.findViewById<TextView>(it).text }.joinToString(" ").trim()
        }
    }

    /** The invitation 705 (S30 Ruisku's demo plan) shows in the subscription screen. */
    private fun invitationShown() = listOf("AUS30E4MN0120064", "Waiting for your approval", "Demo plan").forEach { page().withText(it)!! }

    /**
     * Depth-first, exact text match; hidden TextViews are skipped, so the first shown match wins.
     */
    private fun View.withText(text: String): TextView? =
        if (this is TextView && this.text.toString() == text && isShown) this
        else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }

    /**
     * The whole backend state is parsed on every call; null means the server has no notification
     * with this id, as after a delete.
     */
    private fun server(id: Int): JSONObject? = JSONObject(Backend.state()).getJSONArray("notifications")
        .let { all -> (0 until all.length()).map(all::getJSONObject).find { it.getInt("id") == id } }

    /**
     * The user is picked by id 101, and first() throws if there is none; returning the JSON array
     * as a string supports both the "[]" check and substring checks.
     */
    private fun registrations() = JSONObject(Backend.state()).getJSONArray("users")
        .let { all -> (0 until all.length()).map(all::getJSONObject).first { it.getInt("id") == 101 } }
        .getJSONArray("registrations").toString()

    /** The server makes a new notification for Aino, as it does before pushing it. */
    private fun serverAdds(title: String): JSONObject {
        val connection = URL(Backend.URL + "__notifications").openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("""{"userId": 101, "notificationType": "machineAlarm", "machineId": 2001, "machineName": "M230 Kotitila",
                "title": "$title", "message": "$title", "callToAction": "VIEW_ALARMS"}""".toByteArray())
        }
        // The response body is parsed as the created notification, the same shape server()
        // returns.
        return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    }

    companion object {
        /**
         * The action that delivers a push message to MessagingService.
         */
        const val RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        /**
         * The action that hands a refreshed token to MessagingService.
         */
        const val NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
