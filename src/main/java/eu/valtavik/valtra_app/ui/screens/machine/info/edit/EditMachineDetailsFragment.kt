/*
 * Lets the user edit the details of the machine selected in the activity-shared MachinesViewModel.
 * The fragment loads that selection into its own EditMachineDetailsViewModel and binds both the
 * form and InfoViewModel to the layout. A Save menu item is shown only while the form's validity
 * LiveData is true. Saving is handed to the view model: a saved event writes the form back as the
 * shared selection and pops the back stack, and an error event shows a snackbar.
 */
package eu.valtavik.valtra_app.ui.screens.machine.info.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentEditMachineDetailsBinding
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.views.setNavigationIconTint

class EditMachineDetailsFragment : Fragment() {
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and
     * outlives this screen.
     */
    private val infoViewModel by activityViewModels<InfoViewModel> {
        ViewModelFactory(requireActivity().application as App)
    }
    private val machinesViewModel by activityViewModels<MachinesViewModel> {
        ViewModelFactory(activity?.application as App)
    }
    /**
     * Scoped to this fragment, unlike the two activity-scoped view models above, so the form state
     * lives only as long as this screen.
     */
    private val viewModel by viewModels<EditMachineDetailsViewModel> {
        ViewModelFactory(requireActivity().application as App)
    }

    private lateinit var binding: FragmentEditMachineDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_machine_details, container, false)
        binding.lifecycleOwner = this
        binding.info = infoViewModel
        binding.vm = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDefaultToolbar(binding.toolbar)
        binding.toolbar.setNavigationIconTint(R.color.toolbarTitle)

        // Each validity change invalidates the menu, which re-runs onPrepareOptionsMenu to show or
        // hide Save, and re-evaluates all binding expressions.
        viewModel.isValid().observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
            binding.invalidateAll()
        })

        viewModel.saved.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                // The edited form replaces the shared selection, so the previous screen gets the
                // new details before this one closes.
                machinesViewModel.selected.value = viewModel.form.value
                findNavController().popBackStack()
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                Snackbar.make(requireView(), it, BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok) { }
                    .show()
            }
        })

        // Done after the observers are registered. The !! throws if no machine is selected.
        viewModel.set(machinesViewModel.selected.value!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit, menu)
        // Both items start hidden. onPrepareOptionsMenu later shows Save when the form is valid,
        // and Search stays hidden.
        menu.findItem(R.id.save).isVisible = false
        menu.findItem(R.id.search).isVisible = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Save is only offered while the form is valid
        menu.findItem(R.id.save).isVisible = viewModel.isValid().value ?: false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> onSave()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onSave(): Boolean {
        // Reports the item as handled at once. Success or failure reaches the user only through
        // the saved and error observers.
        viewModel.save()
        return true
    }
}
