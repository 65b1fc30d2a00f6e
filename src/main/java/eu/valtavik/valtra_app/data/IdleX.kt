/*
 * Same shape as Idle: a double value with its unit string.
 */
package eu.valtavik.valtra_app.data

data class IdleX(
    val unit: String,
    val value: Double
)
