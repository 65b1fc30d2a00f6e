/*
 * Request body that sends a registration token with a language; messageType defaults to DATA, and
 * NOTIFICATION is the other constant.
 */
package eu.valtavik.valtra_app.networking.models.requestModels

data class RequestUpdateToken(
        val language: String,
        val registrationToken: String,
        val messageType: String = DATA
) {
    companion object {
        const val NOTIFICATION = "NOTIFICATION"
        const val DATA = "DATA"
    }
}
