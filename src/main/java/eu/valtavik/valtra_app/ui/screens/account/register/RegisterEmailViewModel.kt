/*
 * Backs the e-mail registration screen. The change callbacks recompute isValid from an address
 * pattern and the acceptance flag. register sends the request inside viewModelScope and moves
 * state from LOADING to FINAL or ERROR. The language passed to init goes into that request.
 */
package eu.valtavik.valtra_app.ui.screens.account.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import eu.valtavik.valtra_app.networking.models.requestModels.RequestRegister
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.ui.ViewModel

import kotlinx.coroutines.launch

class RegisterEmailViewModel(
    private val analytics: FirebaseAnalytics,
    private val authService: AuthService,
) : ViewModel() {

    val state = MutableLiveData(State.EMPTY)
    val error = MutableLiveData("")

    /**
     * Used as-is when init is never called before register.
     */
    private var language = "en-GB"
    val email = MutableLiveData("")
    val isAccepted = MutableLiveData(false)
    val isValid = MutableLiveData(false)

    fun init(language: String) {
        this.language = language
    }

    fun register(email: String) {
        state.value = State.LOADING
        viewModelScope.launch {
            try {
                val response = authService.register(RequestRegister(email, true, language))
                if (response.isSuccessful) {
                    state.value = State.FINAL
                    analytics.logEvent("request_register_email", null)
                } else {
                    // The message is set before the ERROR state, so an observer reacting to ERROR
                    // reads the current text.
                    error.value = getErrorString(response.errorBody())
                    state.value = State.ERROR
                }
            } catch (e: Throwable) {
                error.value = getErrorString(e)
                state.value = State.ERROR
            }
        }
    }

    fun isAcceptedChanged(value: Boolean) {
        validate(email.value!!, value)
    }

    fun emailChanged(value: CharSequence) {
        validate(value.toString(), isAccepted.value!!)
    }

    // Valid only when the address looks like an e-mail and the terms are accepted
    private fun validate(email: String, isAccepted: Boolean) {
        isValid.value =
            email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}".toRegex()) && isAccepted
    }


}
