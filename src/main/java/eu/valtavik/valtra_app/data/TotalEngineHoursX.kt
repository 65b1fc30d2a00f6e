/*
 * Holds the same unit and value fields as TotalEngineHours, but as a distinct type.
 */
package eu.valtavik.valtra_app.data

data class TotalEngineHoursX(
    val unit: String,
    val value: Double
)
