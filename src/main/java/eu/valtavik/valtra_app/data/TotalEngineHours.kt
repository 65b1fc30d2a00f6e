/*
 * Holds an engine-hours total as a number paired with its unit text.
 */
package eu.valtavik.valtra_app.data

data class TotalEngineHours(
    val unit: String,
    val value: Double
)
