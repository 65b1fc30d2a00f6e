package eu.valtavik.valtra_app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import eu.valtavik.valtra_app.Driver.navController
import eu.valtavik.valtra_app.ui.Activity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * Subscription jobs from the app's start: the subscriptions waiting approval, one subscription and
 * its state changes, a request, a renewal and the instruction pages.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {

    /** The visible view showing [text] (as text or hint), searched from the window's root. */
    private fun Activity.find(text: String): View? {
        fun search(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if ((view as? TextView)?.text?.toString() == text || (view as? TextInputLayout)?.hint == text) return view
            return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) } }
        }
        return search(window.decorView)
    }

    private fun Activity.wait(text: String): View {
        waitUntil { find(text) != null }
        return find(text)!!
    }

    /** Taps [text], or the row or notice it sits in when only that takes taps, once it is enabled. */
    private fun Activity.tap(text: String) {
        var view = wait(text)
        while (!view.isClickable) view = view.parent as View
        waitUntil { view.isEnabled }
        view.performClick()
    }

    /** Waits for [destination], then lets its screen come up. */
    private fun Activity.at(destination: Int) {
        waitUntil { navController.currentDestination?.id == destination }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [value] from the dropdown named by [hint], as a tap on its popup row does. */
    private fun Activity.pick(hint: String, value: String) {
        val field = (wait(hint) as TextInputLayout).editText as AutoCompleteTextView
        waitUntil { field.adapter != null && (0 until field.adapter.count).any { field.adapter.getItem(it) == value } }
        field.requestFocus()
        field.showDropDown()
        waitUntil { field.isPopupShowing }
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        val row = (0 until list.adapter.count).first { list.adapter.getItem(it) == value }
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
        assertEquals(value, field.text.toString())
    }

    /** The server's subscriptions, by id. */
    private fun subscriptions(): Map<Int, JSONObject> {
        val list = JSONObject(Backend.state()).getJSONArray("subscriptions")
        return (0 until list.length()).map { list.getJSONObject(it) }.associateBy { it.getInt("id") }
    }

    private fun state(id: Int) = subscriptions()[id]!!.getString("subscriptionState")

    @Test
    fun `the banner opens the subscriptions waiting approval, or the one left waiting`() {
        val activity = Driver.startSignedIn()
        activity.tap("View")
        activity.at(R.id.subscriptionsFragment)
        activity.wait("AUW9R8KN20041932")
        activity.wait("AUS30E4MN0120064")
        // Only those waiting approval are listed: not the active subscription of M230 Kotitila.
        assertNull(activity.find("NFM230A7KM0412883"))

        // Rejecting the invitation leaves only the request waiting: the banner then opens it.
        activity.tap("AUS30E4MN0120064")
        activity.at(R.id.subscriptionFragment)
        activity.tap("Reject")
        activity.at(R.id.subscriptionsFragment)
        waitUntil { state(705) == "REJECTED" }
        activity.onBackPressed()
        activity.at(R.id.homeFragment)
        activity.tap("View")
        activity.at(R.id.subscriptionFragment)
        activity.wait("AUW9R8KN20041932")
    }

    @Test
    fun `a subscription shows with its service centre`() {
        val activity = Driver.startSignedIn()
        activity.tap("View")
        activity.tap("AUW9R8KN20041932")
        activity.at(R.id.subscriptionFragment)
        activity.wait("Waiting for the service center")
        activity.wait("Aurora W9")
        activity.tap("Details")
        activity.at(R.id.serviceCenterFragment)
        activity.wait("Lakeuden Traktorikorjaamo")
    }

    @Test
    fun `an invitation is accepted and later cancelled, a request withdrawn`() {
        val activity = Driver.startSignedIn()
        activity.tap("View")
        activity.tap("AUS30E4MN0120064")
        activity.tap("Accept")
        activity.at(R.id.invitationApprovedFragment)
        activity.wait("Invitation accepted")
        assertEquals("ACTIVE", state(705))

        activity.onBackPressed()
        activity.at(R.id.subscriptionFragment)
        activity.onBackPressed()
        activity.at(R.id.subscriptionsFragment)
        activity.tap("AUW9R8KN20041932")
        activity.tap("Withdraw request")
        waitUntil { state(707) == "WITHDRAWN" }
        // Nothing waits any more, so the list closes itself.
        activity.at(R.id.homeFragment)

        // The invitation's notification now opens the active subscription, which is cancelled.
        shadowOf(activity).clickMenuItem(R.id.notifications)
        activity.tap("Subscription invitation")
        activity.tap("View invitation")
        activity.at(R.id.subscriptionFragment)
        activity.tap("Cancel subscription")
        waitUntil { state(705) == "CANCELED" }
        activity.wait("Cancelled")
    }

    @Test
    fun `a subscription is requested for a machine found by its VIN`() {
        val activity = Driver.startSignedIn()
        shadowOf(activity).clickMenuItem(R.id.add_machine)
        activity.at(R.id.addMachineInstructionsFragment)
        activity.tap("Request subscription")
        activity.at(R.id.createSubscriptionRequestFragment)

        // The form's lists come from the shared info, which may still be loading.
        val countries = (activity.wait("Country") as TextInputLayout).editText as AutoCompleteTextView
        waitUntil { (countries.adapter?.count ?: 0) > 0 }
        val vin = (activity.wait("VIN") as TextInputLayout).editText!!
        vin.setText("NFM210XXXXXXXXXXX")
        vin.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        activity.wait("No machine with VIN NFM210XXXXXXXXXXX is waiting for a subscription")
        // a machine known by its brand alone leaves the series and model to be picked
        vin.setText("GR0000B3LM0558131")
        vin.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        activity.wait("Granum")
        assertNull(activity.find("Unknown error"))
        activity.pick("Brand", "Granum")
        activity.pick("Series", "C Series")
        activity.pick("Model", "C7")
        vin.setText("NFM210B3LM0558120")
        vin.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        activity.wait("Northfield")
        activity.wait("M210")
        activity.wait("Finland")
        activity.pick("Service centre", "Lakeuden Traktorikorjaamo")
        // another country drops the service centre chosen for the old one, and one with no plans says so
        activity.pick("Country", "Norway")
        waitUntil { (activity.find("Service centre") as TextInputLayout).editText!!.text.isEmpty() }
        activity.pick("Service centre", "Jæren Traktorservice AS")
        activity.wait("List is empty.")
        assertFalse(activity.wait("Send request").isEnabled)
        activity.pick("Country", "Finland")
        activity.pick("Service centre", "Lakeuden Traktorikorjaamo")
        activity.tap("Renews automatically")
        activity.tap("Send request")
        activity.at(R.id.requestSubmittedInstructionsFragment)
        val request = subscriptions().values.single { it.getInt("machineId") == 2201 }
        assertEquals("REQUEST", request.getString("subscriptionState"))
        assertEquals(302, request.getInt("serviceId"))
        assertEquals(401, request.getInt("subscriptionPlanId"))
        assertEquals(true, request.getBoolean("autoRenew"))
    }

    @Test
    fun `the selected machine's subscription is renewed`() {
        val activity = Driver.startSignedIn()
        activity.tap("C9 Puimuri")
        activity.at(R.id.machineFragment)
        activity.tap("Info")
        activity.tap("Renew subscription")
        activity.at(R.id.renewSubscriptionFragment)
        activity.pick("Service centre", "Pohjanmaan Konehuolto Oy")
        activity.tap("Renew subscription")
        activity.at(R.id.machineFragment)
        val renewal = subscriptions().values.single { it.getInt("machineId") == 2002 && it.getString("subscriptionState") == "REQUEST" }
        assertEquals(301, renewal.getInt("serviceId"))

        // A second renewal while the first still waits is refused: the form shows why and stays open.
        activity.tap("Info")
        activity.tap("Renew subscription")
        activity.at(R.id.renewSubscriptionFragment)
        activity.pick("Service centre", "Pohjanmaan Konehuolto Oy")
        activity.tap("Renew subscription")
        activity.wait("The machine already has a subscription waiting for approval")
        assertEquals(R.id.renewSubscriptionFragment, activity.navController.currentDestination?.id)
        assertEquals(listOf(renewal.getInt("id")), subscriptions().values.filter { it.getString("subscriptionState") == "REQUEST" && it.getInt("machineId") == 2002 }.map { it.getInt("id") })
    }

    @Test
    fun `the instruction pages open from Home's menu and a machine's notice`() {
        val activity = Driver.startSignedIn()
        shadowOf(activity).clickMenuItem(R.id.add_machine)
        activity.at(R.id.addMachineInstructionsFragment)
        activity.wait("Request subscription")
        activity.onBackPressed()
        activity.at(R.id.homeFragment)
        activity.tap("Start the machine to connect it")
        activity.at(R.id.runMachineInstructionsFragment)
        activity.wait("Run the machine")
        assertNull(activity.find("Request subscription"))
    }
}
