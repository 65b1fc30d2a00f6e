/*
 * Holds a work mode string plus two timestamps typed Any, so they accept any value.
 */
package eu.valtavik.valtra_app.data

data class EquipmentWorkMode(
    val currentWorkMode: String,
    val lastWorkModeChangedTimestamp: Any,
    val lastWorkModeOnTimestamp: Any
)
