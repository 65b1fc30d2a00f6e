/*
 * Engine totals and validity; average fuel usage is typed Any, unlike EngineX.
 */
package eu.valtavik.valtra_app.data

data class Engine(
    val avgFuelUsage: Any,
    val totalEngineHours: TotalEngineHours,
    val totalFuelUsage: TotalFuelUsage,
    val validity: String
)
