/*
 * Backs an account-activation form: it loads the country list, keeps one ActivationForm that the
 * change handlers edit in place, recomputes a single validity flag after each edit, and submits
 * the form. submit reads code and countryList, which only init sets, and countryList is set only
 * once loading succeeds. During loading, state goes from LOADING to EMPTY or ERROR, and on submit
 * from LOADING to FINAL or ERROR. An HTTP rejection fills errors per field, while any other
 * failure becomes one string in error.
 */
package eu.valtavik.valtra_app.ui.screens.account.activate

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.ActivationForm
import eu.valtavik.valtra_app.data.Country
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.services.CredentialsStorage
import eu.valtavik.valtra_app.ui.ViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Locale

class FillFormViewModel(
    private val analytics: FirebaseAnalytics,
    private val authService: AuthService,
    private val credentialsStorage: CredentialsStorage
) : ViewModel() {

    private lateinit var code: String
    private lateinit var countryList: List<Country>
    val state = MutableLiveData(ViewModel.State.LOADING)
    val error = MutableLiveData("")
    /**
     * Maps a server field name to its rejection reason; submit clears it before each attempt.
     */
    val errors = MutableLiveData<Map<String, String>>()
    /**
     * Kept private so only validate writes it; the view reads it through isValid().
     */
    private val isValid = MutableLiveData(false)
    val form = MutableLiveData<ActivationForm>()

    /**
     * Display names in the same order as countryList.
     */
    var countries: MutableLiveData<List<String>> = MutableLiveData()

    init {
        // The form starts with empty strings and SI units, so the units check passes with no
        // input; handlers change its properties without calling setValue, so observers of form are
        // not notified by edits.
        form.value = ActivationForm("", "", "", "", true, "", "", "", "", "", true, "", "", "", "", "SI", false)
    }

    companion object {
        const val SYSTEM_OF_UNITS_INTERNATIONAL = "SI"
        const val SYSTEM_OF_UNITS_US = "US"
    }

    fun isValid(): MutableLiveData<Boolean> {
        return isValid
    }

    /**
     * Email and language are stored without calling validate, so isValid stays false until some
     * field handler runs.
     */
    fun init(code: String, email: String, language: String) {
        this.code = code
        this.form.value?.email = email
        this.form.value?.language = language
        state.value = ViewModel.State.LOADING
        viewModelScope.launch {
            try {
                val countries = authService.countries()
                // Locale with an empty language yields the country name in the device's default
                // locale, e.g. id "DE" gives "Germany" on an English device.
                val countryList = countries.content.map { country -> Country(country.continent, country.id, Locale("", country.id).displayCountry)}
                // Sorting by display name puts the picker in alphabetical order for the current
                // locale.
                this@FillFormViewModel.countryList = countryList.sortedBy { it.name }
                this@FillFormViewModel.countries.value = this@FillFormViewModel.countryList.map { it.name }
                state.value = ViewModel.State.EMPTY
            } catch (e: Throwable) {
                error.value = getErrorString(e)
                state.value = ViewModel.State.ERROR
            }
        }
    }

    /**
     * Every handler follows this pattern: write one field, then revalidate the whole form; the
     * non-null assertion holds because the init block sets form and nothing clears it.
     */
    fun firstNameChanged(value: CharSequence) {
        form.value?.firstName = value.toString()
        validate(form.value!!)
    }

    fun lastNameChanged(value: CharSequence) {
        form.value?.lastName = value.toString()
        validate(form.value!!)
    }

    fun phoneNumberChanged(value: CharSequence) {
        form.value?.phoneNumber = value.toString()
        validate(form.value!!)
    }

    fun streetAddressChanged(value: CharSequence) {
        form.value?.streetAddress = value.toString()
        validate(form.value!!)
    }

    fun postalCodeChanged(value: CharSequence) {
        form.value?.postalCode = value.toString()
        validate(form.value!!)
    }

    fun cityChanged(value: CharSequence) {
        form.value?.city = value.toString()
        validate(form.value!!)
    }

    fun systemOfUnitsChanged(value: String) {
        form.value?.systemOfUnits = value
        validate(form.value!!)
    }

    /**
     * Receives a display name from countries, not an id; submit translates it.
     */
    fun countryChanged(value: String) {
        form.value?.country = value
        validate(form.value!!)
    }

    fun tosAcceptedChanged(value: Boolean) {
        form.value?.tosAccepted = value
        validate(form.value!!)
    }

    fun passwordChanged(value: CharSequence) {
        form.value?.password = value.toString()
        validate(form.value!!)
    }

    fun submit() {
        errors.value = mapOf()
        state.value = ViewModel.State.LOADING
        viewModelScope.launch {
            try {
                // The form holds the displayed country name; the server expects its id, sent in a copy
                // so that a resubmit after a rejection still finds the name
                val country = countryList.firstOrNull { it.name == form.value?.country }?.id ?: ""
                // The confirmation field is copied from the password, so the two always match.
                form.value?.password2 = form.value!!.password
                authService.submitActivationForm(code, form.value!!.copy(country = country))
                // Credentials are stored only after the server accepted the form, so a failed
                // attempt leaves storage untouched.
                credentialsStorage.setCredentials(RequestLogin(form.value!!.email, form.value!!.password))
                state.value = ViewModel.State.FINAL
                analytics.logEvent("sign_up", null)
            } catch (e: Throwable) {
                if(e is HttpException) {
                    val errors = getErrors(e)
                    // Errors with no field are grouped under "unknown"; if two errors share a
                    // field, toMap keeps the later reason.
                    val errorMap = errors
                        .map { (it.field ?: "unknown") to it.reason}
                        .toMap()

                    this@FillFormViewModel.errors.value = errorMap
                    analytics.logEvent("app_error", bundleOf("category" to "sign_up", "value" to getErrorsString(errors)))
                } else {
                    error.value = getErrorString(e)
                    analytics.logEvent("app_error", bundleOf("category" to "sign_up", "value" to error.value))
                }
                state.value = ViewModel.State.ERROR
            }
        }
    }

    private fun validate(form: ActivationForm) {
        val isEmailValid = form.email.isNotBlank()
        // Requires at least 8 characters with a digit, a lowercase and an uppercase letter, and no
        // whitespace: "Passw0rd" passes, "password1" fails for lack of an uppercase letter.
        val isPasswordValid = form.password.matches(Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+\$).{8,}"))
        val isFirstNameValid = form.firstName.isNotBlank()
        val isLastNameValid = form.lastName.isNotBlank()
        val isPhoneNumberValid = form.phoneNumber.isNotBlank()
        val isStreetAddressValid = form.streetAddress.isNotBlank()
        val isPostalCodeValid = form.postalCode.isNotBlank()
        val isCityValid = form.city.isNotBlank()
        val isCountryValid = form.country.isNotBlank()
        val isLanguageValid = form.language.isNotBlank()
        val isSystemOfUnitsValid = form.systemOfUnits in listOf(
            SYSTEM_OF_UNITS_INTERNATIONAL,
            SYSTEM_OF_UNITS_US
        )
        val isTosAccepted = form.tosAccepted

        // The form counts as valid only when every check holds, so one blank field or an
        // unaccepted terms box keeps it false.
        isValid.value = isEmailValid && isPasswordValid && isFirstNameValid &&
                isLastNameValid && isPhoneNumberValid && isStreetAddressValid &&
                isPostalCodeValid && isCityValid && isCountryValid && isLanguageValid &&
                isSystemOfUnitsValid && isTosAccepted
    }
}
