// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): an image for a marker
// or a line cap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * An image given either as a bitmap or as a drawable resource, made by BitmapDescriptorFactory.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /**
     * Stand-in only: the bitmap, or null when the image is a resource.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Stand-in only: the drawable resource id, or 0 when the image is a bitmap.
     */
    public int getResourceId() {
        return resourceId;
    }
}
