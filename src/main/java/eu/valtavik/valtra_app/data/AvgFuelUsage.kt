/*
 * Average fuel usage as an immutable numeric value paired with a unit.
 */
package eu.valtavik.valtra_app.data

data class AvgFuelUsage (
    val unit: String,
    val value: Double
)
