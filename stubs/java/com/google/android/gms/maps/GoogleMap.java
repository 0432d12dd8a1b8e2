// Stand-in for the Google Maps renderer's map: keeps its markers and camera and shows them as
// text in the fragment's view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    TextView textView;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        showText();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
        showText();
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    void showText() {
        if (textView == null) return;
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            text.append(marker.getTitle()).append(" at ").append(marker.getPosition()).append('\n');
        }
        if (cameraTarget != null) {
            text.append("Camera at ").append(cameraTarget).append(", zoom ").append(cameraZoom);
        }
        textView.setText(text);
    }
}
