// Stand-in for com.google.maps.android.clustering.view.ClusterRenderer (android-maps-utils): what shows a
// ClusterManager's clusters on the map. Only the members used.
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

/**
 * Shows clusters on a map.
 */
public interface ClusterRenderer<T extends ClusterItem> {
    /**
     * Shows these clusters in place of the ones shown before.
     */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void setAnimation(boolean animate);

    /**
     * Takes everything this renderer shows off the map; called when another renderer replaces it.
     */
    void onRemove();
}
