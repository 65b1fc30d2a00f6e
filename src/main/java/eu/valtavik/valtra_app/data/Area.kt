/*
 * Holds an area measurement as a numeric value with a unit string.
 */
package eu.valtavik.valtra_app.data

data class Area(
    val unit: String,
    val value: Double
)
