/*
 * Holds a fuel usage total as a number paired with its unit text.
 */
package eu.valtavik.valtra_app.data

data class TotalFuelUsage(
    val unit: String,
    val value: Double
)
