/*
 * Drives the login screen: it checks the typed email and password, signs in through AuthService,
 * and publishes progress through state, error and user for the view to observe. Saved credentials
 * start an automatic login as soon as the view model is created. A successful login stores the
 * user and credentials, while any thrown failure goes through handleError, which clears both
 * stores. A user who has not accepted the terms is held in user with state ERROR until acceptEula
 * updates them on the server.
 */
package eu.valtavik.valtra_app.ui.screens.account.login

import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import eu.valtavik.valtra_app.data.User
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.services.CredentialsStorage
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.NotificationManager
import eu.valtavik.valtra_app.services.UserPreferences
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.ViewModel
import kotlinx.coroutines.launch

class LoginViewModel(
	private val analytics: FirebaseAnalytics,
	private val authService: AuthService,
	private val credentialsStorage: CredentialsStorage,
	private val currentUserStorage: CurrentUserStorage,
	private val notificationManager: NotificationManager,
	private val userPreferences: UserPreferences
) : ViewModel() {

	val state = MutableLiveData(State.EMPTY)
	val error = MutableLiveData<Event<eu.valtavik.valtra_app.networking.models.responseModels.Error>>()
	val username = MutableLiveData("")
	val password = MutableLiveData("")
	val isValid = MutableLiveData(false)
	val user = MutableLiveData<User>()

	/**
	 * Saved credentials fill both fields and log in at once, so the screen can finish without any
	 * input.
	 */
	init {
		credentialsStorage.credentials?.let {
			username.value = it.email
			password.value = it.password
			login(it)
		}
	}

	fun login() {
		login(RequestLogin(username.value, password.value))
	}

	private fun login(credentials: RequestLogin) {
		state.value = State.LOADING
		viewModelScope.launch {
			try {
				authService.login(credentials)
				val user = authService.currentUser()
				// Only users with the end user role may log in
				if (!user.hasEndUserRole) throw Error("INVALID_ROLE")
				analytics.setUserProperty("language", user.language)
				// Nothing is saved on this path, and state becomes ERROR without an error event,
				// while user keeps the account for acceptEula.
				if (!user.tosAccepted) {
					this@LoginViewModel.user.value = user
					state.value = State.ERROR
					return@launch
				}
				currentUserStorage.currentUser = user
				credentialsStorage.credentials = credentials
				state.value = State.FINAL
				analytics.logEvent("login", null)
				if (userPreferences.notificationsEnabled) {
					notificationManager.subscribe(user.language)
				}
			} catch (e: Throwable) {
				handleError(e)
			}
		}
	}

	fun usernameChanged(value: CharSequence) {
		// This only validates and does not write username; the !! relies on password starting as
		// an empty string.
		validate(value.toString(), password.value!!)
	}

	fun passwordChanged(value: CharSequence) {
		validate(username.value!!, value.toString())
	}

	private fun validate(username: String, password: String) {
		isValid.value = Patterns.EMAIL_ADDRESS.matcher(username).matches() && password.isNotEmpty()
	}

	fun acceptEula() {
		state.value = State.LOADING
		viewModelScope.launch {
			try {
				user.value!!.tosAccepted = true
				// Update User and TosAccepted
				val response = authService.updateUser(user.value!!)
				if (response.isSuccessful) {
					currentUserStorage.currentUser = user.value
					// The credentials are saved only now, rebuilt from the current field values,
					// because the login path skipped saving them for this user.
					credentialsStorage.credentials = RequestLogin(username.value, password.value)
					state.value = State.FINAL
					analytics.logEvent("accept_eula", null)
				} else {
					error.value = Event(response.errorBody().errors.first())
					state.value = State.ERROR
				}
			} catch (e: Throwable) {
				handleError(e)
			}
		}
	}

	private fun handleError(throwable: Throwable) {
		currentUserStorage.clear()
		credentialsStorage.clear()
		// When the throwable is a kotlin Error with a message, that message fills both text fields
		// of the response Error; any other throwable yields the first entry of its errors.
		error.value = Event((throwable as? Error)?.message?.let { eu.valtavik.valtra_app.networking.models.responseModels.Error(null, it, it) } ?: throwable.errors.first())
		state.value = State.ERROR
		analytics.logEvent("app_error", bundleOf(
			"category" to "login",
			"value" to throwable.getErrorString()
		))
	}
}
