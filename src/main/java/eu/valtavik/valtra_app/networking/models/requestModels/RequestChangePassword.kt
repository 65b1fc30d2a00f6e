/*
 * Request body that changes a password, holding two password fields and a token.
 */
package eu.valtavik.valtra_app.networking.models.requestModels

data class RequestChangePassword(
        val password: String,
        val password2: String,
        val token: String
)
