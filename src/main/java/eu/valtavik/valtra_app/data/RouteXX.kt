/*
 * Holds one route sample: coordinates, altitude, heading and an integer t.
 */
package eu.valtavik.valtra_app.data

data class RouteXX(
    val altitude: Int,
    val heading: Int,
    val lat: Double,
    val lng: Double,
    val t: Int
)
