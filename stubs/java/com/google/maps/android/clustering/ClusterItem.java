// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils): an item that a
// ClusterManager places on the map, alone or in a cluster.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * An item with a position; title and snippet go on its marker, and zIndex (null: default) orders it.
 */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
