/*
 * Holds the same unit and value fields as TotalFuelUsage, but as a distinct type.
 */
package eu.valtavik.valtra_app.data

data class TotalFuelUsageX(
    val unit: String,
    val value: Double
)
