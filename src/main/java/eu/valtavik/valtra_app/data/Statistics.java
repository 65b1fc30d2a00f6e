package eu.valtavik.valtra_app.data;

import java.util.List;
import java.util.Map;

/**
 * A machine's statistics for one period as the server sends them. work and harvestingStatistics
 * map each figure's name to its fields as strings, e.g. work.get("idle").get("value"). Every part
 * may be missing, so readers check for null.
 */
public class Statistics {
    protected long machineId;
    protected String machineName;
    protected String imei;
    protected String deviceIdentifier;
    protected String vin;
    protected Engine engine;
    protected Map<String, Map<String, String>> work;
    protected Map<String, Map<String, String>> harvestingStatistics;
    protected Route[] route;
    protected Route.RoutePoint lastLocation;

    public Route.RoutePoint getLastLocation() {
        return lastLocation;
    }

    /**
     * Engine totals; validity "RESET" marks totals that were reset during the period.
     */
    public static class Engine {
        public String validity;
        public Quantity totalEngineHours;
        public Quantity totalFuelUsage;
        public Quantity avgFuelUsage;

        /**
         * value is boxed, so a missing value reads as null.
         */
        public static class Quantity {
            public Double value;
        }
    }

    /**
     * One work session: start and end are ISO-8601 times, route its points in driving order.
     */
    public static class Route {
        private String start;
        private String end;
        private List<RoutePoint> route;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public List<RoutePoint> getRoute() {
            return route;
        }

        /**
         * timestamp is in seconds since the epoch.
         */
        public static class RoutePoint {
            private long timestamp;
            private Location location;

            public long getTimestamp() {
                return timestamp;
            }

            public Location getLocation() {
                return location;
            }

            public static class Location {
                private double lat;
                private double lon;

                public double getLat() {
                    return lat;
                }

                public double getLon() {
                    return lon;
                }
            }
        }
    }
}
