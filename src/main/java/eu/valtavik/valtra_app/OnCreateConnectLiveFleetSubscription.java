// Stands in for the class that AppSync's code generator (amplify codegen) makes from the app's GraphQL
// subscription, whose schema file is not in the project:
//   subscription OnCreateConnectLiveFleet($sessionToken: String!) {
//     onCreateConnectLiveFleetV5(sessionToken: $sessionToken) {
//       equipmentIdentificationNumber timeOfLastUpdate
//       location { latitude longitude }
//       canData { signalName signalTimeOfLastUpdate unit value }
//       equipmentRunningMode { currentRunningMode lastRunningModeChangedTimestamp lastRunningModeOnTimestamp }
//     }
//   }
// Only the members the app reads. The fields carry the GraphQL field names, so Gson fills them from a
// response's "data" object.
package eu.valtavik.valtra_app;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Subscription;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The live fleet subscription of one live session: an update of a machine's position, CAN signals and
 * running mode each time the machine reports.
 */
public final class OnCreateConnectLiveFleetSubscription implements Subscription<OnCreateConnectLiveFleetSubscription.Data, OnCreateConnectLiveFleetSubscription.Data, OnCreateConnectLiveFleetSubscription.Variables> {
    private final Variables variables;

    public OnCreateConnectLiveFleetSubscription(String sessionToken) {
        Objects.requireNonNull(sessionToken, "sessionToken == null");
        this.variables = new Variables(sessionToken);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public static final class Builder {
        private String sessionToken;

        Builder() {
        }

        /**
         * The live session's token, which selects the session's machines.
         */
        public Builder sessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public OnCreateConnectLiveFleetSubscription build() {
            return new OnCreateConnectLiveFleetSubscription(sessionToken);
        }
    }

    /**
     * The subscription's one variable, sessionToken.
     */
    public static final class Variables extends Operation.Variables {
        private final String sessionToken;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String sessionToken) {
            this.sessionToken = sessionToken;
            this.valueMap.put("sessionToken", sessionToken);
        }

        public String sessionToken() {
            return sessionToken;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * One update: {"onCreateConnectLiveFleetV5": {...}}.
     */
    public static class Data implements Operation.Data {
        final OnCreateConnectLiveFleetV5 onCreateConnectLiveFleetV5;

        public Data(OnCreateConnectLiveFleetV5 onCreateConnectLiveFleetV5) {
            this.onCreateConnectLiveFleetV5 = onCreateConnectLiveFleetV5;
        }

        public OnCreateConnectLiveFleetV5 onCreateConnectLiveFleetV5() {
            return onCreateConnectLiveFleetV5;
        }
    }

    /**
     * The latest values of one machine, identified by its VIN.
     */
    public static class OnCreateConnectLiveFleetV5 {
        final String equipmentIdentificationNumber;
        final String timeOfLastUpdate;
        final Location location;
        final List<CanDatum> canData;
        final EquipmentRunningMode equipmentRunningMode;

        public OnCreateConnectLiveFleetV5(String equipmentIdentificationNumber, String timeOfLastUpdate,
                                          Location location, List<CanDatum> canData,
                                          EquipmentRunningMode equipmentRunningMode) {
            this.equipmentIdentificationNumber = equipmentIdentificationNumber;
            this.timeOfLastUpdate = timeOfLastUpdate;
            this.location = location;
            this.canData = canData;
            this.equipmentRunningMode = equipmentRunningMode;
        }

        /**
         * The machine's VIN.
         */
        public String equipmentIdentificationNumber() {
            return equipmentIdentificationNumber;
        }

        /**
         * When the machine last reported, ISO 8601.
         */
        public String timeOfLastUpdate() {
            return timeOfLastUpdate;
        }

        public Location location() {
            return location;
        }

        public List<CanDatum> canData() {
            return canData;
        }

        public EquipmentRunningMode equipmentRunningMode() {
            return equipmentRunningMode;
        }
    }

    /**
     * A position in degrees.
     */
    public static class Location {
        final double latitude;
        final double longitude;

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double latitude() {
            return latitude;
        }

        public double longitude() {
            return longitude;
        }
    }

    /**
     * One CAN signal's latest value.
     */
    public static class CanDatum {
        final String signalName;
        final String signalTimeOfLastUpdate;
        final String unit;
        final double value;

        public CanDatum(String signalName, String signalTimeOfLastUpdate, String unit, double value) {
            this.signalName = signalName;
            this.signalTimeOfLastUpdate = signalTimeOfLastUpdate;
            this.unit = unit;
            this.value = value;
        }

        public String signalName() {
            return signalName;
        }

        public String signalTimeOfLastUpdate() {
            return signalTimeOfLastUpdate;
        }

        public String unit() {
            return unit;
        }

        public double value() {
            return value;
        }
    }

    /**
     * The running mode (e.g. ON, OFF, DATA_DELAYED) and when it last changed and was last ON.
     */
    public static class EquipmentRunningMode {
        final String currentRunningMode;
        final String lastRunningModeChangedTimestamp;
        final String lastRunningModeOnTimestamp;

        public EquipmentRunningMode(String currentRunningMode, String lastRunningModeChangedTimestamp,
                                    String lastRunningModeOnTimestamp) {
            this.currentRunningMode = currentRunningMode;
            this.lastRunningModeChangedTimestamp = lastRunningModeChangedTimestamp;
            this.lastRunningModeOnTimestamp = lastRunningModeOnTimestamp;
        }

        public String currentRunningMode() {
            return currentRunningMode;
        }

        public String lastRunningModeChangedTimestamp() {
            return lastRunningModeChangedTimestamp;
        }

        public String lastRunningModeOnTimestamp() {
            return lastRunningModeOnTimestamp;
        }
    }
}
