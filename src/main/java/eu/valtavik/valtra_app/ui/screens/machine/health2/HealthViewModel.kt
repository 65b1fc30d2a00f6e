/*
 * Loads one machine's alarms with a description for each in the current user's language,
 * publishing the outcome through state, items and error. Each set call starts its own coroutine,
 * and items and FINAL are posted only after every description is in.
 */
package eu.valtavik.valtra_app.ui.screens.machine.health2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.Alarm
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.MachineHealthService
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.ViewModel
import kotlinx.coroutines.launch

class HealthViewModel(
    private val analytics: FirebaseAnalytics,
    private val machineHealthService: MachineHealthService,
    private val currentUserStorage: CurrentUserStorage
) : ViewModel() {
    val state = MutableLiveData(State.LOADING)
    val error = MutableLiveData<Event<String>>()
    val items = MutableLiveData<List<Alarm>>()

    fun set(machine: Machine) {
        viewModelScope.launch {
            try {
                // With no stored user this throws, and the catch below turns that into an error
                // and ERROR.
                val currentUser = currentUserStorage.currentUser!!
                val lang = currentUser.language
                val alarms = machineHealthService.alarms(machine.id).content
                // An empty list ends here with EMPTY and leaves items untouched.
                if (alarms.isEmpty()) {
                    state.value = State.EMPTY
                    return@launch
                }
                // Descriptions are fetched one by one in the user's language
                alarms.forEach {
                    // Three alarms mean one list call and three description calls in turn; if any
                    // fails, no items are posted and the state becomes ERROR.
                    it.description = machineHealthService.alarmDescription(it.dtctoken, lang)
                }
                items.value = alarms
                state.value = State.FINAL
            } catch (e: Throwable) {
                // Prefers the getErrorString text, falling back to the localized message.
                error.value = Event(e.getErrorString() ?: e.localizedMessage)
                state.value = State.ERROR
            }
        }
    }
}
