// Stand-in for com.google.maps.android.clustering.algo.Algorithm (android-maps-utils): how a ClusterManager
// groups its items. Only the members used.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

/**
 * Holds the items and groups them into clusters for a zoom level.
 */
public interface Algorithm<T extends ClusterItem> {
    /**
     * Returns false when the item is already held.
     */
    boolean addItem(T item);

    void clearItems();

    Collection<T> getItems();

    Set<? extends Cluster<T>> getClusters(float zoom);
}
