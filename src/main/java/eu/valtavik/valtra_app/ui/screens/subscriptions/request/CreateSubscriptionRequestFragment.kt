/*
 * Shows the form for creating a subscription request, with its layout bound to a view model scoped
 * to this screen, while the brand, series, model and country lists come from an info view model
 * shared across the activity. After the activity is created, it restores the scroll offset, sets
 * up the toolbar and starts observing both view models. When the screen's own state reaches FINAL,
 * it navigates to the submitted-instructions screen. The scroll offset is written in
 * onSaveInstanceState and read back on recreation.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.request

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
import eu.valtavik.valtra_app.databinding.FragmentCreateSubscriptionRequestBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.views.setNavigationIconTint

class CreateSubscriptionRequestFragment : Fragment() {
    private val binding: FragmentCreateSubscriptionRequestBinding by FragmentDataBindingDelegate(
            R.layout.fragment_create_subscription_request, this
    )

    /**
     * This view model lives only as long as this fragment, while the one below lives as long as
     * the activity. The cast fails if the fragment has no activity when either delegate is first
     * read.
     */
    private val viewModel: CreateSubscriptionRequestViewModel by viewModels { ViewModelFactory(activity?.application as App) }
    private val infoViewModel: InfoViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }

    companion object {
        private const val SCROLL_POSITION = "scroll_position"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (savedInstanceState?.getInt(SCROLL_POSITION) ?: 0).also { scrollPosition ->
            binding.scrollView.scrollY = scrollPosition
        }

        setDefaultToolbar(binding.toolbar)
        binding.toolbar.setNavigationIconTint()

        // Copies the lists only once, while the fragment's own lists are still empty, as soon as
        // the shared info has reached FINAL. The !! calls throw if any list is still null at
        // that point.
        infoViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (viewModel.brandList.isEmpty() && state == ViewModel.State.FINAL) {
                viewModel.brandList = infoViewModel.brands.value!!
                viewModel.seriesList = infoViewModel.series.value!!
                viewModel.modelList = infoViewModel.models.value!!
                viewModel.countryList = infoViewModel.countries.value!!
                // Forces every binding expression to run again, so the layout reads the newly
                // assigned lists.
                binding.invalidateAll()
            }
        })

        binding.serviceCenterInfo.setOnClickListener {
            // Passes the selected center's name and id, and both are null when nothing is
            // selected.
            findNavController().navigate(
                    R.id.action_global_serviceCenterFragment,
                    bundleOf(
                            "name" to viewModel.selectedServiceCenter.value?.name,
                            "id" to viewModel.selectedServiceCenter.value?.id
                    )
            )
        }

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                // Any state other than FINAL leaves the form on screen.
                ViewModel.State.FINAL -> findNavController().navigate(
                        R.id.action_createSubscriptionRequestFragment_to_requestSubmittedInstructionsFragment
                )
                else -> {}
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If scrollY is 420 before rotation, the scroll view is set back to 420. With no saved
        // bundle, it starts at 0.
        outState.putInt(SCROLL_POSITION, binding.scrollView.scrollY)
    }
}
