/*
 * Backs the account profile screen by exposing LiveData that the UI observes and feeding edits,
 * save, logout and notification toggles through the injected services. reset copies the stored
 * current user into user and form, after which each field-change method edits form in place and
 * recomputes isValid through validate. save and logout run on viewModelScope and report progress
 * through state, and failures through error as one-shot Event values. Only success paths write
 * back to the storages.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.Country
import eu.valtavik.valtra_app.data.User
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.services.CredentialsStorage
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.NotificationManager
import eu.valtavik.valtra_app.services.UserPreferences
import eu.valtavik.valtra_app.ui.Event
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val analytics: FirebaseAnalytics,
    private val authService: AuthService,
    private val currentUserStorage: CurrentUserStorage,
    private val credentialsStorage: CredentialsStorage,
    private val notificationManager: NotificationManager,
    private val userPreferences: UserPreferences
) : eu.valtavik.valtra_app.ui.ViewModel() {
    companion object {
        const val SYSTEM_OF_UNITS_INTERNATIONAL = "SI"
        const val SYSTEM_OF_UNITS_US = "US"
    }

    /**
     * Moves EMPTY to LOADING in save, then to FINAL on success or ERROR on failure; logout and
     * toggleSubscription never set LOADING.
     */
    val state = MutableLiveData(State.EMPTY)
    val error = MutableLiveData<Event<String>>()
    val user = MutableLiveData<User>()
    /**
     * After reset this holds the same User instance as user, so the change methods below also
     * alter user.value.
     */
    val form = MutableLiveData<User>()
    var countries = MutableLiveData<List<Country>>()
    /**
     * Maps a field name to its server error reason; cleared by reset and replaced only after a
     * rejected save.
     */
    val errors = MutableLiveData<Map<String, String>>()
    val isValid = MutableLiveData(false)
    val saved = MutableLiveData<Event<User>>()
    val loggedOut = MutableLiveData<Event<Boolean>>()

    /**
     * Setting the full list also publishes it unfiltered to countries, so filterCountries always
     * starts from this complete list.
     */
    var countryList = listOf<Country>()
        set(value) {
            field = value
            countries.value = value
        }

    init {
        reset()
    }

    fun reset() {
        user.value = currentUserStorage.currentUser
        // Any edits made since the last reset are discarded because form is pointed back at the
        // stored user.
        form.value = user.value
        isValid.value = false
        errors.value = emptyMap()
        state.value = State.EMPTY
    }

    fun save() {
        state.value = State.LOADING

        viewModelScope.launch {
            try {
                val response = authService.updateUser(form.value!!)

                if (response.isSuccessful) {
                    // Because form and user share one instance, user.value already carries the
                    // edited fields that were just sent.
                    currentUserStorage.currentUser = user.value
                    saved.value = Event(user.value!!)
                    state.value = State.FINAL
                    analytics.logEvent("edit_profile", null)
                } else {
                    val responseErrors = getErrors(response.errorBody())
                    // A reason without a field is keyed "unknown"; if two reasons share a key,
                    // associate keeps the later one.
                    errors.value = responseErrors.associate { (it.field ?: "unknown") to it.reason }

                    error.value = Event(getErrorString(responseErrors))
                    state.value = State.ERROR

                    analytics.logEvent(
                        "app_error",
                        bundleOf(
                            "category" to "edit_profile",
                            "value" to getErrorsString(responseErrors)
                        )
                    )
                }
            } catch (e: Throwable) {
                error.value = Event(getErrorString(e))
                state.value = State.ERROR
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            try {
                // The result of unsubscribe is ignored, so logout proceeds even if it fails.
                notificationManager.unsubscribe()

                val response = authService.logout()

                if (response.isSuccessful) {
                    // Credentials and the current user are cleared only after the server accepts
                    // the logout; on failure both remain stored.
                    credentialsStorage.clear()
                    currentUserStorage.clear()
                    loggedOut.value = Event(true)
                    state.value = State.FINAL
                } else {
                    error.value = Event(getErrorString(response.errorBody()))
                    state.value = State.ERROR
                }
            } catch (e: Throwable) {
                error.value = Event(getErrorString(e))
                state.value = State.ERROR
            }
        }
    }

    fun filterCountries(value: CharSequence) {
        // This is a case-sensitive prefix match, so "fin" does not match "Finland", and an empty
        // value returns every country.
        countries.value = countryList.filter { it.name.startsWith(value) }
    }

    fun firstNameChanged(value: CharSequence) {
        // The safe call skips the write when form is empty, but the next line's !! then throws.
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

    fun countryChanged(value: String) {
        form.value?.country = value
        validate(form.value!!)
    }

    /**
     * The phone number is not checked. systemOfUnits must match "SI" or "US" exactly, so "si"
     * leaves isValid false, and the profile is valid only if tosAccepted is true.
     */
    private fun validate(form: User) = with(form) {
        isValid.value = email.isNotBlank()
                && firstName.isNotBlank()
                && lastName.isNotBlank()
                && streetAddress.isNotBlank()
                && postalCode.isNotBlank()
                && city.isNotBlank()
                && country?.isNotBlank() == true
                && language.isNotBlank()
                && (systemOfUnits == SYSTEM_OF_UNITS_INTERNATIONAL || systemOfUnits == SYSTEM_OF_UNITS_US)
                && tosAccepted
    }

    fun isSubscribed(): LiveData<Boolean> {
        return notificationManager.isSubscribed()
    }

    fun toggleSubscription(value: Boolean) {
        viewModelScope.launch {
            try {
                // If isSubscribed has no value yet, neither true nor false equals null, so the
                // toggle always proceeds.
                if (value == isSubscribed().value) return@launch

                if (value) {
                    if (!notificationManager.subscribe(user.value!!.language)) {
                        throw Error("UNKNOWN_ERROR")
                    }

                    // The preference is written only after the subscription call reports success,
                    // so a failure leaves it unchanged.
                    userPreferences.setNotificationsEnabled(true)
                } else {
                    if (!notificationManager.unsubscribe()) {
                        throw Error("UNKNOWN_ERROR")
                    }

                    userPreferences.setNotificationsEnabled(false)
                }
            } catch (e: Throwable) {
                // Errors here are reported without changing state, so the screen's state value
                // stays as it was.
                error.value = Event(getErrorString(e))
            }
        }
    }
}
