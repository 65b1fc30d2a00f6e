package eu.valtavik.valtra_app.ui.screens.machine.health2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel

class HealthFragment : Fragment() {
    /**
     * Scoped to the activity so the machine selected on another screen is the one shown here.
     */
    private val machinesViewModel: MachinesViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }
    private val viewModel: HealthViewModel by viewModels { ViewModelFactory(requireActivity().application as App) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no selected machine, set is never called and the state stays LOADING.
        machinesViewModel.selected.value?.let(viewModel::set)
    }

    companion object {
        fun newInstance() = HealthFragment()
    }
}
