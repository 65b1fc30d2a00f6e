/*
 * Groups area, output, performance and yield measures into one value.
 */
package eu.valtavik.valtra_app.data

data class HarvestingStatistics(
    val area: Area,
    val areaPerformance: AreaPerformance,
    val totalOutput: TotalOutput,
    val totalPerformance: TotalPerformance,
    val `yield`: Yield
)
