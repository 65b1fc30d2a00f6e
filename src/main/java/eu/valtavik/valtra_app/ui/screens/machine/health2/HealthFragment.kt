/*
 * Shows the alarms of the machine selected in the activity, each row expandable to its
 * description. Once the activity exists, the machine is read from the activity-scoped
 * MachinesViewModel and passed to this fragment's own HealthViewModel, which loads the alarms. The
 * views built in onCreateView then follow that model's state, items and error LiveData. Rows are
 * built by AlarmAdapter and bound by AlarmViewHolder.
 */
package eu.valtavik.valtra_app.ui.screens.machine.health2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.data.Alarm
import eu.valtavik.valtra_app.databinding.LayoutEmptyStateHealthBinding
import eu.valtavik.valtra_app.databinding.ListitemAlarmBinding
import eu.valtavik.valtra_app.misc.Converters
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.views.Adapter
import eu.valtavik.valtra_app.ui.views.ViewHolder

class HealthFragment : Fragment() {
    /**
     * Scoped to the activity rather than this fragment, so its selected machine is the one held at
     * activity level and outlives this fragment.
     */
    private val machinesViewModel: MachinesViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }
    /**
     * Scoped to this fragment; it owns the alarm load and its outcome.
     */
    private val viewModel: HealthViewModel by viewModels { ViewModelFactory(requireActivity().application as App) }
    private val adapter = AlarmAdapter()

    /**
     * The alarm list and the empty state share one frame; the state decides which one shows, and a
     * failed load is told in a snackbar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HealthFragment.adapter
        }
        val frame = FrameLayout(inflater.context).apply { addView(list) }
        val empty = LayoutEmptyStateHealthBinding.inflate(inflater, frame, true).root
        // Only FINAL shows the list and only EMPTY shows the empty layout, so during LOADING and
        // ERROR both stay hidden and the frame is blank.
        viewModel.state.observe(viewLifecycleOwner) {
            list.isVisible = it == ViewModel.State.FINAL
            empty.isVisible = it == ViewModel.State.EMPTY
        }
        viewModel.items.observe(viewLifecycleOwner, adapter::setItems)
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // No snackbar is made while the fragment isn't visible; a shown one stays until
                // the user taps OK, whose empty action just dismisses it.
                if (isVisible)
                    Snackbar
                        .make(frame, it, Snackbar.LENGTH_INDEFINITE)
                        .setAction(android.R.string.ok) {}
                        .show()
            }
        }
        return frame
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The selection is read only here; if none is set, set is never called, the state stays
        // LOADING and nothing shows, and a later change of selection is not picked up.
        machinesViewModel.selected.value?.let(viewModel::set)
    }

    /**
     * Builds one AlarmViewHolder per row from the inflated alarm item layout; the list of items
     * itself is handled by Adapter.
     */
    class AlarmAdapter : Adapter<Alarm>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AlarmViewHolder(ListitemAlarmBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * One alarm with its trouble-code title; a tap on the header opens or closes its description.
     */
    class AlarmViewHolder(private val binding: ListitemAlarmBinding) : ViewHolder<Alarm>(binding.root) {
        init {
            binding.listitemAlarmHeaderLinearLayoutCompat.setOnClickListener {
                // The description group's visibility is the only record of open or closed, so a
                // tap flips whatever the row shows now.
                expand(!binding.listitemAlarmExpandableDescriptionGroup.isVisible)
            }
        }

        override fun setItem(item: Alarm) {
            super.setItem(item)
            binding.listitemAlarmTitleTextView.text = item.description?.title
            binding.listitemAlarmIdentifierTextView.text = item.dtctoken
            // Date and time both come from modified, while the first-seen field comes from
            // created.
            binding.listitemAlarmDateTextView.text = Converters.dateStringToLocal(item.modified)
            binding.listitemAlarmTimeTextView.text = Converters.timeStringToLocal(item.modified)
            binding.listitemAlarmFirstSeenTextView.text = Converters.dateStringToLocal(item.created)
            binding.listitemAlarmDescriptionTextView.text = item.description?.description
            // A reused row starts closed.
            expand(false)
        }

        /**
         * Keeps the carets opposite each other: the down caret shows when closed, the up caret
         * when open.
         */
        private fun expand(open: Boolean) {
            binding.listitemAlarmExpandableDescriptionGroup.isVisible = open
            binding.listitemAlarmCaretDownImageView.isVisible = !open
            binding.listitemAlarmCaretUpImageView.isVisible = open
        }
    }

    companion object {
        fun newInstance() = HealthFragment()
    }
}
