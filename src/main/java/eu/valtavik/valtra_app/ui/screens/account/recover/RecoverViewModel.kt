/*
 * Holds the recovery form's state: the progress state, error text, email and validity flag.
 * recover logs an analytics event, sets LOADING and calls authService in viewModelScope. A
 * successful response ends in FINAL. A failed response or a thrown exception stores a message and
 * ends in ERROR.
 */
package eu.valtavik.valtra_app.ui.screens.account.recover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.ui.ViewModel
import kotlinx.coroutines.launch

class RecoverViewModel constructor(
    private val analytics: FirebaseAnalytics,
    private val authService: AuthService
) : ViewModel() {
  val state = MutableLiveData(State.EMPTY)
  val error = MutableLiveData("")
  val email = MutableLiveData("")
  val isValid = MutableLiveData(false)

  fun recover(email: String) {
    analytics.logEvent("request_recovery_email", null)

    // LOADING is set before the coroutine starts, so observers see it at once.
    state.value = State.LOADING
    viewModelScope.launch {
      try {
        authService.recover(email).let {
          if (it.isSuccessful) {
            state.value = State.FINAL
          } else {
            error.value = it.errorBody().getErrorString()
            state.value = State.ERROR
          }
        }
      } catch (t: Throwable) {
        error.value = t.getErrorString()
        state.value = State.ERROR
      }
    }
  }

  fun emailChanged(value: CharSequence) {
    isValid.value = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(value)
  }
}
