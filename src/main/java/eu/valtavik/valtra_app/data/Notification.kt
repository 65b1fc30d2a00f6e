/*
 * Models a notification built from a push payload, given either as an Android Bundle or as a
 * string map, and sorts it by its type string. Both factories read the same keys and return null
 * unless "id" and "notificationType" are present. They fill missing text fields with empty strings
 * and leave missing numeric ids null. The three view flags and isRecognized compare
 * notificationType against the companion constants, so a type outside the six they list, such as
 * MACHINE_SHARE_STOPPED, is not recognized and sets no flag.
 */
package eu.valtavik.valtra_app.data

import android.os.Bundle

/**
 * status is the only mutable property, so it can change after creation, and it takes part in the
 * generated equals and hashCode.
 */
data class Notification (
    val actionLink: String,
    val callToAction: String,
    val created: String,
    val customerName: String,
    val id: Int,
    val machineId: Int?,
    val machineName: String,
    val message: String,
    val modified: String,
    val notificationGroup: String,
    val notificationType: String,
    val serviceId: Int?,
    var status: Boolean,
    val title: String,
    val userId: Int?,
    val subscriptionId:Int?
){
    /**
     * Recomputed on each access; true for four types, while MACHINE_ALARM and INVITE_SUBSCRIPTION
     * set viewAlarms and viewInvitation instead, so each recognized type sets exactly one flag.
     */
    val viewMachine: Boolean
        get() = notificationType in listOf(
            SERVICE_DUE,
            MACHINE_SHARE_STARTED,
            SUBSCRIPTION_STATE_CHANGED_BY_SERVICE,
            SUBSCRIPTION_EXPIRING
        )

    val viewAlarms: Boolean
        get() = notificationType in listOf(MACHINE_ALARM)

    val viewInvitation: Boolean
        get() = notificationType in listOf(INVITE_SUBSCRIPTION)

    /**
     * Its list is the union of the three flag lists, so it is true exactly when one flag is true;
     * a new type has to be added here and to one flag list.
     */
    fun isRecognized(): Boolean {
        return notificationType in listOf(
            SERVICE_DUE,
            MACHINE_ALARM,
            MACHINE_SHARE_STARTED,
            INVITE_SUBSCRIPTION,
            SUBSCRIPTION_STATE_CHANGED_BY_SERVICE,
            SUBSCRIPTION_EXPIRING,
        )
    }

    /**
     * The constants are matched case-sensitively against notificationType.
     */
    companion object {
        const val SERVICE_DUE = "serviceDue"
        const val MACHINE_ALARM = "machineAlarm"
        const val MACHINE_SHARE_STARTED = "machineShareStarted"
        const val MACHINE_SHARE_STOPPED = "machineShareStopped"
        const val INVITE_SUBSCRIPTION = "inviteSubscription"
        const val SUBSCRIPTION_STATE_CHANGED_BY_SERVICE = "subscriptionStateChangedByService"
        const val SUBSCRIPTION_EXPIRING = "subscriptionExpiring"

        /**
         * Bundle.getString returns null for a missing key or a value of another type, so such
         * entries take the defaults below.
         */
        fun fromBundle(data: Bundle): Notification? {
            val id = data.getString("id")
            val notificationType = data.getString("notificationType")

            // Only create notification if both required fields are present
            if (id != null && notificationType != null) {
                // id.toInt() throws NumberFormatException on a non-numeric id, as do the optional
                // ids when present but not numeric; status is true only for "true" in any case, so
                // a missing value or "1" gives false.
                return Notification(
                    actionLink = data.getString("actionLink") ?: "",
                    callToAction = data.getString("callToAction") ?: "",
                    created = data.getString("created") ?: "",
                    customerName = data.getString("customerName") ?: "",
                    id = id.toInt(),
                    machineId = data.getString("machineId")?.toInt(),
                    machineName = data.getString("machineName") ?: "",
                    message = data.getString("message") ?: "",
                    modified = data.getString("modified") ?: "",
                    notificationGroup = data.getString("notificationGroup") ?: "",
                    notificationType = notificationType,
                    serviceId = data.getString("serviceId")?.toInt(),
                    status = data.getString("status").toBoolean(),
                    title = data.getString("title") ?: "",
                    userId = data.getString("userId")?.toInt(),
                    subscriptionId = data.getString("subscriptionId")?.toInt()
                )
            } else {
                return null
            }
        }

        /**
         * Same keys, defaults and parsing as fromBundle; e.g.
         * {"id":"7","notificationType":"machineAlarm"} gives id 7, viewAlarms true, empty strings,
         * null ids and status false.
         */
        fun fromMap(data: Map<String, String>): Notification? {
            val id = data["id"]
            val notificationType = data["notificationType"]

            // Only create notification if both required fields are present
            if (id != null && notificationType != null) {
                return Notification(
                    actionLink = data["actionLink"] ?: "",
                    callToAction = data["callToAction"] ?: "",
                    created = data["created"] ?: "",
                    customerName = data["customerName"] ?: "",
                    id = id.toInt(),
                    machineId = data["machineId"]?.toInt(),
                    machineName = data["machineName"] ?: "",
                    message = data["message"] ?: "",
                    modified = data["modified"] ?: "",
                    notificationGroup = data["notificationGroup"] ?: "",
                    notificationType = notificationType,
                    serviceId = data["serviceId"]?.toInt(),
                    status = data["status"].toBoolean(),
                    title = data["title"] ?: "",
                    userId = data["userId"]?.toInt(),
                    subscriptionId = data["subscriptionId"]?.toInt()
                )
            } else {
                return null
            }
        }
    }
}
