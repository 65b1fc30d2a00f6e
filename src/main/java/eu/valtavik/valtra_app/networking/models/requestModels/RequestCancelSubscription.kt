/*
 * Request body that cancels a subscription, carrying its state and a terminating description.
 */
package eu.valtavik.valtra_app.networking.models.requestModels

data class RequestCancelSubscription(
        val description: String,
        val subscriptionState: String,
        val terminatingDescription: String
)
