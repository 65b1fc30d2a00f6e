// Stand-in for com.google.android.gms.maps.model.CustomCap (play-services-maps): a polyline end cap drawn
// with an image.
package com.google.android.gms.maps.model;

/**
 * A cap drawn with the given image.
 */
public final class CustomCap extends Cap {
    public final BitmapDescriptor bitmapDescriptor;

    public CustomCap(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }
}
