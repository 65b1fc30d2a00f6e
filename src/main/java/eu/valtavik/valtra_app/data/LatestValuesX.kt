/*
 * Holds the latest values for one machine with every field non-null, and adds a work mode.
 */
package eu.valtavik.valtra_app.data

data class LatestValuesX(
    val canData: List<CanDataX>,
    val deviceSerialNumber: String,
    val equipmentIdentificationNumber: String,
    val equipmentRunningMode: EquipmentRunningModeX,
    val equipmentStatus: Any,
    val equipmentStatusRaw: Any,
    val equipmentWorkMode: EquipmentWorkMode,
    val location: LocationX,
    val machineId: Int,
    val timeOfCreation: String,
    val timeOfLastUpdate: String,
    val timeOfReception: String
)
