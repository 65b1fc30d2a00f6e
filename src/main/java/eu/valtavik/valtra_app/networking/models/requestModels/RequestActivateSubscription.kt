/*
 * Request body that activates a subscription, with an auto-renew flag and a description.
 */
package eu.valtavik.valtra_app.networking.models.requestModels

data class RequestActivateSubscription(
        val autoRenew: Boolean,
        val description: String
)
