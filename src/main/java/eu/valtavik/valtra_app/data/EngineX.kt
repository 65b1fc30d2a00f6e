/*
 * Engine totals and validity, with average fuel usage as typed AvgFuelUsage.
 */
package eu.valtavik.valtra_app.data

data class EngineX(
    val avgFuelUsage: AvgFuelUsage,
    val totalEngineHours: TotalEngineHoursX,
    val totalFuelUsage: TotalFuelUsageX,
    val validity: String
)
