/*
 * Shows the user's notifications in a data-bound list, with a refresh menu action and a snackbar
 * when the view model reports an error. Both view models are scoped to the activity, so other
 * fragments of the same activity get the same instances. The inner adapter diffs each incoming
 * list against the one it currently holds before storing it. Tapping a row records it as selected,
 * marks it read and navigates to the single-notification screen.
 */
package eu.valtavik.valtra_app.ui.screens.notifications.list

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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.snackbar.Snackbar

import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.Notification
import eu.valtavik.valtra_app.databinding.FragmentNotificationsBinding
import eu.valtavik.valtra_app.databinding.ListitemNotificationBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel
import eu.valtavik.valtra_app.ui.views.Adapter
import eu.valtavik.valtra_app.ui.views.ViewHolder

class NotificationsFragment : Fragment() {
    private val binding: FragmentNotificationsBinding
            by FragmentDataBindingDelegate(R.layout.fragment_notifications, this)
    /**
     * activityViewModels ties the instance to the hosting activity, so its state outlives this
     * fragment's view.
     */
    private val viewModel: NotificationsViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }
    private val profileViewModel: ProfileViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the refresh item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views on
        // their own.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.profile = profileViewModel
        // The layout receives the adapter through a binding variable rather than a direct
        // RecyclerView call here.
        binding.adapter = NotificationAdapter(requireContext(), R.layout.listitem_notification)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDefaultToolbar(binding.toolbar)
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            // A null contentIfNotHandled result shows nothing; any non-null content shows the same
            // fixed deletion-failed message.
            if (it.contentIfNotHandled != null) {
                // The OK action only dismisses the snackbar
                val snackbar = Snackbar.make(binding.root,
                    R.string.notification_deletion_failed_title,
                    Snackbar.LENGTH_LONG).setAction(android.R.string.ok) { }
                snackbar.show()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is ignored: this method returns true only for the refresh item.
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.refresh) {
            viewModel.refresh()
            // After a refresh the list jumps back to its first row.
            binding.notifications.scrollToPosition(0)
            return true
        }
        return false
    }

    inner class NotificationAdapter(private val context: Context, private val itemLayout: Int) : Adapter<Notification>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Notification> {
            val binding = DataBindingUtil.inflate<ListitemNotificationBinding>(LayoutInflater.from(context), itemLayout, parent, false)
            return NotificationViewHolder(binding.root, binding)
        }

        inner class NotificationViewHolder(view: View, private val binding: ListitemNotificationBinding) : ViewHolder<Notification>(view) {
            override fun setItem(item: Notification) {
                super.setItem(item)
                binding.item = item
                // Each row also gets the list view model, so row layouts can reach it.
                binding.vm = viewModel
            }
        }

        override fun onItemClicked(item: Notification) {
            super.onItemClicked(item)
            // selected is set before navigating, so it already holds the tapped item when the
            // navigation action runs.
            viewModel.selected.value = item
            viewModel.markAsRead(item)
            findNavController().navigate(R.id.action_notificationsFragment_to_notificationFragment)
        }

        override fun setItems(items: List<Notification>) {
            // The diff must be computed before super.setItems replaces the stored list. In the
            // other order getItems() would already hold the new list, and the diff would compare
            // it with itself and dispatch no changes.
            val diffCallback = NotificationDiffCallback(getItems(), items)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
            super.setItems(items)
        }

        inner class NotificationDiffCallback(private val oldItems: List<Notification>, private val newItems: List<Notification>) : DiffUtil.Callback() {
            /**
             * Rows match by id alone. An old and a new item with id 7 count as the same row even
             * if other fields differ.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition].id == newItems[newItemPosition].id
            /**
             * Content uses Notification equality. If two items with the same id are unequal, that
             * row is redrawn as a change, not removed and inserted.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
        }
    }
}
