// Stand-in for com.google.maps.android.collections.PolylineManager (android-maps-utils): named groups of a
// map's polylines, shown, hidden and removed together.
package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The polyline collections of one map, by id.
 */
public class PolylineManager {
    private final GoogleMap map;
    private final Map<String, Collection> namedCollections = new HashMap<>();

    public PolylineManager(GoogleMap map) {
        this.map = map;
    }

    /**
     * A new, empty collection under id. Throws IllegalArgumentException when the id is taken.
     */
    public Collection newCollection(String id) {
        if (namedCollections.get(id) != null) {
            throw new IllegalArgumentException("collection id is not unique: " + id);
        }
        Collection collection = new Collection();
        namedCollections.put(id, collection);
        return collection;
    }

    /**
     * The collection under id, or null.
     */
    public Collection getCollection(String id) {
        return namedCollections.get(id);
    }

    /**
     * Polylines added to the map through this collection.
     */
    public class Collection {
        private final Set<Polyline> polylines = new LinkedHashSet<>();

        public Polyline addPolyline(PolylineOptions opts) {
            Polyline polyline = map.addPolyline(opts);
            polylines.add(polyline);
            return polyline;
        }

        public void showAll() {
            for (Polyline polyline : polylines) {
                polyline.setVisible(true);
            }
        }

        public void hideAll() {
            for (Polyline polyline : polylines) {
                polyline.setVisible(false);
            }
        }

        /**
         * The collection's polylines, in the order added.
         */
        public java.util.Collection<Polyline> getPolylines() {
            return Collections.unmodifiableCollection(polylines);
        }

        /**
         * Takes a polyline of this collection off the map; false when it is not in the collection.
         */
        public boolean remove(Polyline polyline) {
            if (polylines.remove(polyline)) {
                polyline.remove();
                return true;
            }
            return false;
        }
    }
}
