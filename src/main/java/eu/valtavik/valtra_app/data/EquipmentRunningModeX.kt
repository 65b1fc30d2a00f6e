/*
 * Running mode with both timestamps typed Any rather than nullable strings.
 */
package eu.valtavik.valtra_app.data

data class EquipmentRunningModeX(
    val currentRunningMode: String,
    val lastRunningModeChangedTimestamp: Any,
    val lastRunningModeOnTimestamp: Any
)
