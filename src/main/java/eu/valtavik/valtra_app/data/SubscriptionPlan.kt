/*
 * Holds one plan's price, currency, billing plan and dates, with all dates kept as plain strings.
 */
package eu.valtavik.valtra_app.data

/**
 * Fields typed Any accept any value, so code reading them must check or cast the type first.
 */
data class SubscriptionPlan(
    val billingPlan: String,
    val country: Any,
    val currency: String,
    val currencySymbol: String,
    val estimateEndDate: String,
    val manufacturingDate: Any,
    val price: Double,
    val serviceId: Any,
    val serviceName: Any,
    val startDate: String,
    val subscriptionPlanId: Int,
    val warrantyStartDate: Any
)
