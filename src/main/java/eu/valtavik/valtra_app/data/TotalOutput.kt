/*
 * Holds a total output figure as a number paired with its unit text.
 */
package eu.valtavik.valtra_app.data

data class TotalOutput(
    val unit: String,
    val value: Double
)
