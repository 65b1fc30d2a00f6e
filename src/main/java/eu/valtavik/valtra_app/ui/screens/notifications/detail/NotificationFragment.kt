/*
 * Shows the notification held as `selected` in the activity-scoped NotificationsViewModel and
 * turns its action button into navigation to a machine or subscription screen. The three view
 * models are shared with the activity, so this screen reads its notification from one and, before
 * navigating, sets the selection on the machines or subscriptions model. The delete menu item
 * deletes the selected notification and pops back, and deletion errors emitted by the view model
 * appear as a snackbar.
 */
package eu.valtavik.valtra_app.ui.screens.notifications.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentNotificationBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel

class NotificationFragment : Fragment() {

    private val binding by FragmentDataBindingDelegate<FragmentNotificationBinding>(R.layout.fragment_notification, this)

    /**
     * activityViewModels scopes these instances to the host activity, so other fragments of that
     * activity get the same objects and the same selection state.
     */
    private val viewModel by activityViewModels<NotificationsViewModel> { ViewModelFactory(activity?.application as App) }
    private val machinesViewModel by activityViewModels<MachinesViewModel> { ViewModelFactory(activity?.application as App) }
    private val subscriptionsViewModel by activityViewModels<SubscriptionsViewModel> { ViewModelFactory(activity?.application as App) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called and the
        // delete item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.run {
            // Gives the layout's bindings a lifecycle so LiveData they read updates the views.
            lifecycleOwner = this@NotificationFragment
            vm = viewModel
            machines = machinesViewModel
            subscriptions = subscriptionsViewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set up the toolbar
        setDefaultToolbar(binding.toolbar)
        binding.toolbar.title = ""

        binding.action.setOnClickListener {
            val notification = viewModel.selected.value
            if (notification != null) {
                // Machine navigation is checked first and needs a machineId. With viewAlarms true
                // but machineId null, control falls to the invitation check instead.
                if ((notification.viewMachine || notification.viewAlarms) && notification.machineId != null) {
                    // Open the machine
                    if (machinesViewModel.select(notification.machineId)) {
                        // viewAlarms wins when both flags are set. The chosen key is passed as a
                        // true boolean argument to the machine screen.
                        val startAt = if (notification.viewAlarms) {
                            "startAtAlarms"
                        } else {
                            "startAtInfo"
                        }
                        findNavController().navigate(
                            R.id.action_notificationFragment_to_machineFragment,
                            bundleOf(startAt to true)
                        )
                    }
                } else if (notification.viewInvitation && notification.subscriptionId != null) {
                    // Navigation happens only if select reports success. Otherwise the button
                    // click does nothing.
                    if (subscriptionsViewModel.select(notification.subscriptionId)) {
                        findNavController().navigate(R.id.action_notificationFragment_to_subscriptionFragment)
                    }
                }
            }
        }

        // Show deletion error events if necessary
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                // Runs only when contentIfNotHandled yields a value. The observer is tied to
                // viewLifecycleOwner and is dropped with the view.
                Snackbar.make(binding.root, R.string.notification_deletion_failed_title, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) { }
                    .show()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_delete, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is ignored, and the delete item is handled here.
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.delete) {
            // With no notification selected, nothing is deleted, no navigation happens, and the
            // item still counts as handled.
            viewModel.selected.value?.let { notification ->
                viewModel.delete(notification)
                findNavController().popBackStack()
            }
            return true
        }
        return false
    }

}
