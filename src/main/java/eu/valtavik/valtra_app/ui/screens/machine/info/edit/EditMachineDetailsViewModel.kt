package eu.valtavik.valtra_app.ui.screens.machine.info.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.services.MachinesService
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.ViewModel
import kotlinx.coroutines.launch

/**
 * Form for a machine's name and its brand, series and model ids. The form is a copy, so the machine
 * shown elsewhere keeps its values until the server has saved the new ones.
 */
class EditMachineDetailsViewModel(
    private val analytics: FirebaseAnalytics,
    private val machinesService: MachinesService
) : ViewModel() {

    val state = MutableLiveData(State.EMPTY)
    val error = MutableLiveData<Event<String>>()
    val form = MutableLiveData<Machine>()
    private val isValid = MutableLiveData(false)
    val saved = MutableLiveData<Event<Machine>>()

    fun isValid(): LiveData<Boolean> {
        return isValid
    }

    fun set(machine: Machine) {
        form.value = machine.copy()
        // The form starts out invalid until an edit runs validate.
        isValid.value = false
        state.value = State.EMPTY
    }

    fun save() {
        state.value = State.LOADING

        viewModelScope.launch {
            try {
                val machine = machinesService.update(form.value!!.id, form.value!!)
                saved.value = Event(machine)
                state.value = State.FINAL
                analytics.logEvent("edit_machine", null)
            } catch (e: Throwable) {
                error.value = Event(getErrorString(e))
                state.value = State.ERROR
            }
        }
    }

    fun nameChanged(value: CharSequence) {
        form.value?.name = value.toString()
        validate(form.value!!)
    }

    /**
     * Takes the brand id. A new brand clears the series and model, which belong to the old one.
     */
    fun brandChanged(value: String) {
        form.value?.brand = value
        form.value?.series = null
        form.value?.model = null
        validate(form.value!!)
    }

    /**
     * Takes the series id. A new series clears the model.
     */
    fun seriesChanged(value: String) {
        form.value?.series = value
        form.value?.model = null
        validate(form.value!!)
    }

    /**
     * Takes the model id.
     */
    fun modelChanged(value: String) {
        form.value?.model = value
        validate(form.value!!)
    }

    private fun validate(form: Machine) = with(form) {
        // A model is required only where it may be edited; a machine whose model is fixed keeps
        // whatever it has.
        isValid.value = name.isNotBlank() && (!modelEditable || model != null)
    }
}
