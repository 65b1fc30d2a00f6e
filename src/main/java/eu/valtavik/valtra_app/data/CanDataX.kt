/*
 * Holds one named signal's latest numeric reading, unit and update time.
 */
package eu.valtavik.valtra_app.data

data class CanDataX(
    val signalName: String,
    val signalTimeOfLastUpdate: String,
    val unit: String,
    val value: Double
)
