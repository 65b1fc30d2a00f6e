/*
 * Holds a position fix: latitude and longitude as doubles, with altitude, heading, speed and t as
 * integers.
 */
package eu.valtavik.valtra_app.data

data class LastLocation(
    val altitude: Int,
    val heading: Int,
    val lat: Double,
    val lng: Double,
    val speed: Int,
    val t: Int
)
