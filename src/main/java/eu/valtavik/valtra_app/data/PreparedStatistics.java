/*
 * Converts raw Statistics into values ready for display. Work and harvesting entries arrive as
 * maps of string values and are parsed to numbers, engine totals are copied out, and each route
 * becomes a PreparedRoute holding its points and a map polyline. A single limits array is created
 * in the constructor and handed to every PreparedRoute, which widens it in place with its points.
 * The last known location is added only when the requested date is today or later, and the result
 * becomes the LatLngBounds. Parse failures are swallowed, so the affected numbers stay 0 instead
 * of stopping construction.
 */
package eu.valtavik.valtra_app.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import eu.valtavik.valtra_app.misc.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PreparedStatistics extends Statistics {
    /**
     * Parsed as double, then truncated toward zero by the int cast, so "12.9" becomes 12.
     */
    private int working, idle;
    private double totalEngineHours;
    private int totalFuelUsage;
    private double avgFuelUsage;
    private double harvestingStatistics_totalOutput,
            harvestingStatistics_area,
            harvestingStatistics_yield,
            harvestingStatistics_areaPerformance,
            harvestingStatistics_totalPerformance;
    private PreparedRoute[] preparedRoute;
    private PreparedRoute.RoutePoint lastLocation;
    private LatLngBounds bounds;
    private boolean showPin = false;
    private final String date;

    /**
     * With null statistics only date is set: the numbers stay 0, route, last location and bounds
     * stay null, and showPin stays false.
     */
    public PreparedStatistics(Statistics statistics, String date, Context context) {
        this.date = date;

        if (statistics == null) {
            return;
        }

        this.machineId = statistics.machineId;
        this.machineName = statistics.machineName;
        this.imei = statistics.imei;
        this.deviceIdentifier = statistics.deviceIdentifier;
        this.vin = statistics.vin;
        this.engine = statistics.engine;

        // One try covers both work and engine, so a missing key (NullPointerException) or a bad
        // number in work skips the engine values too; fields already assigned keep their values.
        try {
            if (statistics.work != null) {
                this.working = (int) Double.parseDouble(
                        statistics.work.get("working").get("value")
                );
                this.idle = (int) Double.parseDouble(
                        statistics.work.get("idle").get("value")
                );
            }
            if (statistics.engine != null && statistics.engine.totalEngineHours != null) {
                this.totalEngineHours = statistics.engine.totalEngineHours.value;
                // A null fuel entry lands in the catch and leaves the fuel fields 0; intValue
                // drops any fraction, e.g. 153.7 becomes 153.
                this.totalFuelUsage = statistics.engine.totalFuelUsage.value.intValue();
                this.avgFuelUsage = statistics.engine.avgFuelUsage.value;
            }
        } catch (Exception ignored) {

        }

        if (statistics.harvestingStatistics != null) {
            // Parsed in order: the first missing key or bad number stops the rest, so later
            // harvesting fields stay 0 while earlier ones keep their values.
            try {
                this.harvestingStatistics_totalOutput = Double.parseDouble(
                        statistics.harvestingStatistics.get("totalOutput").get("value")
                );
                this.harvestingStatistics_area = Double.parseDouble(
                        statistics.harvestingStatistics.get("area").get("value")
                );
                this.harvestingStatistics_yield = Double.parseDouble(
                        statistics.harvestingStatistics.get("yield").get("value")
                );
                this.harvestingStatistics_areaPerformance = Double.parseDouble(
                        statistics.harvestingStatistics.get("areaPerformance").get("value")
                );
                this.harvestingStatistics_totalPerformance = Double.parseDouble(
                        statistics.harvestingStatistics.get("totalPerformance").get("value")
                );
            } catch (Exception ignored) {

            }
        }

        // Slots are max lat, min lat, max lon, min lon, seeded inverted so the first point
        // replaces them; PreparedRoute writes into this same array.
        Double[] limits = new Double[]{
                -90.0d, // max lat
                90.0d, // min lat
                -180.0d, // max long
                180.0d  // min long
        };
        Date fleetDay = null;

        if (!TextUtils.isEmpty(date)) {
            // Parsed in the device's default time zone, so fleetDay is local midnight of that day;
            // a bad string only logs and leaves it null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                fleetDay = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The pin shows while now is before that midnight plus 86,400,000 ms (24 h). The product
        // fits in an int and is widened when added to the long, so the pin shows for today or any
        // later date, and never for a past day or an empty date.
        showPin = (fleetDay != null && fleetDay.getTime() + 1000 * 60 * 60 * 24 > System.currentTimeMillis());

        // Each PreparedRoute widens limits with its points as it is built.
        if (statistics.route != null) {
            Statistics.Route[] statisticsRoute = statistics.route;
            int routeCount = statisticsRoute.length;
            preparedRoute = new PreparedRoute[routeCount];
            for (int i = 0; i < routeCount; i += 1) {
                preparedRoute[i] = new PreparedRoute(statisticsRoute[i], limits, context);
            }
        }
        // Converted even when the pin is hidden, so getPreparedLastLocation can be non-null while
        // showPin is false.
        Statistics.Route.RoutePoint statisticsLastLocation = statistics.getLastLocation();
        if (statisticsLastLocation != null) {
            this.lastLocation = new PreparedRoute.RoutePoint(statisticsLastLocation);
        }
        // The last location counts toward bounds only when the pin is shown, so past days are
        // framed by their routes alone.
        if (this.lastLocation != null && showPin) {
            if (this.lastLocation.lat > limits[0]) {
                limits[0] = this.lastLocation.lat;
            }
            if (this.lastLocation.lat < limits[1]) {
                limits[1] = this.lastLocation.lat;
            }
            if (this.lastLocation.lon > limits[2]) {
                limits[2] = this.lastLocation.lon;
            }
            if (this.lastLocation.lon < limits[3]) {
                limits[3] = this.lastLocation.lon;
            }
        }

        // True once any point was merged. A single point would give a zero-size box, so equal
        // limits are pushed 0.1 degree apart, e.g. one point at 50.0, 10.0 gives sw 49.9, 9.9 and
        // ne 50.1, 10.1.
        if (limits[0] >= limits[1] && limits[2] >= limits[3]) {
            if (limits[0].equals(limits[1])) {
                limits[0] += 0.1d;
                limits[1] -= 0.1d;
            }
            if (limits[2].equals(limits[3])) {
                limits[2] += 0.1d;
                limits[3] -= 0.1d;
            }
            LatLng sw = new LatLng(limits[1], limits[3]);
            LatLng ne = new LatLng(limits[0], limits[2]);
            bounds = new LatLngBounds(sw, ne);
        }
    }

    public double getHarvestingStatistics_totalOutput() {
        return harvestingStatistics_totalOutput;
    }

    public double getHarvestingStatistics_area() {
        return harvestingStatistics_area;
    }

    public double getHarvestingStatistics_yield() {
        return harvestingStatistics_yield;
    }

    public double getHarvestingStatistics_areaPerformance() {
        return harvestingStatistics_areaPerformance;
    }

    public double getHarvestingStatistics_totalPerformance() {
        return harvestingStatistics_totalPerformance;
    }

    public double getTotalEngineHours() {
        return totalEngineHours;
    }

    public int getTotalFuelUsage() {
        return totalFuelUsage;
    }

    /**
     * True unless validity is exactly "RESET", including when validity is null; engine itself must
     * be non-null.
     */
    public Boolean isValid() {
        return engine.validity == null ||
                !engine.validity.equals("RESET");
    }

    public double getAvgFuelUsage() {
        return avgFuelUsage;
    }

    public int getWorking() {
        return working;
    }

    public int getIdle() {
        return idle;
    }

    public PreparedRoute[] getPreparedRoute() {
        return preparedRoute;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public PreparedRoute.RoutePoint getPreparedLastLocation() {
        return lastLocation;
    }

    public boolean isShowPin() {
        return showPin;
    }

    public String getDate() {
        return date;
    }

    public String getMachineName() {
        return machineName;
    }

    public long getMachineId() {
        return machineId;
    }

    /**
     * One route prepared for drawing: start and end strings copied as given, a color from Utility,
     * and the point array and polyline.
     */
    public static class PreparedRoute {
        private final String start, end;
        private final int color;
        private RoutePoint[] route;
        private PolylineOptions polylineOptions;

        /**
         * Passes null limits, so this route's points are not folded into any bounds.
         */
        public PreparedRoute(Statistics.Route route, Context context) {
            this(route, null, context);
        }

        PreparedRoute(Statistics.Route route, Double[] limits, Context context) {
            this.start = route.getStart();
            this.end = route.getEnd();
            this.color = Utility.getColor(context);

            List<Statistics.Route.RoutePoint> points = route.getRoute();
            // With a null or empty point list, route and polylineOptions stay null, and callers of
            // getRoute and getPolylineOptions must allow for that.
            if (points == null) {
                return;
            }
            int pointCount = points.size();
            if (pointCount == 0) {
                return;
            }
            this.route = new RoutePoint[pointCount];
            // The polyline is 10 px wide in the route color, and points are appended below in list
            // order.
            this.polylineOptions = new PolylineOptions().color(color).width(10f).visible(true);
            RoutePoint rp;
            for (int i = 0; i < pointCount; i += 1) {
                this.route[i] = rp = new RoutePoint(points.get(i));
                this.polylineOptions.add(this.route[i].latLng());
                // Only the package-private constructor used by PreparedStatistics supplies limits;
                // each point may raise the maxima or lower the minima.
                if (limits != null) {
                    if (rp.lat > limits[0]) {
                        limits[0] = rp.lat;
                    }
                    if (rp.lat < limits[1]) {
                        limits[1] = rp.lat;
                    }
                    if (rp.lon > limits[2]) {
                        limits[2] = rp.lon;
                    }
                    if (rp.lon < limits[3]) {
                        limits[3] = rp.lon;
                    }
                }
            }
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public int getColor() {
            return color;
        }

        public RoutePoint[] getRoute() {
            return route;
        }

        public PolylineOptions getPolylineOptions() {
            return polylineOptions;
        }

        /**
         * Flat copy of a point's timestamp, latitude and longitude; PreparedStatistics reads lat
         * and lon directly.
         */
        public static class RoutePoint {
            private final long timestamp;
            private final double lat;
            private final double lon;

            RoutePoint(Statistics.Route.RoutePoint rp) {
                this.timestamp = rp.getTimestamp();
                this.lat = rp.getLocation().getLat();
                this.lon = rp.getLocation().getLon();
            }

            public long getTimestamp() {
                return timestamp;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            /**
             * Builds a new LatLng on each call.
             */
            public LatLng latLng() {
                return new LatLng(lat, lon);
            }
        }
    }
}
