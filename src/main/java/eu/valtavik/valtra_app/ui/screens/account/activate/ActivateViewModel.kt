/*
 * Looks up the activation form for a code through AuthService. state starts at LOADING, so the
 * screen shows loading before setCode is even called. It then moves to FINAL with form set, or to
 * ERROR with a message in error.
 */
package eu.valtavik.valtra_app.ui.screens.account.activate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import eu.valtavik.valtra_app.data.ActivationForm
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.ui.ViewModel

import kotlinx.coroutines.launch

class ActivateViewModel constructor(private val analytics: FirebaseAnalytics, private val authService: AuthService) : ViewModel() {

    val state = MutableLiveData(State.LOADING)
    val error = MutableLiveData("")
    val form = MutableLiveData<ActivationForm?>()

    fun setCode(code: String) {

        viewModelScope.launch {
            try {
                // form is written before state so that FINAL observers can read it.
                form.value = authService.getActivationForm(code)
                state.value = State.FINAL
            }
            catch (e: Throwable) {
                error.value = e.getErrorString()
                state.value = State.ERROR
            }
        }
    }
}
