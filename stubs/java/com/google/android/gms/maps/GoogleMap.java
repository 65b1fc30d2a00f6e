// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps), whose map is drawn by Google Play
// services. This one draws nothing: it keeps what the app puts on it (markers, polylines, camera, map type,
// style, UI settings) and calls the app's listeners as the real map does, on the main thread after the change.
// A run reads it through getMarkers, getPolylines, getCameraPosition, getMapType, getMapStyle and
// getUiSettings, and acts as the user through performMapClick, performMarkerClick and moveCamera.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of one SupportMapFragment view, handed out by getMapAsync. Camera moves fire onCameraMove then
 * onCameraIdle; an animated move does so when it ends, then calls its callback's onFinish, unless another
 * move comes first, which cancels it (onCancel).
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private boolean loaded;

    private OnMapClickListener onMapClickListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;

    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;

    /**
     * The map shown in view, whose size the camera fits bounds to.
     */
    GoogleMap(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Applies a style, or the default style for null. Returns false, keeping the current style, when the
     * style's JSON does not parse as a style array.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            if (style.getJson() == null) {
                return false;
            }
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        this.mapStyle = style;
        return true;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] added = new Polyline[1];
        added[0] = new Polyline(options, () -> polylines.remove(added[0]));
        polylines.add(added[0]);
        return added[0];
    }

    /**
     * Removes every marker and polyline.
     */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * Moves the camera at once; the camera listeners follow on the main thread.
     */
    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        cameraPosition = resolve(update);
        handler.post(this::cameraChanged);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /**
     * Moves the camera on the main thread after this call; the camera listeners, then callback.onFinish,
     * follow. Another move before then cancels this one and calls callback.onCancel.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        cancelAnimation();
        CameraPosition target = resolve(update);
        pendingCallback = callback;
        pendingAnimation = () -> {
            pendingAnimation = null;
            pendingCallback = null;
            cameraPosition = target;
            cameraChanged();
            if (callback != null) {
                callback.onFinish();
            }
        };
        handler.post(pendingAnimation);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /**
     * The callback runs once, when the map has been laid out and drawn; at once (posted) if it already has.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (loaded && callback != null) {
            handler.post(callback::onMapLoaded);
        } else {
            this.onMapLoadedCallback = callback;
        }
    }

    /**
     * Stand-in only: the markers now on the map, in the order added.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * Stand-in only: the polylines now on the map, in the order added.
     */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /**
     * Stand-in only: the style applied, null for the default.
     */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    /**
     * Stand-in only: a tap on the map (not on a marker) at point.
     */
    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    /**
     * Stand-in only: a tap on a marker. Unless the listener consumes it (returns true), the camera centres on
     * the marker, as the real map's default does.
     */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        animateCamera(new CameraUpdate(marker.getPosition(), Float.NaN, null, 0));
        return false;
    }

    /**
     * Called by SupportMapFragment once the map view has been laid out and the map handed out: the first
     * camera idle, then the loaded callback, on the main thread.
     */
    void load() {
        handler.post(() -> {
            loaded = true;
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
            OnMapLoadedCallback callback = onMapLoadedCallback;
            onMapLoadedCallback = null;
            if (callback != null) {
                callback.onMapLoaded();
            }
        });
    }

    /**
     * Called by SupportMapFragment when its view goes: nothing pending runs any more.
     */
    void destroy() {
        handler.removeCallbacksAndMessages(null);
        pendingAnimation = null;
        pendingCallback = null;
    }

    private CameraPosition resolve(CameraUpdate update) {
        return update.resolve(cameraPosition, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    private void cameraChanged() {
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    private void cancelAnimation() {
        if (pendingAnimation != null) {
            handler.removeCallbacks(pendingAnimation);
            CancelableCallback callback = pendingCallback;
            pendingAnimation = null;
            pendingCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        /**
         * Returns true when the click is consumed, so the default behaviour does not run.
         */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
