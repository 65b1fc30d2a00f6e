/*
 * Bundles one machine's identity and engine data with optional statistics, location, route and
 * work details.
 */
package eu.valtavik.valtra_app.data

/**
 * Seven properties are nullable and need null checks before use.
 */
data class Statistics2(
    val brand: String,
    val deviceIdentifier: String,
    val engine: EngineX,
    val harvestingStatistics: HarvestingStatistics?,
    val lastLocation: LastLocation?,
    val latestValues: LatestValuesX?,
    val machineId: Int,
    val machineName: String,
    val machineType: String?,
    val model: String,
    val route: List<RouteX>?,
    val series: String,
    val type: String?,
    val vin: String,
    val work: WorkX?
)
