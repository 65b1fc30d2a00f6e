/*
 * Pairs engine data with nullable harvesting data; the statistics list can be reassigned after
 * construction.
 */
package eu.valtavik.valtra_app.data

data class Fleet2(
    val engine: Engine,
    val harvestingStatistics: Any?,
    var machineStatisticsModels: List<MachineStatisticsModel>
)
