// Stand-in for com.google.android.gms.maps.model.Cap (play-services-maps): the shape drawn at an end of a
// polyline.
package com.google.android.gms.maps.model;

/**
 * A polyline end cap.
 */
public class Cap {

    protected Cap() {
    }
}
