/*
 * preBind must run before bind, so the holder is registered as a listener and holds a requester;
 * without one, shouldFetchAddress never allows a lookup. Each row that needs an address is tagged
 * with a MapLocation. onAddressFound matches returned coordinates against those tags. reset
 * empties the row container, which also turns callbacks that arrive late into no-ops.
 */
package com.landarix.android.two.viewholder.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.domain.map.command.annexer.MapLocation;
import com.landarix.android.two.convo.AnnexResult;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.map.MapDetailedPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.two.local.MapModel;

import java.util.List;

/**
 * Shows a map with lettered pins and one address row per location. Rows without an address
 * are filled in once a geocode lookup returns; tapping the map opens the detailed map page.
 */
public class SimpleMapCondVh extends MapCondVh<MapModel, ResultIdentity> implements GeocodeRequestListener {

    /**
     * Null until preBind; while null, no geocode lookups start.
     */
    private GeocodeRequester geocodeRequester;

    @BindView(R.id.location_container)
    LinearLayout locationLayout;

    public SimpleMapCondVh(ViewGroup parent, int root) {
        super(parent, root);
        ButterKnife.bind(this, itemView);
    }

    public void preBind(GeocodeInterceder annexRequester) {
        annexRequester.addListener(this);
        geocodeRequester = annexRequester.getRequester();
    }

    @Override
    public void reset() {
        super.reset();
        locationLayout.removeAllViews();
    }

    @Override
    public void bind(final MapModel model, final ResultIdentity identity) {
        super.bind(model, identity);
        final Context context = itemView.getContext();
        List<MapLocationSpec> locations = model.getMapLocationSpecs();

        // At most MAX_MAP_MARKERS pins, lettered from 'A'.
        List<LiteMapMarker> mapMarkers = MapUtil.getMapMarkers(context, locations, MAX_MAP_MARKERS, 'A');
        bindMapMarkers(mapMarkers);

        char label = 'A';
        for (MapLocationSpec locationSpec : locations) {
            // Counts rows already added, which relies on reset having emptied the layout. The
            // break happens only once the count exceeds MAX_MAP_MARKERS, so eight locations give
            // six rows, A to F.
            if (locationLayout.getChildCount() > MAX_MAP_MARKERS) {
                break;
            }
            // Post-increment: the first row gets A, the next B, and so on.
            View addressRow = MapUtil.getAddressView(context, locationLayout, String.valueOf(label++), locationSpec);
            if (shouldFetchAddress(locationSpec)) {
                // Tag the row so the address can be matched to it when the lookup returns
                MapLocation mapLocation = new MapLocation(locationSpec.getLatitude(), locationSpec.getLongitude(), null);
                addressRow.setTag(mapLocation);
                // The result comes back through onAddressFound.
                geocodeRequester.fetchLocation(mapLocation);
            }
            locationLayout.addView(addressRow);
        }

        // The locations must be non-empty, because get(0) throws on an empty list. The detail page
        // opens on the first location only.
        View.OnClickListener mapClickListener = getMapClickListener(locations.get(0), identity);
        bindMapOverlayClickListener(mapClickListener);
    }

    /**
     * A lookup happens only for valid coordinates with an empty address and a requester present.
     */
    private boolean shouldFetchAddress(MapLocationSpec location) {
        if (!location.hasValidLocation()) {
            return false;
        }
        return (TextUtils.isEmpty(location.getAddress()) && geocodeRequester != null);
    }

    private View.OnClickListener getMapClickListener(final MapLocationSpec mapLocation, final ResultIdentity identity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapDetailedPage mapPage = MapDetailedPage.newInstance(mapLocation, identity);
                ConvoRenderer.get().getNavControls().goToDetail(mapPage);
            }
        };
    }

    @Override
    public void onAddressFound(final AnnexResult<MapLocation> response) {
        int len = locationLayout.getChildCount();
        if (len == 0) {
            return; // the ViewHolder may have been reset or recycled before the address arrived
        }
        // A response without data is ignored.
        if (response.getData() == null) {
            return;
        }
        MapLocation location = response.getData();
        if (!location.hasValidLocation()) {
            return;
        }
        String addressLine = location.getAddressLine();
        if (TextUtils.isEmpty(addressLine)) {
            return;
        }

        // Every tagged row whose coordinates match gets the address, so duplicate locations are
        // all filled. Untagged rows are skipped.
        for (int i = 0; i < len; i++) {
            View row = locationLayout.getChildAt(i);
            if (row.getTag() != null) {
                MapLocation reqLoc = (MapLocation) row.getTag();
                if (location.areCoordinatesSame(reqLoc.getLatitude(), reqLoc.getLongitude())) {
                    TextView addressText = (TextView) row.findViewById(R.id.tv_address);
                    // Guards against a row layout that has no tv_address.
                    if (addressText != null) {
                        addressText.setText(addressLine);
                    }
                }
            }
        }
    }
}
