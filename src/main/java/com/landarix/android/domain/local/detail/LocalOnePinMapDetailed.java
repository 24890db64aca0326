/*
 * Full-screen map page for a single local result. newInstance parcels the result into the fragment
 * arguments, onCreate restores it, and the base page gets one selected-style pin for it. This page
 * uses an info window instead of a header: the window shows the result's name and full address,
 * and tapping it launches a driving-directions map intent for that address. Selecting the pin
 * itself does nothing.
 */
package com.landarix.android.domain.local.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory;
import com.landarix.android.domain.local.viewholder.util.LocalResultUtils;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.map.full.FullMarkerInfoView;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.map.NavigationMethod;

import java.util.ArrayList;
import java.util.List;

public class LocalOnePinMapDetailed extends DetailListMapPage<LocalResult> {

    private static final String LOG_TAG = LocalOnePinMapDetailed.class.getSimpleName();

    private static final String EXTRA_MODEL   = "extra_model";

    /**
     * Restored in onCreate; stays null when the fragment has no arguments.
     */
    private LocalResult localResult;

    public LocalOnePinMapDetailed() { }

    public static LocalOnePinMapDetailed newInstance(LocalResult localResult, ResultIdentity resultIdentity) {
        final LocalOnePinMapDetailed detailPage = new LocalOnePinMapDetailed();
        Bundle args = detailPage.getArgs(resultIdentity);
        Parcelable parcelable = HoundParcels.wrap(localResult);
        args.putParcelable(EXTRA_MODEL, parcelable);
        detailPage.setArguments(args);
        return detailPage;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            localResult = HoundParcels.unwrap(args.getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    protected List<FullMapMarker<LocalResult>> getFullMapMarkers() {
        List<FullMapMarker<LocalResult>> fullMapMarkers = new ArrayList<>();
        // With no result the method returns an empty list.
        if (localResult != null) {
            // Uses index 0 and the selected pin image, since this is the page's only marker.
            fullMapMarkers.add(new FullMapMarker<>(
                    LocalResultUtils.getLat(localResult), LocalResultUtils.getLon(localResult),
                    R.drawable.ic_local_pin_selected,
                    0,
                    localResult
            ));
        }
        return fullMapMarkers;
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup parent) {
        // No header view is supplied; details are shown through the info window instead.
        return null;
    }

    @Override
    protected View provideMarkerInfoWindow(LocalResult localResult) {
        // Filled with the result's name and the combined address built by LocalResultUtils.
        FullMarkerInfoView v = new FullMarkerInfoView(getContext());
        String addrFull = LocalResultUtils.getFullAddress(localResult);
        v.populate(localResult.getName(), addrFull);
        return v;
    }

    @Override
    public void onMarkerInfoWindowSelected(LocalResult localResult) {
        String fullAddr = LocalResultUtils.getFullAddress(localResult);
        // Navigation needs an address, so an empty or null one is logged and nothing is launched.
        if (TextUtils.isEmpty(fullAddr)) {
            Log.e(LOG_TAG, "Unable to navigate with empty address");
        } else {
            // The destination is given by the address text alone, not by the pin's coordinates.
            MapLocationSpec spec = new MapLocationSpec();
            spec.setAddress(fullAddr);
            // Builds a driving-mode intent with default MapNavigationCriteria and passes it,
            // together with the hosting activity, to MapUtil.safeLaunchMapIntent.
            MapUtil.safeLaunchMapIntent(getActivity(),
                    MapIntentBuilderFactory.Companion.create(spec, null, NavigationMethod.DRIVE, new MapNavigationCriteria(), true).build());
        }
    }

    @Override
    protected boolean shouldDisplayMarkerInfoWindow() {
        // Returns true so the base page shows the info window for this page's pin.
        return true;
    }

    @Override
    protected void onFullMarkerSelected(LocalResult item, int index) {

    }
}
