/*
 * Abstract base that holds the state of a Google map view: its markers, an initialized flag, zoom
 * level, x and y offsets, span padding, northeast and southwest corners, the MapView, GoogleMap
 * and an overlay view.
 */
package com.landarix.android.two.map;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class MapController {
    private final List<MapMarker> mapMarkers = new ArrayList<>();
    private boolean initialized = false;
    private float zoomLevel;
    private int offsetX;
    private int offsetY;
    private int spanPadding;
    private LatLng northeast;
    private LatLng southwest;
    private MapView mapView;
    private GoogleMap gmap;
    private View mapOverlay;
}
