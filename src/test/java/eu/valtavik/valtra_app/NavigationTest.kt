/*
 * A Robolectric test that signs in, then walks every destination in a fixed map, navigating with
 * the arguments each screen expects and checking that the nav controller lands on it. Before
 * walking, it loads the notifications and subscriptions lists and sets selections on the machine,
 * notification and subscription view models. Screens that show a single item can then read it from
 * those shared models. After each step it waits a fixed 300 ms, so the screen's own loading runs
 * before the next navigation.
 */
package eu.valtavik.valtra_app

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import eu.valtavik.valtra_app.Driver.navController
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Test
    fun `each destination opens with the arguments the code passes it`() {
        val activity = Driver.startSignedIn()
        // The provider uses the activity's store, so these are the model instances kept for the
        // activity and reachable from its fragments.
        val models = ViewModelProvider(activity, ViewModelFactory(Driver.app))
        val notifications = models.get(NotificationsViewModel::class.java)
        val subscriptions = models.get(SubscriptionsViewModel::class.java)
        waitUntil { notifications.items.value != null && subscriptions.items.value != null }
        // The screens that show a selection find it where the list screens leave it.
        models.get(MachinesViewModel::class.java).select(2001)
        notifications.selected.value = notifications.items.value!!.first()
        subscriptions.select(705)

        // mapOf keeps insertion order, so destinations are visited exactly in this order; a null
        // value navigates with no arguments bundle.
        val destinations = mapOf(
            R.id.eulaFragment to bundleOf("page" to "eula"),
            R.id.webviewFragment to bundleOf("url" to Backend.URL + "privacy"),
            R.id.registerEmailFragment to null,
            R.id.registerationCompletedFragment to null,
            R.id.recoverFragment to null,
            R.id.activateFragment to bundleOf("code" to "ACT-7Q2M9K"),
            R.id.fillFormFragment to bundleOf("code" to "ACT-7Q2M9K", "email" to "new.farmer@example.com"),
            R.id.changePasswordFragment to bundleOf("code" to "RST-4H8P2W"),
            R.id.profileFragment to null,
            R.id.editUserNameFragment to null,
            R.id.editPhoneNumberFragment to null,
            R.id.editAddressFragment to null,
            R.id.editCountryFragment to null,
            R.id.editSystemUnitFragment to null,
            R.id.machineFragment to bundleOf("startAtInfo" to true),
            R.id.fullScreenMapFragment to bundleOf("machine_name" to "6S", "machine_id" to 2001L,
                "statistics_date" to "2026-12-17", "toolbar_date" to "17.12.2026"),
            R.id.editMachineDetailsFragment to null,
            R.id.serviceCenterFragment to bundleOf("name" to "Partner", "id" to 301),
            R.id.notificationsFragment to null,
            R.id.notificationFragment to null,
            R.id.subscriptionsFragment to null,
            R.id.subscriptionFragment to null,
            R.id.invitationApprovedFragment to null,
            R.id.createSubscriptionRequestFragment to null,
            R.id.renewSubscriptionFragment to null,
            R.id.addMachineInstructionsFragment to bundleOf("step" to 1),
            R.id.requestSubmittedInstructionsFragment to bundleOf("step" to 2),
            R.id.runMachineInstructionsFragment to bundleOf("step" to 3),
            R.id.eulaAcceptanceDialogFragment to null,
        )
        for ((destination, arguments) in destinations) {
            activity.navController.navigate(destination, arguments)
            // A missing current destination gives null here and fails the comparison, just like
            // landing on the wrong id.
            assertEquals(destination, activity.navController.currentDestination?.id)
            // Each screen's own calls come back, and their answers are bound, before the next.
            val settled = System.currentTimeMillis() + 300
            waitUntil { System.currentTimeMillis() > settled }
        }
    }
}
