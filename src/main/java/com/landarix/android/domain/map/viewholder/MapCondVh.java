/*
 * Base view holder for conversation responses that include a map. The constructor initializes the
 * Maps SDK, finds the map and overlay views in the layout, and builds a LiteMapController with the
 * subclass's zoom level. Subclasses then push markers and an overlay click listener through the
 * protected helpers. reset and bind forward to the controller, so a recycled holder clears its map
 * and picks up the current night mode.
 */
package com.landarix.android.domain.map.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.landarix.android.R;
import com.landarix.android.two.map.lite.LiteMapController;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public abstract class MapCondVh<T extends ConvoResponseModel, I extends Identity>
        extends ResponseVh<T, I> {

    /**
     * A shared marker limit that subclasses can apply; this class never reads it.
     */
    protected static final int MAX_MAP_MARKERS = 5;

    private LiteMapController mapController;


    public MapCondVh(ViewGroup parent, @LayoutRes int layoutRes) {
        // Touchable by default
        this(parent, layoutRes, true);
    }

    public MapCondVh(ViewGroup parent, @LayoutRes int layoutRes, boolean isTouchable) {
        super(parent, layoutRes, isTouchable);

        // Initializes the Maps SDK before the controller is built around the MapView.
        MapsInitializer.initialize(parent.getContext());

        // Every layout passed in must contain views with the ids map and map_overlay, because
        // findViewById returns null when an id is missing.
        MapView mapView = itemView.findViewById(R.id.map);
        ViewGroup mapOverlay = itemView.findViewById(R.id.map_overlay);

        initMapController(mapView, mapOverlay);
    }

    @Override
    public void reset() {
        super.reset();
        mapController.reset();
    }

    @Override
    public void bind(T item, I identity) {
        super.bind(item, identity);
        mapController.updateNightMode();
    }

    private void initMapController(MapView mapView, ViewGroup mapOverlay) {
        LiteMapController.Builder builder = new LiteMapController.Builder(mapView);
        builder.setMapOverlay(mapOverlay);
        // getZoomLevel is called from the constructor, before any subclass field is assigned. An
        // override should therefore return a value that does not depend on instance state.
        builder.setZoomLevel(getZoomLevel());
        mapController = builder.build();
    }

    protected void bindMapMarkers(List<LiteMapMarker> markers) {
        mapController.bindMarkers(markers);
    }

    protected void bindMapOverlayClickListener(View.OnClickListener listener) {
        mapController.bindOverlayClickListener(listener);
    }

    /**
     * A null resource id returns null instead of being resolved, so optional text ids can be
     * passed straight through.
     */
    public String getString(Integer textResId) {
        if (textResId == null) {
            return null;
        }

        return itemView.getContext().getString(textResId);
    }

    protected float getZoomLevel() {
        // Defers to MapController by default
        return -1;
    }
}
