/*
 * Backs the change-password form: password and isValid track the input, while state and error
 * report the result of a request. passwordChanged checks the text again on each edit. change sends
 * the password and the stored code through AuthService inside viewModelScope, and moves state from
 * LOADING to FINAL or ERROR.
 */
package eu.valtavik.valtra_app.ui.screens.account.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.networking.models.requestModels.RequestChangePassword
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModel.State
import eu.valtavik.valtra_app.ui.ViewModel.State.EMPTY
import eu.valtavik.valtra_app.ui.ViewModel.State.ERROR
import eu.valtavik.valtra_app.ui.ViewModel.State.FINAL
import eu.valtavik.valtra_app.ui.ViewModel.State.LOADING
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
        private val analytics: FirebaseAnalytics,
        private val authService: AuthService
) : ViewModel() {
    val state = MutableLiveData<State>(EMPTY)
    val error = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val isValid = MutableLiveData<Boolean>(false)

    /**
     * The fragment fills this from its arguments, and change expects it to be non-null.
     */
    var code: String? = null

    // At least 8 characters with a digit, a lowercase and an uppercase letter, and no whitespace
    fun passwordChanged(value: CharSequence) {
        // For example, "Secret12" matches, "secret12" fails because it has no uppercase letter,
        // and "Sec ret12" fails the whitespace check.
        isValid.value = value.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}".toRegex())
    }

    fun change(password: String) {
        state.value = LOADING
        viewModelScope.launch {
            try {
                // The same password fills both password fields of the request.
                val response = authService.changePassword(RequestChangePassword(password, password, code!!))
                if (response.isSuccessful) {
                    state.value = FINAL
                    analytics.logEvent("change_password", null)
                } else {
                    // error is written before state, so an observer reacting to ERROR reads the
                    // new message.
                    error.value = getErrorString(response.errorBody())
                    state.value = ERROR
                }
            } catch (e: Throwable) {
                error.value = getErrorString(e)
                state.value = ERROR
            }
        }
    }
}
