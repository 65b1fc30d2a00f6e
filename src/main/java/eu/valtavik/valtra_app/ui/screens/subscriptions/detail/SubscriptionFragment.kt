/*
 * Shows the subscription selected in a view model shared with the activity, together with a shared
 * InfoViewModel. Tapping the service-center info opens the service center screen with the selected
 * service's name and id. A change event opens the approved-invitation screen when the new state is
 * "ACTIVE" and pops back otherwise. Error events appear in a snackbar that stays until dismissed.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentSubscriptionBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel

class SubscriptionFragment : Fragment() {

    private val binding: FragmentSubscriptionBinding by FragmentDataBindingDelegate(R.layout.fragment_subscription, this)
    /**
     * Scoped to the activity, so its selection and events are shared with every fragment of that
     * activity that asks for it the same way.
     */
    private val viewModel: SubscriptionsViewModel by activityViewModels { ViewModelFactory(activity!!.application as App) }
    private val infoViewModel: InfoViewModel by activityViewModels { ViewModelFactory(activity!!.application as App) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.models = infoViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setDefaultToolbar(binding.toolbar)

        binding.serviceCenter.info.setOnClickListener {
            findNavController().navigate(
                R.id.action_subscriptionFragment_to_serviceCenterFragment,
                bundleOf(
                    "name" to viewModel.selected.value?.serviceName,
                    "id" to viewModel.selected.value?.serviceId
                )
            )
        }

        viewModel.changed.observe(viewLifecycleOwner, Observer {
            // Only what contentIfNotHandled returns is acted on, so a null result causes no
            // navigation. The observer is tied to viewLifecycleOwner and stops with the view.
            it.contentIfNotHandled?.let {
                when (it.subscriptionState) {
                    "ACTIVE" -> findNavController().navigate(R.id.action_subscriptionFragment_to_invitationApprovedFragment)
                    else -> findNavController().popBackStack()
                }
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                // LENGTH_INDEFINITE keeps the message up; the OK action has an empty handler and
                // only dismisses it.
                Snackbar.make(binding.root, it, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok) {}.show()
            }
        })
    }
}
