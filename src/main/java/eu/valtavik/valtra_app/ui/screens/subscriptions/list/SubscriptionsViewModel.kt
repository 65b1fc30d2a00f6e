/*
 * Loads the current user's subscriptions, puts pending requests and invites first, and exposes the
 * list and its loading or error state through LiveData. Each action starts a coroutine in
 * viewModelScope and follows the same steps: it sets state to LOADING and calls the service. On
 * success it updates items in place, sets FINAL and logs an analytics event. On failure it sets
 * ERROR. refresh reports failures through error, while the other actions use errorEvent. select
 * searches whatever items currently holds, so it only finds entries after a refresh has finished.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.Subscription
import eu.valtavik.valtra_app.networking.models.requestModels.RequestActivateSubscription
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.SubscriptionsService
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.ViewModel
import kotlinx.coroutines.launch

class SubscriptionsViewModel(
    private val analytics: FirebaseAnalytics,
    private val subscriptionsService: SubscriptionsService,
    private val currentUserStorage: CurrentUserStorage
) : ViewModel() {

    // Sorts pending requests and invites before all other subscriptions.
    private class SubscriptionComparator : Comparator<Subscription> {
        /**
         * Returns -1 only when s1 is pending and s2 is not, returns 1 for the reverse, and treats
         * everything else as equal, with null counting as not pending. Because sortedWith is
         * stable, order inside each group is kept, so [ACTIVE, INVITE, REQUEST] becomes [INVITE,
         * REQUEST, ACTIVE].
         */
        override fun compare(s1: Subscription?, s2: Subscription?): Int {
            return if (s2?.subscriptionState == "REQUEST" || s2?.subscriptionState == "INVITE") {
                if (s1?.subscriptionState == "REQUEST" || s1?.subscriptionState == "INVITE") {
                    0
                } else {
                    1
                }
            } else if (s1?.subscriptionState == "REQUEST" || s1?.subscriptionState == "INVITE") {
                -1
            } else 0
        }
    }

    /**
     * Starts as LOADING because init calls refresh right away.
     */
    val state = MutableLiveData(State.LOADING)
    val error = MutableLiveData("")
    val errorEvent = MutableLiveData<Event<String>>()
    val items = MutableLiveData<MutableList<Subscription>>()
    val selected = MutableLiveData<Subscription>()
    val changed = MutableLiveData<Event<Subscription>>()
    /**
     * Holds the target state while reject or activate is in flight and is cleared only after
     * success, so it stays set after a failure.
     */
    val selectedNextState = MutableLiveData<String?>()
    /**
     * Sets selected to null and returns false when no loaded item has this id, including before
     * items is first loaded.
     */
    fun select(subscriptionId: Int): Boolean {
        selected.value = items.value?.find { it.id == subscriptionId }
        return selected.value != null
    }

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            state.value = State.LOADING
            try {
                // If currentUser is null, the !! throws inside the try, so the screen shows ERROR.
                // The sorted result is copied into a mutable list so later actions can edit it in
                // place.
                items.value = subscriptionsService.subscriptions(currentUserStorage.currentUser!!.id).content.sortedWith(
                    SubscriptionComparator()).toMutableList()
                state.value = State.FINAL
            } catch (t: Throwable) {
                error.value = getErrorString(t)
                state.value = State.ERROR
            }
        }
    }

    fun cancel(subscription: Subscription) {
        viewModelScope.launch {
            state.value = State.LOADING
            try {
                selected.value = subscriptionsService.cancel(subscription.id)
                // Replaces the entry with the same id by the subscription the service returned,
                // keeping its position. Editing the list does not reassign items.value, so items
                // observers are not notified by this call.
                items.value?.set(items.value?.indexOfFirst { it.id == subscription.id } ?: 0,
                    selected.value!!
                )
                state.value = State.FINAL
                analytics.logEvent("cancel_subscription", null)
            } catch (t: Throwable) {
                errorEvent.value = Event(getErrorString(t))
                state.value = State.ERROR
            }
        }
    }

    fun reject(subscription: Subscription) {
        viewModelScope.launch {
            selectedNextState.value = "REJECTED"
            state.value = State.LOADING
            try {
                changed.value = Event(subscriptionsService.reject(subscription.id))
                selectedNextState.value = null
                // Removes the entry locally only after the service call succeeds. On failure the
                // entry stays in the list.
                items.value?.remove(subscription)
                state.value = State.FINAL
                analytics.logEvent("reject_subscription", null)
            } catch (t: Throwable) {
                errorEvent.value = Event(getErrorString(t))
                state.value = State.ERROR
            }
        }
    }

    fun activate(subscription: Subscription) {
        viewModelScope.launch {
            selectedNextState.value = "ACTIVE"
            state.value = State.LOADING
            try {
                changed.value = Event(
                    subscriptionsService.activate(
                        subscription.id,
                        RequestActivateSubscription(subscription.autoRenew, "")
                    )
                )
                selectedNextState.value = null
                items.value?.remove(subscription)
                state.value = State.FINAL
                analytics.logEvent("activate_subscription", null)
            } catch (t: Throwable) {
                errorEvent.value = Event(getErrorString(t))
                state.value = State.ERROR
            }
        }
    }


    fun withdraw(subscription: Subscription) {
        viewModelScope.launch {
            state.value = State.LOADING
            try {
                // Unlike reject and activate, withdraw does not set selectedNextState.
                changed.value = Event(subscriptionsService.withdraw(subscription.id))
                items.value?.remove(subscription)
                state.value = State.FINAL
                analytics.logEvent("withdraw_subscription", null)
            } catch (t: Throwable) {
                errorEvent.value = Event(getErrorString(t))
                state.value = State.ERROR
            }
        }
    }
}
