/*
 * Holds one machine's identity, owner, service and subscription data together with its latest
 * telemetry, and derives status and readings from them on each call. Connection and subscription
 * checks compare the status strings with the companion constants. The machine kind comes from type
 * when it is set; otherwise it comes from which CAN signal names appear in latestValues. Every
 * reading getter looks up one fixed signal name in latestValues.canData. Nothing is cached, so
 * changing latestValues or the other var fields changes later results.
 */
package eu.valtavik.valtra_app.data

import java.util.Date

data class Machine(
    val id: Long,
    val type: String?,
    var name: String,
    val vin: String,

    val ownerId: Int,
    val owner: String,
    val ownerFirstName: String,
    val ownerLastName: String,
    val ownerPhone: String,

    var brand: String?,
    var series: String?,
    var model: String?,

    var modelEditable: Boolean,
    val modelYear: Int?,

    val imei: String?,
    val alarmCount: Int?,
    val nextService: Int?,

    val serviceId: Int?,
    val serviceName: String?,
    val servicePhone: String?,

    val telemetryDeviceActivationStatus: String,
    var latestValues: LatestValues?,

    val subscriptionId: Int?,
    val subscriptionState: String?,
    val subscriptionExpires: Date?,
    val subscriptionAutoRenew: Boolean
) {
    val displayName: String
        get() = name
    val ownerEmail: String
        get() = owner

    /**
     * A failed activation counts only while the subscription is active, so ACTIVATION_FAILED with
     * any other subscription state gives false.
     */
    val hasConnectionFailed: Boolean
        get() = isSubscriptionActive && telemetryDeviceActivationStatus == ACTIVATION_FAILED

    val isSubscriptionActive get() = subscriptionState  == ACTIVE
    val isWaitingApproval get() = subscriptionState == "REQUEST" || subscriptionState == "INVITE"
    /**
     * && binds tighter than ||, so ACTIVE counts as connected whatever the subscription state,
     * while UNKNOWN counts only with an active subscription.
     */
    fun isConnected() = telemetryDeviceActivationStatus == ACTIVE || telemetryDeviceActivationStatus == UNKNOWN && isSubscriptionActive
    fun isConnectionPending() = isSubscriptionActive && telemetryDeviceActivationStatus == ACTIVATION_PENDING

    /**
     * The mode must be exactly "ON"; a missing equipmentRunningMode or mode gives false.
     */
    fun isRunning() = latestValues != null && latestValues!!.equipmentRunningMode?.currentRunningMode == "ON"
    fun isDataDelayed() = latestValues != null && latestValues!!.equipmentRunningMode?.currentRunningMode == "DATA_DELAYED"
    /**
     * Also true when latestValues or the running mode is missing, or for any mode other than ON
     * and DATA_DELAYED.
     */
    fun isOff() = !isRunning() && !isDataDelayed()

    /**
     * Both bounds are exclusive: 99 and -49 are due, while 100 and -50 are not; null is never due.
     */
    fun isNextServiceDue() = nextService != null && nextService < 100 && nextService > -50

    /**
     * A set type always decides, so "TRACTOR" gives false even when baler signals are present.
     * Only with a null type does any of the three named signals mark a baler.
     */
    fun isBaler(): Boolean {
        if (type != null) return type == BALER
        val balerParams = latestValues?.canData?.filter { signal -> signal.signalName == "LIFETIME_BALE_COUNT" || signal.signalName == "PLUNGER_LOAD" || signal.signalName == "PLUNGER_LOAD_Set" }
        return balerParams != null && balerParams.isNotEmpty();
    }

    fun isHarvester(): Boolean {
        if (type != null) return type == COMBINE
        val combineParams = latestValues?.canData?.filter { signal -> signal.signalName == "GRAIN_BIN_1_LEVEL" || signal.signalName == "HARVESTING_ON" }
        return  combineParams != null && combineParams.isNotEmpty();
    }

    /**
     * A missing HARVESTING_ON signal is treated as 0.0, so threshing needs a positive value on a
     * machine that counts as a harvester.
     */
    fun isThreshing(): Boolean {
        return if (!isHarvester()) {
            false
        } else {
            val signal = latestValues?.canData?.find { signal -> signal.signalName == "HARVESTING_ON" }
            val value = if (signal != null) signal.value else 0.0
            value > 0
        }
    }

    /**
     * find takes the first matching signal, and toInt truncates toward zero, so 1234.9 hours
     * becomes 1234. The getters below work the same way.
     */
    fun getEngineHours(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "HRSengineHours"}
        return signal?.value?.toInt()
    }

    fun getFuelLevel(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "FuelLevel" }
        return signal?.value?.toInt()
    }

    fun getScrTankLevel(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "CatalystTankLevel"}
        return signal?.value?.toInt()
    }

    fun getGrainBinLevel(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "GRAIN_BIN_1_LEVEL" }
        return signal?.value?.toInt()
    }

    fun getTargetLoad(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "PLUNGER_LOAD_Set"}
        return signal?.value?.toInt()
    }

    fun getEngineLoad(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "LoadAtCurrSpeed" }
        return signal?.value?.toInt()
    }

    fun getEngineSpeed(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "EngineSpeed" }
        return signal?.value?.toInt()
    }

    fun getVehicleSpeed(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "WheelBasedVehicleSpeed" }
        return signal?.value?.toInt()
    }

    fun getFuelRate(): Int? {
        val signal = latestValues?.canData?.find { signal -> signal.signalName == "FuelRate" }
        return signal?.value?.toInt()
    }

    companion object {
        // telemetryDeviceActivationStatus
        const val DEACTIVATED = "DEACTIVATED"
        const val ACTIVATION_PENDING = "ACTIVATION_PENDING"
        const val ACTIVATION_FAILED: String = "ACTIVATION_FAILED"
        const val ACTIVE = "ACTIVE"
        const val UNKNOWN = "UNKNOWN"

        // types
        const val TRACTOR = "TRACTOR"
        /**
         * isHarvester and isBaler compare type only with COMBINE and BALER; the other kinds are
         * not checked in this class.
         */
        const val COMBINE = "COMBINE"
        const val BALER = "BALER"
        const val WINDROWER = "WINDROWER"
        const val SPRAYER = "SPRAYER"
    }
}
