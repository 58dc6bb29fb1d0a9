// Stand-in for Google Maps' Marker: a marker held by the stand-in GoogleMap (nothing is drawn).
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
