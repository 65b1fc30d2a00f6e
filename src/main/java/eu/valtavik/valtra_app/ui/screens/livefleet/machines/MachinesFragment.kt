/*
 * Shows machines in a data-bound list, backed by three view models scoped to the activity and so
 * shared with its other fragments. onCreateView hands the adapter and view models to the layout.
 * onActivityCreated restores the scroll offset, rebinds rows when model info changes, and shows
 * errors in a snackbar. onResume starts refreshes. Tapping a row, its alarm indicator or its map
 * button navigates, and the first two store the machine in the shared selection beforehand.
 */
package eu.valtavik.valtra_app.ui.screens.livefleet.machines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.databinding.FragmentMachinesBinding
import eu.valtavik.valtra_app.databinding.ListItemMachineBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel
import eu.valtavik.valtra_app.ui.views.Adapter
import eu.valtavik.valtra_app.ui.views.ViewHolder

class MachinesFragment : Fragment() {

    private val binding : FragmentMachinesBinding by FragmentDataBindingDelegate(R.layout.fragment_machines, this)

    private val infoViewModel : InfoViewModel by activityViewModels { ViewModelFactory((activity?.application as App))}
    private val subscriptionViewModel : SubscriptionsViewModel by activityViewModels { ViewModelFactory((activity?.application as App)) }
    /**
     * Scoped to the activity, so its selected value and error events are seen by every fragment
     * that asks for it there.
     */
    internal val viewModel : MachinesViewModel by activityViewModels { ViewModelFactory((activity?.application as App)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this

        binding.adapter = MachinesAdapter()
        // This is null when the fragment has no arguments.
        binding.shared = arguments?.getBoolean(SHARED)
        binding.info = infoViewModel
        binding.subscriptions = subscriptionViewModel
        binding.vm = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On first creation there is no saved state, so the offset falls back to 0.
        binding.machines.scrollY = savedInstanceState?.getInt(SCROLL_POSITION) ?: 0

        // Rows read the models value only when bound, so every row is rebound to pick up the new
        // value.
        infoViewModel.models.observe(viewLifecycleOwner) { binding.adapter?.notifyDataSetChanged() }

        // The tabs share the view model, so the event is left for the visible one to show.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (isVisible) event.contentIfNotHandled?.let {
                // An indefinite snackbar stays until its OK action is tapped; the empty action
                // only dismisses it.
                Snackbar
                    .make(binding.root, it, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok) {}
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Skips a refresh while a load is still running, so two loads never overlap from here.
        if(viewModel.state.value != ViewModel.State.LOADING)
            viewModel.refresh()

        // The info view model is reloaded only after a failed load, not on every resume.
        if(infoViewModel.state.value == ViewModel.State.ERROR)
            infoViewModel.refresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SCROLL_POSITION, binding.machines.scrollY )
    }

    companion object {
        private const val SCROLL_POSITION = "scroll_position"
        const val SHARED = "shared"
    }

    inner class MachinesAdapter : Adapter<Machine>() {

        override fun onItemClicked(item: Machine) {
            super.onItemClicked(item)
            // The selection is set before navigating so the destination finds it already filled.
            viewModel.selected.value = item
            findNavController().navigate(R.id.action_homeFragment_to_machineFragment)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MachineViewHolder {
            val itemBinding = DataBindingUtil.inflate<ListItemMachineBinding>(
                LayoutInflater.from(context), R.layout.list_item_machine,
                parent, false
            )

            // Listeners are set once per holder and read the bound machine at click time, so they
            // follow whatever item the recycled row shows.
            itemBinding.notifications.activeAlarm.setOnClickListener {
                viewModel.selected.value = itemBinding.machine
                findNavController().navigate(R.id.action_homeFragment_to_machineFragment, bundleOf("startAtAlarms" to true))
            }

            itemBinding.header.showOnMap.setOnClickListener {
                    // Passes the machine id converted to Int under the "machine" key to the home
                    // destination.
                    findNavController().navigate(R.id.action_global_homeFragment, bundleOf("machine" to itemBinding.machine!!.id.toInt()))
            }

            return MachineViewHolder(itemBinding)
        }

        override fun setItems(items: List<Machine>) {
            // The diff must run before super.setItems, because getItems would afterwards return
            // the new list. For old ids [1, 2] and new ids [2], it dispatches one removal at
            // position 0.
            DiffUtil.calculateDiff(MachineDiffCallback(this.getItems(), items)).dispatchUpdatesTo(this)
            super.setItems(items)
        }

        inner class MachineViewHolder(private val binding : ListItemMachineBinding) : ViewHolder<Machine>(binding.root) {
            override fun setItem(item: Machine) {
                super.setItem(item)

                binding.models = infoViewModel.models.value
                binding.machine = item
                // Applies the bindings now instead of on the next frame, so a recycled row never
                // shows its previous machine.
                binding.executePendingBindings()
            }
        }

        inner class MachineDiffCallback(private val oldItems : List<Machine>, private  val newItems: List<Machine>) :
            DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Matching ids mark the same machine, so the row is kept or moved rather than
                // removed and inserted.
                return oldItems[oldItemPosition].id == newItems[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Uses Machine's equality; when it is false the kept row is rebound with the new
                // data.
                return oldItems[oldItemPosition] == newItems[newItemPosition]
            }
        }
    }
}
