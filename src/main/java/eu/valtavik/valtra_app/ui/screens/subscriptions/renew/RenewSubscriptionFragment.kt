/*
 * Shows a form for renewing the selected machine's subscription, bound to a screen-scoped request
 * view model and an activity-scoped info view model. When the activity is created, it restores the
 * scroll position and copies the machine selected in the shared machines view model into the form.
 * It also fills the form's selection lists from the loaded info data. Tapping the service center
 * row navigates to that screen with the center's name and id, and this screen closes itself once
 * the request's state reaches FINAL.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.renew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentRenewSubscriptionBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel
import eu.valtavik.valtra_app.ui.views.setNavigationIconTint

/**
 * Fragment for requesting the renewal of a machine's subscription.
 */
class RenewSubscriptionFragment : Fragment() {
    companion object {
        /**
         * Bundle key under which the scroll offset is saved and restored across recreation.
         */
        private const val SCROLL_POSITION = "scroll_position"
    }

    private val binding by FragmentDataBindingDelegate<FragmentRenewSubscriptionBinding>(
        R.layout.fragment_renew_subscription,
        this
    )

    /**
     * Activity-scoped, so the brand, series, model and country lists are shared with other screens
     * instead of being loaded here.
     */
    private val infoViewModel: InfoViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private val machinesViewModel: MachinesViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    /**
     * Fragment-scoped, so the form's state lives only as long as this screen's back stack entry.
     */
    private val viewModel: CreateSubscriptionRequestViewModel by viewModels {
        ViewModelFactory(activity?.application as App)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.models = infoViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no saved state, as on a fresh start, scrolling begins at 0.
        binding.scrollView.scrollY = savedInstanceState?.getInt(SCROLL_POSITION) ?: 0
        setDefaultToolbar(binding.toolbar)
        binding.toolbar.setNavigationIconTint()

        // Copies the selection once; later changes to the machines view model's selection are not
        // followed.
        viewModel.machine.value = machinesViewModel.selected.value

        // Fill the form's selection lists once the shared info has been loaded
        if (viewModel.brandList.isEmpty() && infoViewModel.state.value == ViewModel.State.FINAL) {
            // The non-null assertions rely on FINAL meaning all four lists are loaded, and the
            // empty check keeps lists already set from being overwritten.
            viewModel.brandList = infoViewModel.brands.value!!
            viewModel.seriesList = infoViewModel.series.value!!
            viewModel.modelList = infoViewModel.models.value!!
            viewModel.countryList = infoViewModel.countries.value!!

            // Forces every binding expression to re-evaluate so the layout picks up the newly
            // assigned lists.
            binding.invalidateAll()
        }


        binding.serviceCenterInfo.setOnClickListener {
            // Both name and id are null when no service center has been selected yet.
            findNavController().navigate(
                R.id.action_global_serviceCenterFragment,
                bundleOf(
                    "name" to viewModel.selectedServiceCenter.value?.name,
                    "id" to viewModel.selectedServiceCenter.value?.id
                )
            )
        }

        viewModel.state.observe(
            viewLifecycleOwner,
            Observer<ViewModel.State> {
                if (it == ViewModel.State.FINAL) {
                    // FINAL means the request has finished, so the screen removes itself from the
                    // back stack.
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current scroll offset, which onActivityCreated reads back.
        outState.putInt(SCROLL_POSITION, binding.scrollView.scrollY)
    }
}
