/*
 * Detail page that puts one map marker on the map for each location spec it is given. Each
 * marker's info window shows the spec's label and address, and tapping that window launches a map
 * intent built from the spec. The specs travel through the fragment arguments: the factory wraps
 * them, and onCreate unwraps them into locationSpecs. The marker and zoom methods read that list,
 * and while it is null or empty they produce no markers and the base zoom.
 */
package com.landarix.android.domain.map.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.map.full.FullMarkerInfoView;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;

import java.util.ArrayList;
import java.util.List;

public class MapDetailedPage extends DetailListMapPage<MapLocationSpec> {

    /**
     * The factory and onCreate must use the same key for the wrapped list.
     */
    private static final String EXTRA_LOCATION_SPECS = "LOCATION_SPECS";

    private List<MapLocationSpec> locationSpecs;

    public static MapDetailedPage newInstance(List<MapLocationSpec> specs, ResultIdentity identity) {

        MapDetailedPage page = new MapDetailedPage();

        // Starts from the base page's argument bundle for this identity, so the identity travels
        // with the specs.
        Bundle bundle = page.getArgs(identity);
        // The list is copied before wrapping, so later changes to the caller's list are not seen
        // by the page.
        bundle.putParcelableArrayList(EXTRA_LOCATION_SPECS, HoundParcels.wrap(new ArrayList<>(specs)));
        page.setArguments(bundle);

        return page;
    }

    /**
     * Puts the single spec in a one-element list, which also makes getDefaultZoomLevel use that
     * spec's radius.
     */
    public static MapDetailedPage newInstance(MapLocationSpec spec, ResultIdentity identity) {

        List<MapLocationSpec> locationSpecs = new ArrayList<>();
        locationSpecs.add(spec);
        return newInstance(locationSpecs, identity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments locationSpecs stays null, so the page has no markers and uses the
        // default zoom.
        if (getArguments() != null) {
            locationSpecs = HoundParcels.unwrap(getArguments().<Parcelable>getParcelableArrayList(EXTRA_LOCATION_SPECS));
        }

    }

    @Override
    protected List<FullMapMarker<MapLocationSpec>> getFullMapMarkers() {
        List<FullMapMarker<MapLocationSpec>> fullMapMarkers = new ArrayList<>();

        if (locationSpecs != null && !locationSpecs.isEmpty()) {
            for (int i = 0; i < locationSpecs.size(); i++) {
                MapLocationSpec spec = locationSpecs.get(i);
                // Each marker gets the spec's list position i and the spec itself, so a selected
                // marker can be traced back to both.
                fullMapMarkers.add(new FullMapMarker<>(spec.getLatitude(), spec.getLongitude(), i, spec));
            }
        }

        return fullMapMarkers;
    }

    @Override
    protected float getDefaultZoomLevel() {
        // With exactly one spec, the zoom comes from that spec's radius, converted to float. With
        // zero or two or more specs, the base default applies.
        if (locationSpecs != null && locationSpecs.size() == 1) {
            return (float) locationSpecs.get(0).getZoomLevelForRadius();
        }

        return super.getDefaultZoomLevel();

    }

    @Override
    protected View provideMarkerInfoWindow(MapLocationSpec item) {
        FullMarkerInfoView v = new FullMarkerInfoView(getContext());
        v.populate(item.getLabel(), item.getAddress());

        return v;
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup container) {
        // Not implemented
        return null;
    }

    @Override
    protected void onMarkerInfoWindowSelected(MapLocationSpec item) {
        // A tap on an info window hands the tapped spec's map intent to MapUtil's launch helper.
        MapUtil.safeLaunchMapIntent(getContext(), MapUtil.createMapIntent(item));
    }

    @Override
    protected void onFullMarkerSelected(MapLocationSpec item, int index) {
        // Not implemented

    }

    @Override
    protected boolean shouldDisplayMarkerInfoWindow() {
        //TODO: decide if this default behavior should change
        // to not show the MarkerInfoWindow when there's just 1 result
        return true;
    }

}
