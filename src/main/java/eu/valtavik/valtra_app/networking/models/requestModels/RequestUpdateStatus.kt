/*
 * Request body that carries a single boolean status for an update.
 */
package eu.valtavik.valtra_app.networking.models.requestModels

data class RequestUpdateStatus(
    val status: Boolean
)
