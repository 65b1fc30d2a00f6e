/*
 * Shows the home screen: a three-page tab pager with the user's machines, shared machines and a
 * map, plus a toolbar menu and a subscription banner. Four view models are scoped to the activity,
 * so selections made here are the ones the screens navigated to read. onViewCreated builds the
 * pager and tabs, then registers observers for session start, logout and, once machines reach
 * FINAL, notification taps and actions that route to machine, notification or subscription
 * screens. onResume and onPause switch live machine updates on and off, and onDestroyView releases
 * the tab mediator and adapter.
 */
package eu.valtavik.valtra_app.ui.screens.livefleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentHomeBinding
import eu.valtavik.valtra_app.misc.Converters
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesFragment
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.screens.livefleet.map.MapFragment
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel

class HomeFragment : Fragment() {
    companion object {
        /**
         * Used both as the page count and to find the map page as NUM_PAGES - 1 (index 2), so the
         * map must stay the last page if pages are added.
         */
        private const val NUM_PAGES = 3
    }

    private val binding by FragmentDataBindingDelegate<FragmentHomeBinding>(R.layout.fragment_home, this)
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * activityViewModels gives every fragment in the same activity the same instance, so values
     * set on selected here are seen by the destination screen.
     */
    private val notificationsViewModel: NotificationsViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private val subscriptionsViewModel: SubscriptionsViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private val profileViewModel: ProfileViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private val viewModel: MachinesViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu, onPrepareOptionsMenu and
        // onOptionsItemSelected callbacks are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views as
        // values change.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.subscriptions = subscriptionsViewModel
        binding.notifications = notificationsViewModel
        binding.profile = profileViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator and adapter belong to this view; they are released here and created again
        // in onViewCreated when a new view is built.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.pager.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        binding.pager.adapter = HomeStateAdapter()
        // Titles follow the page order in HomeStateAdapter.createFragment; any position past 2
        // leaves the tab without text.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.fleet_my_machines_tab)
                1 -> getString(R.string.fleet_shared_tab)
                2 -> getString(R.string.fleet_map_tab)
                else -> return@TabLayoutMediator
            }
        }
        tabLayoutMediator?.attach()
        // Tapping the map tab clears the selected machine
        val tab = binding.tabLayout.getTabAt(NUM_PAGES - 1)
        tab?.view?.setOnClickListener {
            viewModel.selected.value = null
        }
        binding.banner.setOnClickListener {
            navigateToSubscriptions()
        }
        // contentIfNotHandled hands out each event once, so a view recreated later does not
        // subscribe a second time for the same session event.
        viewModel.sessionReady.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also {
                viewModel.subscribe()
            }
        }
        profileViewModel.loggedOut.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also {
                // After logout the user is taken back up the navigation stack.
                findNavController().navigateUp()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == ViewModel.State.FINAL) {
                // Notification observers are registered only once machines reach FINAL, so
                // select(machineId) can find the machine. Every later FINAL emission replaces the
                // pair.
                notificationsViewModel.pendingNotification.removeObservers(viewLifecycleOwner)
                notificationsViewModel.pendingAction.removeObservers(viewLifecycleOwner)
                // A tapped notification is stored as the shared selection before navigating, so
                // the notification screen can read it, and is then marked as read.
                notificationsViewModel.pendingNotification.observe(viewLifecycleOwner) { event ->
                    event.contentIfNotHandled?.also {
                        notificationsViewModel.selected.value = it
                        findNavController().navigate(R.id.action_homeFragment_to_notificationFragment)
                        notificationsViewModel.markAsRead(it)
                    }
                }
                notificationsViewModel.pendingAction.observe(viewLifecycleOwner) { event ->
                    val notification = event.contentIfNotHandled ?: run {
                        return@observe
                    }
                    // Machine and alarm actions need a machineId. When both flags are set,
                    // viewAlarms wins, so the machine screen opens with startAtAlarms = true. If
                    // select fails, nothing is shown, but the event is still consumed.
                    if ((notification.viewMachine || notification.viewAlarms) && notification.machineId != null) {
                        if (viewModel.select(notification.machineId)) {
                            val startAt = if (notification.viewAlarms) {
                                "startAtAlarms"
                            } else {
                                "startAtInfo"
                            }
                            findNavController().navigate(
                                R.id.action_homeFragment_to_machineFragment,
                                bundleOf(startAt to true),
                            )
                            notificationsViewModel.markAsRead(notification)
                        }
                        // Returning here means a machine or alarm action never falls through to
                        // the invitation branch.
                        return@observe
                    }
                    if (notification.viewInvitation) {
                        // An invitation without a subscriptionId is dropped. If select finds no
                        // matching subscription, nothing happens and the notification stays
                        // unread.
                        if (notification.subscriptionId == null) {
                            return@observe
                        }
                        if (subscriptionsViewModel.select(notification.subscriptionId)) {
                            findNavController().navigate(R.id.action_homeFragment_to_subscriptionFragment)
                            notificationsViewModel.markAsRead(notification)
                            return@observe
                        }
                    }
                }
            }
        }
        // Opening with a "machine" argument preselects that machine and switches to the map. If
        // the key is absent, getInt yields 0, and that 0 is what gets passed to select.
        arguments?.run {
            val machineId = getInt("machine")
            if (viewModel.select(machineId)) {
                // The switch is posted so it runs after the pager has been laid out with its
                // adapter. setCurrentItem(2, false) jumps to the map without a scroll animation.
                binding.pager.post {
                    binding.tabLayout.getTabAt(NUM_PAGES - 1)?.select()
                    binding.pager.setCurrentItem(NUM_PAGES - 1, false)
                }
            }
            // Removing the key keeps a later view recreation from jumping to the map again.
            arguments?.remove("machine")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The shared menu has a refresh item, which this screen hides.
        menu.findItem(R.id.refresh).isVisible = false
    }

    /**
     * Handled items return true; anything else goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.logout -> {
            profileViewModel.logout()
            true
        }
        R.id.profile -> {
            findNavController().navigate(R.id.action_homeFragment_to_profile)
            true
        }
        R.id.notifications -> {
            findNavController().navigate(R.id.action_homeFragment_to_notificationsFragment)
            true
        }
        R.id.add_machine -> {
            findNavController().navigate(R.id.action_homeFragment_to_addMachineInstructionsFragment)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Live updates run only while the screen is resumed. The matching subscribe call is made
        // when sessionReady fires, and onPause undoes both.
        viewModel.live = true
        subscriptionsViewModel.refresh()
        // A notification refresh is skipped while one is already loading.
        if (notificationsViewModel.state.value != ViewModel.State.LOADING) {
            notificationsViewModel.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.live = false
        viewModel.unsubscribe()
    }

    private fun navigateToSubscriptions() {
        // With exactly one subscription waiting for approval, the banner opens that subscription
        // directly. With zero or several, it opens the list.
        val subscriptions = Converters.subscriptionsWaitingApproval(subscriptionsViewModel.items.value)
        if (subscriptions.size == 1) {
            subscriptionsViewModel.selected.value = subscriptions[0]
            Navigation.findNavController(requireView()).navigate(R.id.action_homeFragment_to_subscriptionFragment)
        } else {
            Navigation.findNavController(requireView()).navigate(R.id.action_homeFragment_to_subscriptionsFragment)
        }
    }

    /**
     * Inner, so it can use this fragment's childFragmentManager and view lifecycle. Page 1 reuses
     * MachinesFragment with the SHARED flag. The plain Fragment branch is outside the three
     * counted pages.
     */
    inner class HomeStateAdapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount() = NUM_PAGES

        override fun createFragment(position: Int) = when (position) {
            0 -> MachinesFragment()
            1 -> MachinesFragment().apply {
                arguments = bundleOf(MachinesFragment.SHARED to true)
            }
            2 -> MapFragment()
            else -> Fragment()
        }
    }
}
