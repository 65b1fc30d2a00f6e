/*
 * Holds the most recent reported values for one machine; every field is nullable, so partly filled
 * data fits.
 */
package eu.valtavik.valtra_app.data

data class LatestValues(
    val canData: List<CanData>?,
    val deviceSerialNumber: String?,
    val equipmentIdentificationNumber: String?,
    val equipmentStatus: String?,
    val equipmentStatusRaw: Int?,
    val equipmentRunningMode: EquipmentRunningMode?,
    val location: Location?,
    val machineId: Int?,
    val timeOfCreation: String?,
    val timeOfLastUpdate: String?,
    val timeOfReception: String?
) {
    companion object {
        /**
         * Builds an instance with all eleven fields null, for use where a value is needed but none
         * has arrived.
         */
        fun empty() = LatestValues(
            canData = null,
            deviceSerialNumber = null,
            equipmentIdentificationNumber = null,
            equipmentStatus = null,
            equipmentStatusRaw = null,
            equipmentRunningMode = null,
            location = null,
            machineId = null,
            timeOfCreation = null,
            timeOfLastUpdate = null,
            timeOfReception = null
        )
    }
}
