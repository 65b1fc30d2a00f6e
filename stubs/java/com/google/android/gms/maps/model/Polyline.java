// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps): a line on a GoogleMap. It
// keeps its state, which a run reads through the getters.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A polyline as GoogleMap.addPolyline made it, with a tag the app may set.
 */
public final class Polyline {
    private final Runnable remover;
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final Cap startCap;
    private boolean visible;
    private Object tag;

    /**
     * Made by GoogleMap.addPolyline; remover takes the polyline off that map.
     */
    public Polyline(PolylineOptions options, Runnable remover) {
        this.remover = remover;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        this.startCap = options.getStartCap();
        this.visible = options.isVisible();
    }

    /**
     * Takes the polyline off its map; later calls do nothing.
     */
    public void remove() {
        remover.run();
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Polyline{points=" + points.size() + ", visible=" + visible + ", tag=" + tag + "}";
    }
}
