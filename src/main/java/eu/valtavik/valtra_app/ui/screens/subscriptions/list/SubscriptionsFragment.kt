/*
 * Lists subscriptions from a SubscriptionsViewModel shared at activity scope, and binds model and
 * brand data from an InfoViewModel into each row. The layout binding receives both view models and
 * a SubscriptionAdapter. Tapping a row stores that subscription in viewModel.selected and
 * navigates to the subscriptionFragment destination. The refresh menu item asks the view model to
 * reload. On every start the screen pops itself off the back stack if no subscriptions are waiting
 * approval.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.Subscription
import eu.valtavik.valtra_app.databinding.FragmentSubscriptionsBinding
import eu.valtavik.valtra_app.databinding.ListitemSubscriptionBinding
import eu.valtavik.valtra_app.misc.Converters
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.views.Adapter
import eu.valtavik.valtra_app.ui.views.ViewHolder

class SubscriptionsFragment : Fragment() {

    private val binding: FragmentSubscriptionsBinding by FragmentDataBindingDelegate(R.layout.fragment_subscriptions, this)

    /**
     * activityViewModels scopes the instance to the host activity, so fragments in the same
     * activity get the same SubscriptionsViewModel; the factory casts the application to App.
     */
    private val viewModel: SubscriptionsViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    private val infoViewModel: InfoViewModel by activityViewModels {
        ViewModelFactory(activity?.application as App)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never gets onCreateOptionsMenu or onOptionsItemSelected calls,
        // so the refresh item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.models = infoViewModel
        // The adapter is an inner class, so its view holders can read infoViewModel, and its click
        // handler can reach viewModel and this fragment's nav controller.
        binding.adapter = SubscriptionAdapter(requireContext(), R.layout.listitem_subscription)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDefaultToolbar(binding.toolbar)
    }

    override fun onStart() {
        super.onStart()
        // Leave this screen when no subscriptions are waiting approval
        if (Converters.nbrOfSubscriptionsWaitingApproval(viewModel.items.value) == 0) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.refresh -> {
                viewModel.refresh()
                return true
            }
        }
        // Any item other than refresh returns false, so the host activity can still handle it.
        return false
    }

    inner class SubscriptionAdapter(
        private val context: Context,
        private val itemLayout: Int
    ) : Adapter<Subscription>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewHolder<Subscription> {
            val inflater = LayoutInflater.from(context)
            val binding: ListitemSubscriptionBinding =
                DataBindingUtil.inflate(inflater, itemLayout, parent, false)
            return SubscriptionViewHolder(binding.root, binding)
        }

        inner class SubscriptionViewHolder(
            view: View,
            private val binding: ListitemSubscriptionBinding
        ) : ViewHolder<Subscription>(view) {

            override fun setItem(item: Subscription) {
                super.setItem(item)
                binding.item = item
                // Models and brands are assigned as plain values read at bind time, so a row sees
                // later changes only when setItem runs again for it.
                binding.models = infoViewModel.models.value
                binding.brands = infoViewModel.brands.value
            }
        }

        override fun onItemClicked(item: Subscription) {
            super.onItemClicked(item)
            // The selection is written to the shared view model before navigate, so it is already
            // set when the next destination starts.
            viewModel.selected.value = item
            findNavController().navigate(
                R.id.action_subscriptionsFragment_to_subscriptionFragment
            )
        }

    }

}
