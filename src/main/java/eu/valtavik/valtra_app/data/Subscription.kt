/*
 * Holds one subscription record, with its machine, user, billing and state fields, and derives
 * flags from them. The companion constants are the values billingPlan is compared against;
 * hasDemoPlan feeds isExpiringSoon, which also reads the mutable autoRenew, so its result can
 * change after construction.
 */
package eu.valtavik.valtra_app.data

import eu.valtavik.valtra_app.misc.daysToNow
import java.util.Date

data class Subscription(
    val ac: String,
    val approved: Date,
    val approvedBy: Any?,
    var autoRenew: Boolean,
    val billingPlan: String,
    val brand: String,
    val country: String,
    val created: Date,
    val currency: String,
    val currencySymbol: String,
    val customerReference: Any?,
    val description: String?,
    val deviceIdentifier: String,
    val expires: Date,
    val id: Int,
    val machineId: Int,
    val model: String,
    val name: String,
    val price: Double,
    val purchaseOrderNumber: Any?,
    val purchaseOrderStatus: Any?,
    val series: String,
    val serviceId: Int,
    val serviceName: String,
    val subscriptionPlanId: Int,
    val subscriptionState: String,
    val terminatedBy: Any?,
    val terminatedOn: Date?,
    val terminatingDescription: String?,
    val userEmail: String,
    val userFirstName: String,
    val userId: Int,
    val userLastName: String,
    val vin: String
) {
    /**
     * Plan names are matched exactly, case included, by hasDemoPlan.
     */
    companion object {
        const val WITHDRAWN = "WITHDRAWN"
        const val REQUEST = "REQUEST"
        const val REJECTED = "REJECTED"
        const val ACTIVE = "ACTIVE"
        const val EXPIRED = "EXPIRED"
        const val CANCELED = "CANCELED"
        const val INVITE = "INVITE"
        const val DEFAULT_PLAN = "DEFAULT_PLAN"
        const val WARRANTY_PLAN = "WARRANTY_PLAN"
        const val FIRST_TIME_DEMO_PLAN = "FIRST_TIME_DEMO_PLAN"
        const val PAID_DEMO_PLAN = "PAID_DEMO_PLAN"
    }

    /**
     * True for either demo plan; DEFAULT_PLAN and WARRANTY_PLAN give false.
     */
    val hasDemoPlan: Boolean
        get() = billingPlan == FIRST_TIME_DEMO_PLAN || billingPlan == PAID_DEMO_PLAN

    /**
     * Both bounds are strict: daysToNow of -10 passes, while -30 or 0 fails. Auto-renewing or demo
     * subscriptions always give false, whatever the date.
     */
    fun isExpiringSoon(): Boolean {
        return !autoRenew && !hasDemoPlan && expires.daysToNow() < 0 && expires.daysToNow() > -30
    }
}
