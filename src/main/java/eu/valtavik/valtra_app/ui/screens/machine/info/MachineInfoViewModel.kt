/*
 * Holds a machine details screen's state in LiveData fields that the UI observes. set() shows the
 * given machine at once, then, only when the current user owns it, reloads the machine and its
 * subscriptions in viewModelScope and moves state from LOADING to FINAL or ERROR. During that load
 * it registers reminder actions with ActionManager for a due service or an expiring subscription.
 * cancelSubscription and updateSubscription call the subscription service, replace the shown
 * subscription and report failures through errorEvent instead of the ERROR state.
 */
package eu.valtavik.valtra_app.ui.screens.machine.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.data.Subscription
import eu.valtavik.valtra_app.misc.addDays
import eu.valtavik.valtra_app.services.ActionManager
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.MachinesService
import eu.valtavik.valtra_app.services.SubscriptionsService
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.ViewModel

import java.util.Date

import kotlinx.coroutines.launch

class MachineInfoViewModel(
    private val analytics: FirebaseAnalytics,
    private val machinesService: MachinesService,
    private val subscriptionsService: SubscriptionsService,
    private val currentUserStorage: CurrentUserStorage,
    private val actionManager: ActionManager
) : ViewModel() {

    /**
     * Starts as LOADING so the screen shows progress until set() settles it.
     */
    val state = MutableLiveData(State.LOADING)
    val error = MutableLiveData("")
    /**
     * Carries cancel and update failures, while state goes back to FINAL so the loaded content
     * stays on screen; error is used only by a failed load in set().
     */
    val errorEvent = MutableLiveData<Event<String>>()
    val item = MutableLiveData<Machine>()
    val subscription = MutableLiveData<Subscription>()
    /**
     * Holds the state a pending change is heading to, "CANCELED" while a cancel runs, and null
     * once it succeeds.
     */
    val subscriptionNextState = MutableLiveData<String?>()

    fun set(machine: Machine) {
        item.value = machine
        // Details and subscriptions are only loaded for the owner's own machine
        if (machine.ownerId == currentUserStorage.getCurrentUser()?.id) {
            viewModelScope.launch {
                state.value = State.LOADING

                try {
                    val loadedMachine = machinesService.machine(machine.id)
                    createActions(loadedMachine)
                    // item is assigned before subscriptions are requested, so if that second call
                    // fails the refreshed machine is still shown alongside the ERROR state.
                    item.value = loadedMachine

                    val subscriptions = machinesService.subscriptions(machine.id)
                    // last() throws on an empty list, which the catch below turns into the ERROR
                    // state.
                    val lastSubscription = subscriptions.content.last()
                    createActions(lastSubscription)
                    subscription.value = lastSubscription

                    state.value = State.FINAL
                } catch (t: Throwable) {
                    error.value = getErrorString( t)
                    state.value = State.ERROR
                }

            }
        } else {
            state.value = State.FINAL
        }
    }

    fun cancelSubscription(id: Int) {
        viewModelScope.launch {
            subscriptionNextState.value = "CANCELED"
            state.value = State.LOADING

            try {
                subscription.value = subscriptionsService.cancel(id)
                // Clears expiry and sets the state on a local copy, so the screen reflects the
                // cancel without reloading the machine.
                item.value = item.value?.copy(subscriptionExpires = null, subscriptionState = "CANCELED");
                subscriptionNextState.value = null
                state.value = State.FINAL

                // Logged only after the service call succeeded.
                analytics.logEvent("cancel_subscription", null)
            } catch (t: Throwable) {
                errorEvent.value = Event(getErrorString( t))
                state.value = State.FINAL
            }
        }
    }

    fun updateSubscription(value: Subscription) {
        viewModelScope.launch {
            state.value = State.LOADING

            try {
                subscription.value = subscriptionsService.update(value.id, value)
                state.value = State.FINAL

                analytics.logEvent("update_subscription", null)
            } catch (t: Throwable) {
                errorEvent.value = Event(getErrorString( t))
                state.value = State.FINAL
            }
        }
    }

    /**
     * When a service is due, schedules a reminder 14 days from now; an existing action that was
     * already executed is left alone, so a handled reminder is not recreated on every load.
     */
    private fun createActions(machine: Machine) {
        if (machine.isNextServiceDue()) {
            val existingAction = actionManager.get(machine.id, ActionManager.Action.Type.NEXT_SERVICE_DUE)

            if (existingAction == null || !existingAction.executed) {
                actionManager.addOrReplace(
                    ActionManager.Action(
                        machine.id,
                        ActionManager.Action.Type.NEXT_SERVICE_DUE,
                        Date().addDays(14)
                    )
                )
            }
        }
    }

    /**
     * Same pattern for subscriptions, but the reminder date is the expiry itself and the key is
     * the subscription id widened to Long together with the SUBSCRIPTION_RENEWAL type.
     */
    private fun createActions(subscription: Subscription) {
        if (subscription.isExpiringSoon()) {
            val existingAction = actionManager.get(subscription.id.toLong(), ActionManager.Action.Type.SUBSCRIPTION_RENEWAL)

            if (existingAction == null || !existingAction.executed) {
                actionManager.addOrReplace(
                    ActionManager.Action(
                        subscription.id.toLong(),
                        ActionManager.Action.Type.SUBSCRIPTION_RENEWAL,
                        subscription.expires
                    )
                )
            }
        }
    }
}
