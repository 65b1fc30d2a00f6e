/*
 * Groups the machine, service and plan IDs with country, model, description and renewal flag for
 * one subscription.
 */
package eu.valtavik.valtra_app.data

data class SubscriptionForm(
    val autoRenew: Boolean,
    val country: String,
    val description: String,
    val machineId: Int,
    val model: String,
    val serviceId: Int,
    val subscriptionPlanId: Int
)
