/*
 * Base view holder for response cards that show a lite map. The constructor initializes Maps,
 * finds the map view and its overlay by id, and builds a LiteMapController. Subclasses reach the
 * controller only through bindMapMarkers, bindMapOverlayClickListener and setZoomLevel. reset
 * clears the controller together with the base holder state.
 */
package com.landarix.android.two.viewholder.map;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.landarix.android.app.R;
import com.landarix.android.two.map.lite.LiteMapController;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public abstract class MapCondVh<T extends ConvoResponseModel, I extends Identity> extends ResponseVh<T, I> {

    private static final String LOG_TAG = MapCondVh.class.getSimpleName();

    /**
     * Shared cap; SimpleMapCondVh uses it to limit both its markers and its address rows.
     */
    protected static final int MAX_MAP_MARKERS = 5;

    private LiteMapController mapController;

    public MapCondVh(ViewGroup parent, int root) {
        // gravitate defaults to true.
        this(parent, root, true);
    }

    public MapCondVh(ViewGroup parent, int root, boolean gravitate) {
        super(parent, root, gravitate);
        // Runs on every holder construction, before the map view is handed to the controller.
        MapsInitializer.initialize(parent.getContext());
        MapView mapView = (MapView) itemView.findViewById(R.id.map);
        ViewGroup mapOverlay = (ViewGroup) itemView.findViewById(R.id.map_overlay);
        initMapController(mapView, mapOverlay);
    }

    @Override
    public void reset() {
        super.reset();
        // mapController is set in the constructor, so it is non-null here.
        mapController.reset();
    }

    @Override
    public void bind(final T model, final I identity) {
        super.bind(model, identity);
    }

    private void initMapController(MapView mapView, ViewGroup overlay) {
        LiteMapController.Builder builder = new LiteMapController.Builder(mapView);
        builder.setMapOverlay(overlay);
        // Called from the constructor, so a subclass override runs before that subclass's own
        // fields are initialized.
        builder.setZoomLevel(getZoomLevel());
        mapController = builder.build();
    }

    protected void bindMapMarkers(List<LiteMapMarker> mapMarkers) {
        mapController.bindMarkers(mapMarkers);
    }

    protected void bindMapOverlayClickListener(View.OnClickListener clickListener) {
        mapController.bindOverlayClickListener(clickListener);
    }

    protected void setZoomLevel(int zoomLevel) {
        mapController.setZoomLevel(zoomLevel);
    }

    protected float getZoomLevel() {
        // The default is handed to the builder unchanged; override it to give the map another
        // starting zoom.
        return -1.0F;
    }
}
