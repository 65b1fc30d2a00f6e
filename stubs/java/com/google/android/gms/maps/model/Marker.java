// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker on a GoogleMap. It
// keeps its state, which a run reads through the getters (getIcon, getAnchorU and getAnchorV are stand-in
// only).
package com.google.android.gms.maps.model;

/**
 * A marker as GoogleMap.addMarker made it, changed in place by its setters.
 */
public final class Marker {
    private final Runnable remover;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private String title;
    private String snippet;
    private float zIndex;
    private float alpha = 1.0f;

    /**
     * Made by GoogleMap.addMarker; remover takes the marker off that map.
     */
    public Marker(MarkerOptions options, Runnable remover) {
        this.remover = remover;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.zIndex = options.getZIndex();
    }

    /**
     * Takes the marker off its map; later calls do nothing.
     */
    public void remove() {
        remover.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        this.position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        this.icon = iconDescriptor;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getZIndex() {
        return zIndex;
    }

    /**
     * Stand-in only: the icon, null for the default pin.
     */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /**
     * Stand-in only: the horizontal anchor.
     */
    public float getAnchorU() {
        return anchorU;
    }

    /**
     * Stand-in only: the vertical anchor.
     */
    public float getAnchorV() {
        return anchorV;
    }

    @Override
    public String toString() {
        return "Marker{position=" + position + ", title=" + title + ", alpha=" + alpha + "}";
    }
}
