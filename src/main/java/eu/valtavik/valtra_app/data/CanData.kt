/*
 * Represents one CAN signal reading: its name, an optional last-update time and unit, and a
 * numeric value, with the companion holding known signal name strings.
 */
package eu.valtavik.valtra_app.data

// Model for CAN signal data
data class CanData(
    val signalName: String, val signalTimeOfLastUpdate: String?, val unit: String?, val value: Double
) {
    companion object {
        // Signal names
        const val GROUND_BASED_VEHICLE_SPEED: String = "GroundBasedVehicleSpeed"
        /**
         * String casing varies between constants, so each value must be used exactly as written.
         */
        const val LIFETIME_BALE_COUNT: String = "LIFETIME_BALE_COUNT"
        const val FUEL_LEVEL: String = "FuelLevel"
        /**
         * The constant name differs from its string value, as with ENGINE_LOAD below.
         */
        const val SCR_TANK_LEVEL: String = "CatalystTankLevel"
        const val GRAIN_BIN_1_LEVEL: String = "GRAIN_BIN_1_LEVEL"
        const val PLUNGER_LOAD_Set: String = "PLUNGER_LOAD_Set"
        const val WHEEL_BASED_VEHICLE_SPEED: String = "WheelBasedVehicleSpeed"
        const val PLUNGER_LOAD: String = "PLUNGER_LOAD"
        const val HARVESTING_ON: String = "HARVESTING_ON"

        const val ENGINE_SPEED: String = "EngineSpeed"
        const val ENGINE_LOAD: String = "LoadAtCurrSpeed"
        const val FUEL_RATE: String = "FuelRate"
        const val ENGINE_HOURS: String = "HRSengineHours"
    }
}
