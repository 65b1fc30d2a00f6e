/*
 * Loads one service by id and exposes it as LiveData for the bound layout. A state moves LOADING,
 * then FINAL or ERROR, and an error text is set on failure.
 */
package eu.valtavik.valtra_app.ui.screens.servicecenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.Service
import eu.valtavik.valtra_app.services.ServicesService
import eu.valtavik.valtra_app.ui.ViewModel
import kotlinx.coroutines.launch

class ServiceCenterViewModel(private val analytics: FirebaseAnalytics, private val service: ServicesService) :
    ViewModel() {

    val state = MutableLiveData(State.LOADING)

    val error = MutableLiveData("")

    val item: MutableLiveData<Service> = MutableLiveData()

    fun setId(id: Int) {
        viewModelScope.launch {
            // Reset first, so a repeated call shows loading again.
            state.value = State.LOADING
            try {
                // Only the first entry of the content is kept. An empty list makes first() throw,
                // and the catch turns that into the ERROR state.
                item.value = service.services(id).content.first()
                state.value = State.FINAL
            } catch (t: Throwable) {
                error.value = getErrorString(t)
                state.value = State.ERROR
            }
        }
    }
}
