/*
 * Fetches an HTML page through HtmlService and exposes the outcome as LiveData. state goes from
 * EMPTY to LOADING when load starts. It then becomes FINAL with html filled in, or ERROR with
 * error filled in.
 */
package eu.valtavik.valtra_app.ui.screens.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import eu.valtavik.valtra_app.services.HtmlService
import eu.valtavik.valtra_app.ui.ViewModel

import kotlinx.coroutines.launch

class HtmlViewModel constructor(private val analytics: FirebaseAnalytics, private val htmlService: HtmlService) : ViewModel() {

    val state = MutableLiveData(State.EMPTY)
    val error = MutableLiveData("")
    val html = MutableLiveData("")

    fun load(page: String) {

        state.value = State.LOADING

        // viewModelScope runs on the main dispatcher, so setting .value directly is allowed. The
        // job is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val response = htmlService.getPage(page)
                if (response.isSuccessful) {
                    html.value = response.body()
                    state.value = State.FINAL
                }
                else {
                    error.value = response.errorBody().getErrorString()
                    state.value = State.ERROR
                }
            }
            catch (e: Throwable) {
                // Any thrown failure, such as a network exception, ends in the same ERROR state as
                // an unsuccessful response.
                error.value = e.getErrorString()
                state.value = State.ERROR
            }
        }
    }
}
