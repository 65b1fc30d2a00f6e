// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils): groups items into
// clusters at the map's zoom and has its renderer show them. It clusters on the calling (main) thread rather
// than in the background.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Holds items, clusters them at the map's current zoom on cluster(), and again when the camera stops at
 * another zoom (set it as the map's OnCameraIdleListener). As the map's OnMarkerClickListener it passes clicks
 * on its markers to the cluster or cluster item click listener.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private final GoogleMap map;
    private final Algorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private ClusterRenderer<T> renderer;
    private Float clusteredZoom;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /**
     * Replaces the renderer, taking the old one's markers off the map, and clusters again.
     */
    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer.onRemove();
        this.renderer = renderer;
        cluster();
    }

    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    public void setAnimation(boolean animate) {
        renderer.setAnimation(animate);
    }

    /**
     * Items added or cleared show after the next cluster().
     */
    public boolean addItem(T item) {
        return algorithm.addItem(item);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    /**
     * Clusters the items at the map's current zoom and shows the result.
     */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        clusteredZoom = zoom;
        renderer.onClustersChanged(algorithm.getClusters(zoom));
    }

    /**
     * Clusters again when the camera stopped at a zoom other than the last clustering's.
     */
    @Override
    public void onCameraIdle() {
        if (clusteredZoom == null || clusteredZoom != map.getCameraPosition().zoom) {
            cluster();
        }
    }

    /**
     * A click on one of the renderer's markers goes to the matching listener, whose answer says whether it
     * is consumed; any other marker's click is not.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!(renderer instanceof DefaultClusterRenderer)) {
            return false;
        }
        DefaultClusterRenderer<T> shown = (DefaultClusterRenderer<T>) renderer;
        T item = shown.getClusterItem(marker);
        if (item != null) {
            return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
        }
        Cluster<T> cluster = shown.getCluster(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        return false;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.onClusterItemClickListener = listener;
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        /**
         * Returns true when the click is consumed.
         */
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        /**
         * Returns true when the click is consumed.
         */
        boolean onClusterItemClick(T item);
    }
}
