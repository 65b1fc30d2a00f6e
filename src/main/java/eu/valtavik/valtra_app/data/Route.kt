/*
 * Holds a route's start and end labels with an optional point list; toLatLng keeps, in order, only
 * points passing isValid, and returns an empty list when route is null.
 */
package eu.valtavik.valtra_app.data

import com.google.android.gms.maps.model.LatLng

data class Route(
    val end: String,
    val route: ArrayList<Location>?,
    val start: String
) {
    fun toLatLng(): List<LatLng> {
        val list = mutableListOf<LatLng>()
        route?.forEach {
            if (it.isValid()) {
                list.add(it.latLng)
            }
        }
        return list
    }
}
