// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move, worked out here
// with the Web Mercator projection the Maps SDK uses (256 dp world tile at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A camera move made by CameraUpdateFactory: a target with a zoom (NaN keeps the current zoom), or bounds to
 * fit with padding.
 */
public final class CameraUpdate {
    private static final double MAX_LATITUDE = 85.05112878;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera position this update leads to from current, on a map view of width x height pixels at the
     * given display density.
     */
    CameraPosition resolve(CameraPosition current, int width, int height, float density) {
        if (bounds == null) {
            float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
            return new CameraPosition(target, clampZoom(newZoom), current.tilt, current.bearing);
        }
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                    + "Most likely, layout has not yet occured for the map view. Either wait until layout has "
                    + "occurred or use newLatLngBounds(LatLngBounds, int, int, int) which allows you to specify "
                    + "the map's dimensions.");
        }
        double west = x(bounds.southwest.longitude);
        double spanX = x(bounds.northeast.longitude) - west;
        if (spanX < 0) {
            // The bounds cross the 180th meridian.
            spanX += 1;
        }
        double north = y(bounds.northeast.latitude);
        double south = y(bounds.southwest.latitude);
        double spanY = south - north;

        // Pixels the whole world spans at zoom 0; each zoom level doubles it.
        double world = 256.0 * density;
        double fitX = spanX == 0 ? Double.POSITIVE_INFINITY : (width - 2.0 * padding) / (world * spanX);
        double fitY = spanY == 0 ? Double.POSITIVE_INFINITY : (height - 2.0 * padding) / (world * spanY);
        float newZoom = (float) (Math.log(Math.min(fitX, fitY)) / Math.log(2));

        double centreX = west + spanX / 2;
        if (centreX >= 1) {
            centreX -= 1;
        }
        LatLng centre = new LatLng(latitude((north + south) / 2), centreX * 360.0 - 180.0);
        return new CameraPosition(centre, clampZoom(newZoom), 0, 0);
    }

    /**
     * A zoom within the map's range; NaN and -infinity (no room left inside the padding) give the minimum.
     */
    private static float clampZoom(float zoom) {
        if (!(zoom >= GoogleMap.MIN_ZOOM)) {
            return GoogleMap.MIN_ZOOM;
        }
        return Math.min(zoom, GoogleMap.MAX_ZOOM);
    }

    /**
     * Longitude to world x in [0, 1], west to east.
     */
    private static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /**
     * Latitude to world y in [0, 1], north to south.
     */
    private static double y(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / (2 * Math.PI);
    }

    /**
     * World y back to latitude.
     */
    private static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(2 * Math.PI * (0.5 - y))) - Math.PI / 2);
    }
}
