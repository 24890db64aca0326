/*
 * Shows a directions result as a detail page whose map holds start and destination pins.
 * newInstance stores the model in the fragment arguments, wrapped by HoundParcels, and onCreate
 * unwraps it into the directions field that the other methods read. The map gets up to two
 * markers: start at index 0, labelled A, and destination at index 1, labelled B. The
 * selected-marker header shows the destination and starts navigation to it when tapped.
 */
package com.landarix.android.domain.map.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.domain.map.view.MapItemView;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.IndexedMapPin;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.two.local.DirectionsModel;

import java.util.ArrayList;
import java.util.List;

public class DirectionsDetailed extends DetailListMapPage<DirectionsModel> {

    /**
     * Argument key for the wrapped model; newInstance and onCreate must use the same key.
     */
    protected static final String EXTRA_MODEL = "MODEL";
    protected static final int START_INDEX = 0;
    protected static final int DESTINATION_INDEX = 1;
    public static final String DESTINATION_LABEL = "B";
    public static final String START_LABEL = "A";

    private DirectionsModel directions;

    public static DirectionsDetailed newInstance(DirectionsModel model, Identity identity){
        DirectionsDetailed fragment = new DirectionsDetailed();
        // Starts from the bundle that getArgs returns for the identity, then adds the model to it.
        Bundle bundle = fragment.getArgs(identity);
        bundle.putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        Bundle bundle = getArguments();
        // Without arguments, directions stays null, and getFullMapMarkers and
        // navigateToDestination then do nothing.
        if (bundle != null){
            directions = (DirectionsModel) HoundParcels.unwrap(bundle.getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    protected void onMarkerInfoWindowSelected(DirectionsModel directionsModel) {

    }

    @Override
    protected void onFullMarkerSelected(DirectionsModel directionsModel, int i) {

    }

    @Override
    protected List<FullMapMarker<DirectionsModel>> getFullMapMarkers() {
        List<FullMapMarker<DirectionsModel>> markers = new ArrayList<>();
        // With no model the map shows no markers; a missing start or destination spec drops only
        // that pin, so the list holds zero, one or two markers.
        if (directions == null){return markers;}

        if (directions.getStartLocationSpec() != null){
            markers.add(createFullMapMarker(directions.getStartLocationSpec(), START_INDEX));
        }
        if (directions.getDestinationLocationSpec() != null){
            markers.add(createFullMapMarker(directions.getDestinationLocationSpec(), DESTINATION_INDEX));
        }
        return markers;
    }

    @NonNull
    private FullMapMarker<DirectionsModel> createFullMapMarker(MapLocationSpec spec, int index) {
        // The marker index is also the pin position, so index 0 draws the A pin and index 1 the B
        // pin; every marker carries the whole model.
        return new FullMapMarker<>(spec.getLatitude(), spec.getLongitude(), getIndexedMapPin(index, false), index, directions);
    }

    @Override
    protected Bitmap getIndexedMapPin(final int position, final boolean selected) {
        // Any position other than 0 gets the destination label, and the selected flag does not
        // change the pin; for example, position 1 gives label B with isStartMarker false.
        boolean isStartMarker = (position == START_INDEX);

        return IndexedMapPin.getMapPinAsBitmap(getActivity(), isStartMarker? START_LABEL: DESTINATION_LABEL, isStartMarker);
    }



    @Override
    protected View provideSelectedMarkerHeader(ViewGroup parent) {
        MapItemView mapItemView = new MapItemView(getContext());
        // The header always describes the destination, whichever marker was selected.
        mapItemView.bind(directions.getDestinationLocationSpec(), R.drawable.ic_two_map_navigation, null);
        mapItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToDestination(view);
            }
        });
        return mapItemView;
    }

    private void navigateToDestination(View view) {
        if (directions == null){return;}
        // Navigation uses the model's own navigation method together with the destination spec,
        // and the intent is launched through safeLaunchMapIntent with the tapped view's context.
        Intent intent = MapUtil.createMapNavigateIntent(directions.getDestinationLocationSpec(), directions.getNavigationMethod());
        MapUtil.safeLaunchMapIntent(view.getContext(), intent);
    }

    @Override
    protected View provideMarkerInfoWindow(DirectionsModel directionsModel) {
        return null;
    }

}
