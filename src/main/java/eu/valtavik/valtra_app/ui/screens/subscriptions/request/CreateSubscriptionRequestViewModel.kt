/*
 * Drives a subscription request form: the user types a VIN, a search loads the matching machine,
 * and brand, series, model, country, service center and plan are then chosen from dependent
 * dropdowns before the form is submitted. Dropdowns hold display names in LiveData, and each
 * handler turns a chosen name back into an id by looking it up in brandList, seriesList,
 * modelList, countryList, serviceCenterList or planList. The four reference lists must be assigned
 * before searching or changing selections. Each change clears the selections that depend on it,
 * reloads service centers or plans through MachinesService, and calls validate to update isValid,
 * which gates submit.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.request

import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.Brand
import eu.valtavik.valtra_app.data.Country
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.data.Model
import eu.valtavik.valtra_app.data.Series
import eu.valtavik.valtra_app.data.ServiceCenter
import eu.valtavik.valtra_app.data.SubscriptionForm
import eu.valtavik.valtra_app.data.SubscriptionPlan
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.MachinesService
import eu.valtavik.valtra_app.services.SubscriptionsService
import kotlinx.coroutines.launch

class CreateSubscriptionRequestViewModel(
    private val analytics: FirebaseAnalytics, private val currentUserStorage: CurrentUserStorage,
    private val machinesService: MachinesService, private val subscriptionsService: SubscriptionsService
) : eu.valtavik.valtra_app.ui.ViewModel() {

    /**
     * Goes to LOADING during search and submit, back to EMPTY after a successful search, to ERROR
     * on any caught failure, and to FINAL once the form is accepted.
     */
    val state = MutableLiveData(State.EMPTY)
    /**
     * An empty string means no error; every asynchronous step clears it before it starts.
     */
    val error = MutableLiveData("")

    val vin = MutableLiveData("")
    val machine: MutableLiveData<Machine?> = MutableLiveData()

    /**
     * Publishes all brand names and, if a machine with a brand is already loaded, shows that
     * machine's brand.
     */
    var brandList: List<Brand> = listOf()
        set(value) {
            field = value
            brands.value = value.map { it.name }
            if (machine.value != null && machine.value!!.brand != null) {
                brand.value = value.firstOrNull { it.id == machine.value!!.brand }!!.name
            }
        }
    var brands = MutableLiveData(listOf<String>())
    var brand = MutableLiveData("")

    /**
     * Series names are published only when a loaded machine has a series, and only those under the
     * machine's brand.
     */
    var seriesList: List<Series> = listOf()
        set(value) {
            field = value
            if (machine.value != null && machine.value!!.series != null) {
                series.value = value.filter { it.brand == machine.value!!.brand }.map { it.name }
                serie.value = value.firstOrNull { it.id == machine.value!!.series }!!.name
            }
        }
    var series = MutableLiveData(listOf<String>())
    var serie = MutableLiveData("")

    /**
     * Model names are published only when a loaded machine has a model, and only those in the
     * machine's series.
     */
    var modelList: List<Model> = listOf()
        set(value) {
            field = value
            if (machine.value != null && machine.value!!.model != null) {
                models.value = value.filter { it.series == machine.value!!.series }.map { it.name }
                model.value = value.firstOrNull { it.id == machine.value!!.model }!!.name
            }
        }
    var models = MutableLiveData(listOf<String>())
    var model = MutableLiveData("")

    /**
     * Preselects the current user's country by id; if it is not in the list, the name is null and
     * countryChanged receives "", so no service centers are loaded.
     */
    var countryList: List<Country> = listOf()
        set(value) {
            field = value
            country.value = value.firstOrNull { it.id == currentUserStorage.currentUser!!.country }?.name
            countries.value = value.map { it.name }
            countryChanged(country.value ?: "")
        }
    var countries = MutableLiveData(listOf<String>())
    var country = MutableLiveData("")

    /**
     * Assigned only by serviceCenterChanged and reset, so it must be set before submit reads it.
     */
    private lateinit var planList: List<SubscriptionPlan>

    private lateinit var serviceCenterList: List<ServiceCenter>
    var serviceCenters = MutableLiveData(listOf<String>())
    var serviceCenter = MutableLiveData("")
    /**
     * The ServiceCenter object whose name matches serviceCenter, or null when nothing matches.
     */
    var selectedServiceCenter: MutableLiveData<ServiceCenter?> = MutableLiveData()

    var plan: MutableLiveData<SubscriptionPlan?> = MutableLiveData()

    /**
     * Starts false, but reset sets it to true.
     */
    var automaticallyRenew = MutableLiveData(false)

    val isVinValid: MutableLiveData<Boolean> = MutableLiveData(false)

    val isValid = MutableLiveData(false)

    /**
     * Acts only on the keyboard's search action and only when the query is non-blank.
     */
    fun onSearch(actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && isVinValid.value == true) {
            viewModelScope.launch {
                try {
                    error.value = ""
                    // Clearing the machine first means observers see no machine while the lookup
                    // runs.
                    machine.value = null
                    state.value = State.LOADING
                    machine.value = machinesService.orphans(vin.value!!)

                    // A machine without a brand leaves the dropdowns untouched and loads no
                    // service centers.
                    if (machine.value!!.brand != null) {
                        // Uses the user's country id, or "" when the user has none.
                        serviceCenterList = machinesService.services(currentUserStorage.currentUser!!.country ?: "",
                            machine.value!!.brand!!).content
                        serviceCenters.value = serviceCenterList.map { it.name }

                        brand.value = brandList.firstOrNull { it.id == machine.value!!.brand }!!.name
                        // A machine known without its series or model leaves them to be picked.
                        serie.value = seriesList.firstOrNull { it.id == machine.value!!.series }?.name ?: ""
                        model.value = modelList.firstOrNull { it.id == machine.value!!.model }?.name ?: ""
                    }

                    state.value = State.EMPTY
                } catch (e: Throwable) {
                    error.value = getErrorString(e)
                    state.value = State.ERROR
                    // Only search failures are logged to analytics.
                    analytics.logEvent("app_error", bundleOf("category" to "subscribe",
                        "value" to error.value))
                }
            }
        }
    }

    /**
     * A blank query disables search and clears the form; any other text only enables search.
     */
    fun queryChanged(value: CharSequence) {
        isVinValid.value = value.isNotBlank()

        if (value.isBlank()) {
            reset()
        }
    }

    /**
     * Resolves the brand id by name, narrows series to that brand and clears series and model,
     * then reloads service centers for the new brand.
     */
    fun brandChanged(value: String) {
        brand.value = value
        val brandId = brandList.firstOrNull { it.name == brand.value }!!.id
        series.value =
            seriesList.filter { it.brand == brandId }
                .map { it.name }
        serie.value = ""
        models.value = listOf()
        model.value = ""
        countryChanged(country.value!!)
    }

    /**
     * Narrows models to the chosen series and clears the chosen model.
     */
    fun serieChanged(value: String) {
        serie.value = value
        val seriesId = seriesList.firstOrNull { it.name == serie.value }!!.id
        models.value = modelList.filter { model ->
            model.series == seriesId }.map { it.name }
        model.value = ""
    }

    /**
     * Picking a model can complete the form, so validity is rechecked.
     */
    fun modelChanged(value: String) {
        model.value = value
        validate()
    }

    /**
     * Sets the country, then reloads service centers for the current brand and country.
     */
    fun countryChanged(value: String) {
        country.value = value
        // The service center and its plan were chosen for the old brand and country.
        serviceCenter.value = ""
        selectedServiceCenter.value = null
        plan.value = null

        viewModelScope.launch {
            try {
                error.value = ""

                // Nothing can be looked up until both brand and country are set; this return
                // leaves only the coroutine, so validate below still runs.
                if (brand.value!!.isEmpty() || country.value!!.isEmpty()) {
                    return@launch
                }

                val brandId = brandList.firstOrNull { it.name == brand.value }!!.id
                serviceCenterList = machinesService.services(
                    countryList.firstOrNull { it.name == country.value }!!.id,
                    brandId).content
                serviceCenters.value = serviceCenterList.map { it.name }
            } catch (e: Throwable) {
                error.value = getErrorString(e)
                state.value = State.ERROR
            }
        }

        // Because serviceCenter and plan were just cleared, this sets isValid to false.
        validate()
    }

    /**
     * Stores the chosen center, then loads the plans that apply to it.
     */
    fun serviceCenterChanged(value: String) {
        serviceCenter.value = value
        selectedServiceCenter.value = serviceCenterList.firstOrNull { it.name == serviceCenter.value }

        viewModelScope.launch {
            try {
                error.value = ""

                // Plans depend on the machine id, the service center id and the country id, all
                // resolved from current selections.
                planList = machinesService.plans(machine.value!!.id,
                    serviceCenterList.firstOrNull { it.name == serviceCenter.value }!!.id,
                    countryList.firstOrNull { it.name == country.value }!!.id).content
                // The first plan is selected automatically. This requires at least one plan; first()
                // throws on an empty list, which is shown as the error.
                plan.value = planList.first()
                // Validity is rechecked only once a plan is set.
                validate()
            } catch (e: Throwable) {
                error.value = getErrorString(e)
                state.value = State.ERROR
            }
        }
    }

    fun automaticallyRenewChanged(value: Boolean) {
        automaticallyRenew.value = value
    }

    /**
     * Builds the form from ids found by name in the reference lists; the machine id is converted
     * to Int and the plan is the first loaded plan, the same one selected in serviceCenterChanged.
     */
    fun submit() {
        state.value = State.LOADING

        viewModelScope.launch {
            try {
                subscriptionsService.submitForm(SubscriptionForm(automaticallyRenew.value!!, countryList.firstOrNull { it.name == country.value }!!.id,
                    "", machine.value!!.id.toInt(), modelList.firstOrNull { it.name == model.value }!!.id,
                    serviceCenterList.firstOrNull { it.name == serviceCenter.value }!!.id,
                    planList.first().subscriptionPlanId))
                // FINAL is set and the event is logged only after submitForm returns without
                // throwing.
                state.value = State.FINAL
                analytics.logEvent("subscribe", null)
            } catch (e: Throwable) {
                error.value = getErrorString(e)
                state.value = State.ERROR
            }
        }
    }

    /**
     * Clears the machine, selections, service centers and plans; the reference lists and the
     * brand, series and model name lists are kept.
     */
    private fun reset() {
        error.value = ""
        machine.value = null
        vin.value = ""

        brand.value = ""

        serie.value = ""

        model.value = ""

        serviceCenterList = listOf()
        serviceCenters.value = listOf()
        serviceCenter.value = ""
        selectedServiceCenter.value = null

        planList = listOf()
        plan.value = null

        automaticallyRenew.value = true
    }

    /**
     * For example, with country "A", a loaded machine, model "B", service center "C" and a plan,
     * isValid is true; a blank name or a null machine or plan makes it false.
     */
    private fun validate() {
        isValid.value = country.value!!.isNotBlank() && machine.value != null
                && model.value!!.isNotBlank() && serviceCenter.value!!.isNotBlank()
                && plan.value != null
    }
}
