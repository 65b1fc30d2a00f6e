/*
 * Holds a position that may arrive under either of two pairs of coordinate names.
 */
package eu.valtavik.valtra_app.data

import com.google.android.gms.maps.model.LatLng

data class Location(
    val latitude: Double?,
    val longitude: Double?,
    val lat: Double?,
    val lng: Double?
) {
    // Prefers latitude/longitude and falls back to lat/lng
    val latLng: LatLng get() {
        // The !! throws NullPointerException when both latitude and lat are null, so check isValid
        // first.
        val finalLat = (latitude ?: lat)!!
        val finalLng = (longitude ?: lng)!!
        return LatLng(finalLat, finalLng)
    }

    /**
     * True only when one complete pair is present, which guarantees that latLng will not throw.
     */
    fun isValid(): Boolean {
        return (latitude != null && longitude != null) || (lat != null && lng != null)
    }
}
