/*
 * Loads the brand, series, model and country lists from the machines service when the ViewModel is
 * created, and publishes each list as LiveData. Each request goes through retry. State turns FINAL
 * only after all four loads succeed. Any failure stores an error string and sets ERROR.
 */
package eu.valtavik.valtra_app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.Brand
import eu.valtavik.valtra_app.data.Country
import eu.valtavik.valtra_app.data.Model
import eu.valtavik.valtra_app.data.Series
import eu.valtavik.valtra_app.services.MachinesService
import kotlinx.coroutines.launch
import java.util.Locale

class InfoViewModel(private val analytics: FirebaseAnalytics,
                    private val machinesService: MachinesService) : ViewModel() {
    /**
     * Starts at LOADING. refresh only ever moves it to FINAL or ERROR.
     */
    val state = MutableLiveData(State.LOADING)
    val error = MutableLiveData("")
    var brands = MutableLiveData<List<Brand>>(listOf())
    var series = MutableLiveData<List<Series>>(listOf())
    var models = MutableLiveData<List<Model>>(listOf())
    var countries = MutableLiveData<List<Country>>(listOf())

    init {
        refresh()
    }

    fun refresh(){
        viewModelScope.launch {
            try {
                // The loads run one after another. If one fails, the lists already loaded keep
                // their new values and the later lists keep their old ones.
                brands.value = retry { machinesService.brands().content }
                series.value = retry { machinesService.serieses().content }
                models.value = retry { machinesService.models().content }
                countries.value = retry {
                    // The display name comes from the country id in the device's default language.
                    // For example, id "DE" becomes "Germany" under an English locale. The list is
                    // then sorted by that name.
                    machinesService.countries().content
                        .map { Country(it.continent, it.id, Locale("", it.id).displayCountry) }
                        .sortedBy { it.name }
                }

                state.value = State.FINAL
            } catch (throwable: Throwable) {
                // Any throwable from any of the four loads ends up here.
                error.value = getErrorString(throwable)
                state.value = State.ERROR
            }
        }

    }
}
