/*
 * Loads the notification list from the notifications service into LiveData and exposes a loading,
 * final or error state for the screen. On creation it subscribes to three streams of the
 * notification manager, and onCleared unsubscribes from them. Any incoming remote message triggers
 * a reload, while clicks and action clicks are passed to the view as pending events. Delete and
 * mark-as-read call the service and change the local list or item only when the response is
 * successful.
 */
package eu.valtavik.valtra_app.ui.screens.notifications.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage

import eu.valtavik.valtra_app.data.Notification
import eu.valtavik.valtra_app.networking.models.requestModels.RequestUpdateStatus
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.NotificationManager
import eu.valtavik.valtra_app.services.NotificationsService
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.ViewModel

import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val analytics: FirebaseAnalytics,
    private val notificationsService: NotificationsService,
    private val notificationManager: NotificationManager,
    private val currentUserStorage: CurrentUserStorage
) : ViewModel() {
    /**
     * Starts as LOADING because init calls refresh right away.
     */
    val state = MutableLiveData(State.LOADING)
    val error = MutableLiveData("")
    /**
     * Carries failures from delete as events, while error holds the message shown in the ERROR
     * state that refresh sets.
     */
    val errorEvent = MutableLiveData<Event<String>>()
    val items = MutableLiveData<List<Notification>>()
    val selected = MutableLiveData<Notification>()
    val pendingNotification = MutableLiveData<Event<Notification>>()
    val pendingAction = MutableLiveData<Event<Notification>>()

    /**
     * The message contents are ignored; every push triggers a full reload of the list.
     */
    private val message: Observer<RemoteMessage> = Observer {
        refresh()
    }

    private val messageClicked: Observer<Event<Notification>> = Observer { event ->
        event?.let {
            pendingNotification.value = it
        }
    }

    private val messageActionClicked: Observer<Event<Notification>> = Observer { event ->
        event?.let {
            pendingAction.value = it
        }
    }

    init {
        notificationManager.message.observeForever(message)
        notificationManager.messageClicked.observeForever(messageClicked)
        notificationManager.messageActionClicked.observeForever(messageActionClicked)
        refresh()
    }

    /**
     * Removing the observers here is required, because observeForever keeps them registered and
     * the manager would otherwise keep this ViewModel referenced.
     */
    override fun onCleared() {
        notificationManager.message.removeObserver(message)
        notificationManager.messageClicked.removeObserver(messageClicked)
        notificationManager.messageActionClicked.removeObserver(messageActionClicked)
        super.onCleared()
    }

    fun refresh() {
        viewModelScope.launch {
            // Set before the call so that a repeated refresh shows loading again.
            state.value = State.LOADING
            try {
                val notifications = notificationsService.notifications()

                items.value = notifications.content.toMutableList()

                state.value = State.FINAL
            } catch (e: Throwable) {
                error.value = e.errorString
                state.value = State.ERROR
            }
        }
    }

    fun markAsRead(notification: Notification) {
        // Only unread items (status false) send a request; already-read items are no-ops.
        if (!notification.status) updateStatus(notification, true)
    }

    fun delete(notification: Notification) {
        viewModelScope.launch {
            try {
                val response = notificationsService.delete(notification.id)
                if (response.isSuccessful) {
                    // Removes the item by equality from a copy, then reassigns it so observers see
                    // a new list; if items was never loaded, the list is null and items stays
                    // null.
                    val list = items.value?.toMutableList()
                    list?.remove(notification)
                    items.value = list
                } else {
                    // Non-success responses reach the same catch block, so errorEvent receives
                    // this error's string.
                    throw Error("UNKNOWN_ERROR")
                }
            } catch (e: Throwable) {
                errorEvent.value = Event(e.errorString)
            }
        }
    }

    private fun updateStatus(notification: Notification, status: Boolean) {
        viewModelScope.launch {
            try {
                val response = notificationsService.updateStatus(notification.id, RequestUpdateStatus(status))
                if (response.isSuccessful) {
                    // Mutates the notification in place; items is not reassigned, so observers of
                    // items are not notified.
                    notification.status = status
                }
            } catch (_: Throwable) {
                // Failures are ignored; the local status stays unchanged.
            }
        }
    }
}
