// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils): puts one
// marker on the map per cluster shown as a cluster and per item shown on its own, calling the hooks a subclass
// overrides to style them. Markers are placed at once, without the library's animation, and the default
// cluster look is the map's default marker (a subclass sets its own icon in the hooks).
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Shows clusters as markers. A cluster or item that is shown again keeps its marker (found by equals) and goes
 * through onClusterUpdated or onClusterItemUpdated; a new one gets a marker made from the options that
 * onBeforeClusterRendered or onBeforeClusterItemRendered fill; markers of those no longer shown are removed.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int MIN_CLUSTER_SIZE = 4;

    private final GoogleMap map;
    private Map<T, Marker> itemMarkers = new HashMap<>();
    private Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> newItemMarkers = new HashMap<>();
        Map<Cluster<T>, Marker> newClusterMarkers = new HashMap<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Marker marker = clusterMarkers.remove(cluster);
                if (marker != null) {
                    onClusterUpdated(cluster, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = map.addMarker(options);
                }
                newClusterMarkers.put(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = itemMarkers.remove(item);
                    if (marker != null) {
                        onClusterItemUpdated(item, marker);
                    } else {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        onBeforeClusterItemRendered(item, options);
                        marker = map.addMarker(options);
                    }
                    newItemMarkers.put(item, marker);
                }
            }
        }
        onRemove();
        itemMarkers = newItemMarkers;
        clusterMarkers = newClusterMarkers;
        for (Map.Entry<T, Marker> entry : itemMarkers.entrySet()) {
            markerItems.put(entry.getValue(), entry.getKey());
        }
        for (Map.Entry<Cluster<T>, Marker> entry : clusterMarkers.entrySet()) {
            markerClusters.put(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Markers are always placed at once, so there is no animation to switch.
     */
    @Override
    public void setAnimation(boolean animate) {
    }

    @Override
    public void onRemove() {
        for (Marker marker : itemMarkers.values()) {
            marker.remove();
        }
        for (Marker marker : clusterMarkers.values()) {
            marker.remove();
        }
        itemMarkers.clear();
        clusterMarkers.clear();
        markerItems.clear();
        markerClusters.clear();
    }

    /**
     * The marker of an item shown on its own, null when the item is in a cluster or not shown.
     */
    public Marker getMarker(T clusterItem) {
        return itemMarkers.get(clusterItem);
    }

    /**
     * The item whose own marker this is, or null.
     */
    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    /**
     * The cluster whose marker this is, or null.
     */
    public Cluster<T> getCluster(Marker marker) {
        return markerClusters.get(marker);
    }

    /**
     * Whether the cluster shows as one marker rather than a marker per item: by default when it has four
     * items or more.
     */
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /**
     * Fills the options of a new item marker: the item's title and snippet (the snippet as title when there
     * is no title) and its z-index.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getTitle() != null && item.getSnippet() != null) {
            markerOptions.title(item.getTitle());
            markerOptions.snippet(item.getSnippet());
        } else if (item.getTitle() != null) {
            markerOptions.title(item.getTitle());
        } else if (item.getSnippet() != null) {
            markerOptions.title(item.getSnippet());
        }
        if (item.getZIndex() != null) {
            markerOptions.zIndex(item.getZIndex());
        }
    }

    /**
     * Fills the options of a new cluster marker; by default nothing beyond its position.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    /**
     * Brings an item's kept marker up to date: title, snippet and position.
     */
    protected void onClusterItemUpdated(T item, Marker marker) {
        if (item.getTitle() != null && item.getSnippet() != null) {
            marker.setTitle(item.getTitle());
            marker.setSnippet(item.getSnippet());
        } else if (item.getTitle() != null) {
            marker.setTitle(item.getTitle());
        } else if (item.getSnippet() != null) {
            marker.setTitle(item.getSnippet());
        }
        if (!marker.getPosition().equals(item.getPosition())) {
            marker.setPosition(item.getPosition());
        }
    }

    /**
     * Brings a cluster's kept marker up to date; by default nothing, since an equal cluster has the same
     * position and items.
     */
    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
    }
}
