/*
 * Holds one machine's statistics and derives its map position and running state from the nullable
 * last location and latest values.
 */
package eu.valtavik.valtra_app.data

import com.google.android.gms.maps.model.LatLng

data class MachineStatisticsModel(
    val deviceIdentifier: String,
    val engine: Engine,
    val harvestingStatistics: Any?,
    val lastLocation: Location?,
    val machineId: Long,
    val machineName: String,
    val route: ArrayList<Route>?,
    val vin: String,
    val work: Work?,
    var latestValues: LatestValues?
) {
    fun toLatLng(): LatLng? {
        return lastLocation?.latLng
    }

    fun isRunning(): Boolean {
        // A null anywhere along this chain gives false, because null never equals "ON".
        return latestValues?.equipmentRunningMode?.currentRunningMode == "ON"
    }
    fun isDataDelayed(): Boolean {
        return latestValues?.equipmentRunningMode?.currentRunningMode == "DATA_DELAYED"
    }
}
