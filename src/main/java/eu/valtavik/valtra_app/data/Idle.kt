/*
 * Holds one double value together with the unit string it is expressed in.
 */
package eu.valtavik.valtra_app.data

data class Idle(
    val unit: String,
    val value: Double
)
