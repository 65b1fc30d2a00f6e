package eu.valtavik.valtra_app.networking.models.requestModels

/**
 * Both values may be null, as they come straight from the form's LiveData; the server then
 * rejects the login.
 */
data class RequestLogin(
        val email: String?,
        val password: String?
)
