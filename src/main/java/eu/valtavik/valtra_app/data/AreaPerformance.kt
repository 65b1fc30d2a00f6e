/*
 * Immutable value and unit pair, structured like Area but a distinct type.
 */
package eu.valtavik.valtra_app.data

data class AreaPerformance (
    val unit: String,
    val value: Double
)
