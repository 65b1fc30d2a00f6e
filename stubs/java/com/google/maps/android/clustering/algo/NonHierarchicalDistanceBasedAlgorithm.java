// Stand-in for com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
// (android-maps-utils), the library's default clustering: items within 100 pixels of a cluster's first item,
// at the zoom level, join that cluster.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups items by distance in the Web Mercator projection. Items are taken in the order added; each one not
 * yet grouped starts a cluster centred on itself and takes the items within a square of 100 pixels (at a
 * 256-pixel world tile) around it, unless they are closer to the centre of a cluster that took them earlier.
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private static final int MAX_DISTANCE_AT_ZOOM = 100;

    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public synchronized boolean addItem(T item) {
        return items.add(item);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    /**
     * The clusters at the zoom level, whose fraction is dropped: every item is in exactly one cluster.
     */
    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        int discreteZoom = (int) zoom;
        double halfSpan = MAX_DISTANCE_AT_ZOOM / Math.pow(2, discreteZoom) / 256 / 2;

        List<T> list = new ArrayList<>(items);
        int count = list.size();
        double[] xs = new double[count];
        double[] ys = new double[count];
        for (int i = 0; i < count; i++) {
            LatLng position = list.get(i).getPosition();
            xs[i] = position.longitude / 360 + 0.5;
            double sin = Math.sin(Math.toRadians(position.latitude));
            ys[i] = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        List<StaticCluster<T>> clusters = new ArrayList<>();
        boolean[] visited = new boolean[count];
        Map<Integer, Double> distanceToCluster = new HashMap<>();
        Map<Integer, StaticCluster<T>> itemToCluster = new HashMap<>();
        for (int candidate = 0; candidate < count; candidate++) {
            if (visited[candidate]) {
                continue;
            }
            StaticCluster<T> cluster = new StaticCluster<>(list.get(candidate).getPosition());
            clusters.add(cluster);
            for (int near = 0; near < count; near++) {
                if (Math.abs(xs[near] - xs[candidate]) > halfSpan || Math.abs(ys[near] - ys[candidate]) > halfSpan) {
                    continue;
                }
                double dx = xs[near] - xs[candidate];
                double dy = ys[near] - ys[candidate];
                double distance = dx * dx + dy * dy;
                Double existing = distanceToCluster.get(near);
                if (existing != null) {
                    // Already in a cluster: it moves only when this centre is closer.
                    if (existing < distance) {
                        continue;
                    }
                    itemToCluster.get(near).remove(list.get(near));
                }
                distanceToCluster.put(near, distance);
                cluster.add(list.get(near));
                itemToCluster.put(near, cluster);
                visited[near] = true;
            }
        }
        return new LinkedHashSet<>(clusters);
    }
}
