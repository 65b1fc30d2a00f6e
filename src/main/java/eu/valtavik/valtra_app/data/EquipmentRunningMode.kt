/*
 * Running mode held as a string, with optional change and on timestamps.
 */
package eu.valtavik.valtra_app.data

data class EquipmentRunningMode(
    val currentRunningMode: String,
    val lastRunningModeChangedTimestamp: String?,
    val lastRunningModeOnTimestamp: String?
) {
    /**
     * Mode strings for comparison; currentRunningMode itself accepts any string.
     */
    companion object {
        const val DATA_DELAYED = "DATA_DELAYED"
        const val ON = "ON"
        const val OFF = "OFF"
    }
}
