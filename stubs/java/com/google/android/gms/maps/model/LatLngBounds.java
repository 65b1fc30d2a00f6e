// Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps): a latitude/longitude
// rectangle, possibly crossing the 180th meridian.
package com.google.android.gms.maps.model;

/**
 * A rectangle between its south-west and north-east corners. When southwest.longitude > northeast.longitude
 * the rectangle crosses the 180th meridian.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Throws IllegalArgumentException when the south-west corner lies north of the north-east one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    /**
     * The smallest bounds that hold every included point. Of the two ways to widen the longitude span to a
     * new point (westward or eastward), the shorter is taken.
     */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double longitude = point.longitude;
            if (Double.isNaN(west)) {
                west = longitude;
                east = longitude;
            } else if (!containsLongitude(longitude)) {
                double westward = ((west - longitude) + 360.0) % 360.0;
                double eastward = ((longitude - east) + 360.0) % 360.0;
                if (westward < eastward) {
                    west = longitude;
                } else {
                    east = longitude;
                }
            }
            return this;
        }

        /**
         * Throws IllegalStateException when no point was included.
         */
        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }

        private boolean containsLongitude(double longitude) {
            if (west <= east) {
                return west <= longitude && longitude <= east;
            }
            return west <= longitude || longitude <= east;
        }
    }
}
