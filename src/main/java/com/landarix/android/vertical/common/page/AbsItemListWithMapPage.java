/*
 * Shows a list whose header card holds a small map with one numbered pin per marker that the
 * subclass returns, and wraps the subclass's list adapter with dividers. The header is built in
 * onCreateResponseListHeaderView, which calls setupMap to create mapViewOverseer; the lifecycle
 * overrides then forward each event to that overseer. Because the overseer only exists after the
 * header is created, the forwarding methods depend on header creation having run first.
 */
package com.landarix.android.vertical.common.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseListViewVerticalPage;
import com.landarix.android.vertical.common.adapter.DividerListAdapterFactory;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.MapPinDrawable;

import java.util.List;

public abstract class AbsItemListWithMapPage<T> extends ResponseListViewVerticalPage {
    /**
     * Applied only when exactly one marker is given; with several markers no zoom level is set on
     * the builder.
     */
    private static final float SINGLE_MARKER_ZOOM_LEVEL = 15f;

    private ViewGroup mapContainer;
    /**
     * Assigned in setupMap during header creation and used by every lifecycle forward below.
     */
    private HoundMapViewOverseer mapViewOverseer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mapViewOverseer.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewOverseer.onResume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewOverseer.onLowMemory();
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        mapViewOverseer.onSaveInstanceState(outState);
    }

    /**
     * Subclasses should return a non-null adapter
     */
    public abstract ListAdapter onCreateListItemAdapter(Bundle savedInstanceState);

    /**
     * Subclasses should handle the event of the user clicking the map
     */
    protected abstract void onMapClick();

    /**
     * Subclasses return the markers to place on the map. The list can be empty but if it
     * is then the map will not be shown to the user.
     */
    protected abstract List<AbsListMapPage.ModelMapMarker<T>> onCreateMapMarkers();

    /**
     * Final, so subclasses change the header only through getListWithMapLayoutId; the map is set
     * up right after the layout is inflated.
     */
    @Override
    public final View onCreateResponseListHeaderView(LayoutInflater inflater,
                                                     ViewGroup container,
                                                     Bundle savedInstanceState) {
        View header = inflater.inflate(getListWithMapLayoutId(), container, false);

        setupMap(header);

        return header;
    }

    @Override
    public final ListAdapter onCreateListAdapter(Bundle savedInstanceState) {
        ListAdapter adapter = onCreateListItemAdapter(savedInstanceState);

        // Fails fast with a message that names the abstract method instead of passing null on to
        // the divider wrapper.
        if (adapter == null) {
            throw new NullPointerException("onCreateListItemAdapter must return an adapter");
        }

        return getListAdapterWithDividers(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewOverseer.onPause();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        mapViewOverseer.onDestroy();
    }

    private void setupMap(View view) {
        HoundMapViewOverseer.Builder builder = new HoundMapViewOverseer.Builder();

        mapContainer = view.findViewById(R.id.map_container);
        builder.setHostViewGroup(mapContainer);
        builder.setSpanPadding(getResources().getDimensionPixelSize(R.dimen.v_general_map_small_span_padding));
        // The dimension resource is positive and is handed to the builder negated.
        builder.setOffsetY(-getResources().getDimensionPixelSize(R.dimen.v_general_map_scroll_offset_y));

        List<AbsListMapPage.ModelMapMarker<T>> markers = onCreateMapMarkers();

        // Pins are labelled from 1 and follow list order: the marker at index 0 shows "1" and the
        // marker at index 2 shows "3".
        for (int i = 0; i < markers.size(); i++) {
            AbsListMapPage.ModelMapMarker<T> markerModel = markers.get(i);
            double latitude = markerModel.getLatitude();
            double longitude = markerModel.getLongitude();
            Bitmap mapMarkerPinBitmap = MapPinDrawable.getMapPinAsBitmap(getActivity(), Integer.toString(i + 1));
            HoundMapViewOverseer.MapMarker marker = new HoundMapViewOverseer.MapMarker(latitude, longitude, mapMarkerPinBitmap);
            builder.addMarker(marker);
        }

        if (markers.size() == 1) {
            builder.setZoomLevel(SINGLE_MARKER_ZOOM_LEVEL);
        }

        mapViewOverseer = builder.build();

        // Taps on the map are forwarded to the subclass's onMapClick.
        mapViewOverseer.setOnMapClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMapClick();
            }
        });

        // With no markers the overseer is still built, so lifecycle forwarding keeps working, but
        // the header is GONE and takes no space in the list.
        if (markers.isEmpty()) {
            mapViewOverseer.hide();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Protected hook; by default the subclass adapter is wrapped by the conversation divider
     * adapter.
     */
    protected ListAdapter getListAdapterWithDividers(ListAdapter adapter) {
        return DividerListAdapterFactory.makeConversationDividerAdapter(getActivity(), adapter);
    }

    /**
     * Override to use another header layout; setupMap looks up R.id.map_container inside it.
     */
    protected int getListWithMapLayoutId() {
        return R.layout.v_general_map_with_list_card;
    }
}
