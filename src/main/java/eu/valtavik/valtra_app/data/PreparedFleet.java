/*
 * Turns a fleet into one PreparedStatistics per machine, keyed by machine id, and merges their map
 * boxes into a single box around the whole fleet. Each machine box is folded into a four-slot
 * limits array, and a LatLngBounds is built only when at least one machine had a box; otherwise
 * getBounds returns null. The date and context are passed unchanged to each machine.
 */
package eu.valtavik.valtra_app.data;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.Map;

public class PreparedFleet {

    private final Map<Long, PreparedStatistics> machineStatisticsModels =
            new HashMap<>();

    private LatLngBounds bounds;

    public PreparedFleet(Fleet fleet, String date, Context context) {
        if (fleet.machineStatisticsModels == null) {
            return;
        }

        // Slots are max lat, min lat, max lon, min lon, seeded with the opposite extremes so the
        // first machine box overwrites all four.
        Double[] limits = new Double[]{
                -90.0d, // max lat
                 90.0d, // min lat
                -180.0d, // max long
                 180.0d  // min long
        };
        PreparedStatistics model;

        for (Statistics machineStatisticsModel : fleet.machineStatisticsModels) {
            model = new PreparedStatistics(machineStatisticsModel, date, context);
            // A repeated machine id replaces the earlier entry, though the earlier box has already
            // widened the limits.
            machineStatisticsModels.put(machineStatisticsModel.machineId, model);

            LatLngBounds modelBounds = model.getBounds();
            if (modelBounds != null) {
                if (modelBounds.northeast.latitude > limits[0]) {
                    limits[0] = modelBounds.northeast.latitude;
                }
                if (modelBounds.southwest.latitude < limits[1]) {
                    limits[1] = modelBounds.southwest.latitude;
                }
                if (modelBounds.northeast.longitude > limits[2]) {
                    limits[2] = modelBounds.northeast.longitude;
                }
                if (modelBounds.southwest.longitude < limits[3]) {
                    limits[3] = modelBounds.southwest.longitude;
                }
            }
        }

        // True only if some box was merged: with none, max lat stays -90 and min lat stays 90, so
        // bounds stays null.
        if (limits[0] >= limits[1] && limits[2] >= limits[3]) {
            LatLng sw = new LatLng(limits[1], limits[3]);
            LatLng ne = new LatLng(limits[0], limits[2]);
            bounds = new LatLngBounds(sw, ne);
        }
    }

    public Map<Long, PreparedStatistics> getMachineStatisticsModels() {
        return machineStatisticsModels;
    }

    public PreparedStatistics getMachineStatisticsModel(long id) {
        return machineStatisticsModels.get(id);
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
