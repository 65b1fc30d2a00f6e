/*
 * Shows the machine selected in the activity-shared MachinesViewModel as three pages (statistics,
 * info, health) in a ViewPager2 tied to a TabLayout. Arguments read in onCreate choose a starting
 * page. onViewCreated installs the adapter and tab mediator, then applies that choice.
 * onDestroyView tears both down before dropping the binding. If nothing is selected the fragment
 * navigates back. The toolbar title and the show-on-map menu item follow the selected machine.
 */
package eu.valtavik.valtra_app.ui.screens.machine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentMachineBinding
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.screens.machine.health2.HealthFragment
import eu.valtavik.valtra_app.ui.screens.machine.info.MachineInfoFragment
import eu.valtavik.valtra_app.ui.screens.machine.statistics.StatisticsFragment

class MachineFragment : Fragment() {

    private var _binding: FragmentMachineBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws.
     */
    private val binding get() = _binding!!

    /**
     * These one-shot flags are cleared once applied, so a later view recreation in the same
     * fragment instance doesn't jump to that tab again.
     */
    private var startAtAlarms = false
    private var startAtInfo = false

    private val viewModel: MachinesViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Missing arguments or keys give false.
        startAtAlarms = this.arguments?.getBoolean("startAtAlarms") ?: false
        startAtInfo = this.arguments?.getBoolean("startAtInfo") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMachineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The mediator and adapter hold the pager, tabs and view lifecycle, so they are released
        // before the binding is nulled.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        binding.pager.adapter = null

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.adapter = MachineStateAdapter()

        // Titles are given by position and must match the page order in
        // MachineStateAdapter.createFragment.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.machine_statistics_tab)
                1 -> tab.text = getString(R.string.machine_info_tab)
                2 -> tab.text = getString(R.string.machine_health_tab)
            }
        }.also { it.attach() }

        // An inactive subscription overrides both argument flags: it opens the info page and hides
        // the tab strip. With no selection the comparison is false, and the flags decide.
        if (viewModel.selected.value?.isSubscriptionActive == false) {
            setTab(1)
            binding.tabLayout.visibility = View.GONE
        } else if (startAtAlarms) {
            // The health tab's badge shows the alarm count, or 0 with no selection.
            binding.tabLayout.getTabAt(2)?.orCreateBadge?.number = viewModel.selected.value?.alarmCount ?: 0
            setTab(2)
            startAtAlarms = false
        } else if (startAtInfo) {
            setTab(1)
            startAtInfo = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setDefaultToolbar(binding.toolbar)

        // onActivityCreated runs after onViewCreated, so the pager is already built when the
        // fragment leaves with no selection.
        if (viewModel.selected.value == null) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_machine, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item is hidden unless isConnected() is true, including when nothing is selected.
        menu.findItem(R.id.showOnMap).isVisible = viewModel.selected.value?.isConnected() == true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.showOnMap -> {
                // Passes the machine id as an Int under "machine". The !! throws if the selection
                // has been cleared meanwhile.
                findNavController().navigate(
                    R.id.action_global_homeFragment,
                    bundleOf("machine" to viewModel.selected.value!!.id.toInt())
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        binding.toolbar.title = viewModel.selected.value?.displayName
    }

    private fun setTab(index: Int) {
        // Posting defers selection until the pager has processed its new adapter and the mediator
        // has created the tabs. Otherwise getTabAt could return null.
        binding.pager.post {
            binding.tabLayout.getTabAt(index)?.select()
            binding.pager.setCurrentItem(index)
        }
    }

    /**
     * An inner class so it can use childFragmentManager. It reads viewLifecycleOwner, so it may
     * only be constructed after the view exists.
     */
    inner class MachineStateAdapter : FragmentStateAdapter(
        childFragmentManager, viewLifecycleOwner.lifecycle
    ) {
        override fun getItemCount() = NUM_PAGES

        /**
         * Any position outside 0..2 falls back to an empty fragment.
         */
        override fun createFragment(position: Int): androidx.fragment.app.Fragment = when (position) {
            0 -> StatisticsFragment.newInstance()
            1 -> MachineInfoFragment()
            2 -> HealthFragment.newInstance()
            else -> androidx.fragment.app.Fragment()
        }
    }

    companion object {
        private const val NUM_PAGES = 3
    }

}
