/*
 * Shows one machine's details and wires the screen's buttons to navigation, a phone call, a
 * renewal dialog and action tracking. The machine to show comes from the activity-scoped
 * MachinesViewModel's selected value, which is passed to MachineInfoViewModel.set when the
 * activity is created. After that, every item the screen's view model emits is written back to
 * selected, so other screens sharing that view model see the current machine. Banner buttons
 * report what the user did to ActionsViewModel as an ActionManager.Action of the matching type.
 */
package eu.valtavik.valtra_app.ui.screens.machine.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentMachineInfoBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.misc.Launcher
import eu.valtavik.valtra_app.services.ActionManager
import eu.valtavik.valtra_app.ui.ActionsViewModel
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel

class MachineInfoFragment : Fragment() {
    private val binding by FragmentDataBindingDelegate<FragmentMachineInfoBinding>(R.layout.fragment_machine_info, this)

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity, while
     * the two viewModels delegates below live only as long as this fragment.
     */
    private val infoViewModel: InfoViewModel by activityViewModels {
        ViewModelFactory(requireActivity().application as App)
    }

    private val machinesViewModel: MachinesViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private val profileViewModel: ProfileViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private val actionsViewModel: ActionsViewModel by viewModels {
        ViewModelFactory(requireActivity().application as App)
    }

    private val viewModel: MachineInfoViewModel by viewModels {
        ViewModelFactory(requireActivity().application as App)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Needed for LiveData expressions in the layout to refresh; without an owner the bound
        // views would not update.
        binding.lifecycleOwner = this

        binding.vm = viewModel
        binding.models = infoViewModel
        binding.profile = profileViewModel
        binding.actions = actionsViewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.serviceInformation.serviceCenter.info.setOnClickListener {
            // Name and id are read when tapped and may be null if no item has been loaded yet.
            findNavController().navigate(R.id.action_machineFragment_to_serviceCenterFragment,
                bundleOf("name" to viewModel.item.value?.serviceName, "id" to viewModel.item.value?.serviceId))
        }

        //
        // Renewal actions
        //
        binding.renewalBanner.setOnActionClickListener {
            // Opening the dialog and recording the action happen together, so the action counts as
            // executed even if the user then cancels the dialog.
            promptRenewalDialog()
            // Subscription and its id must already be loaded; the !! throws a NullPointerException
            // otherwise.
            actionsViewModel.executed(ActionManager.Action(
                id = viewModel.subscription.value!!.id.toLong(),
                type = ActionManager.Action.Type.SUBSCRIPTION_RENEWAL,
                expires = viewModel.subscription.value!!.expires
            ))
        }

        binding.renewalBanner.setOnAction2ClickListener {
            // The second banner button records the renewal prompt as discarded instead of
            // executed.
            actionsViewModel.discarded(ActionManager.Action(
                id = viewModel.subscription.value!!.id.toLong(),
                type = ActionManager.Action.Type.SUBSCRIPTION_RENEWAL,
                expires = viewModel.subscription.value!!.expires
            ))
        }

        binding.subscription.changeRenewal.setOnClickListener {
            promptRenewalDialog()
        }

        //
        // Service actions
        //
        binding.nextServiceBanner.setOnActionClickListener {
            // Dials the service centre's number; both the item and its servicePhone must be
            // non-null or the !! throws.
            requireContext().let { context -> Launcher.dial(context, viewModel.item.value!!.servicePhone!!) }
            actionsViewModel.executed(ActionManager.Action(
                id = viewModel.item.value!!.id,
                type = ActionManager.Action.Type.NEXT_SERVICE_DUE
            ))
        }

        binding.nextServiceBanner.setOnAction2ClickListener {
            // Records the same NEXT_SERVICE_DUE action as the first button, but without placing a
            // call.
            actionsViewModel.executed(ActionManager.Action(
                id = viewModel.item.value!!.id,
                type = ActionManager.Action.Type.NEXT_SERVICE_DUE
            ))
        }

        viewModel.item.observe(viewLifecycleOwner) {
            // Keeps the shared selection in step with whatever this screen currently shows.
            machinesViewModel.selected.value = it
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Only non-null content is shown; the Snackbar stays until dismissed, and its OK
                // action has an empty handler, so tapping it just closes it.
                Snackbar
                    .make(binding.root, it, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok) { }
                    .show()
            }
        }

        // With nothing selected, set is never called and the screen keeps whatever its view model
        // already holds.
        machinesViewModel.selected.value?.let {
            viewModel.set(it)
        }
    }

    private fun promptRenewalDialog() {
        val renewalChoices = arrayOf(
            getString(R.string.subscription_automatically_renew),
            getString(R.string.subscription_do_not_renew_title)
        )

        // Index 0 means automatic renewal and 1 means no renewal, matching the order of
        // `renewalChoices`. With no subscription loaded the dialog preselects 1.
        var selected = if (viewModel.subscription.value?.autoRenew ?: false) {
            0
        } else {
            1
        }

        // The selected variable is shared by the choice listener and the OK handler, so OK applies
        // the last tapped choice; Cancel or dismissing the dialog sends nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.subscription_renewal_title))
            .setNegativeButton(getString(android.R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                viewModel.updateSubscription(viewModel.subscription.value!!.copy().apply {
                    // Index 0 gives autoRenew true and index 1 false; OK throws if no subscription
                    // is loaded.
                    autoRenew = selected == 0
                })
            }
            .setSingleChoiceItems(renewalChoices, selected) { _, it ->
                selected = it
            }
            .show()
    }
}
