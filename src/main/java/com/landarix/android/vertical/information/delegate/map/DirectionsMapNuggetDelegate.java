/*
 * Drives a map row that shows directions from a start location to a destination using a travel
 * method. The start, destination and method are copied from the nugget, kept current as the view
 * holder reports edits, and saved to and restored from a Bundle under keys suffixed with the
 * nugget index. A tap on the map's click shield opens a full MapPage for the current route. Map
 * lifecycle, location and permissions come from MapNuggetDelegate.
 */
package com.landarix.android.vertical.information.delegate.map;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.delegate.NuggetDelegateProvider;
import com.landarix.android.vertical.map.MapNavViewHolder;
import com.landarix.android.vertical.map.MapPage;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.nugget.map.DirectionsMapNugget;

public class DirectionsMapNuggetDelegate extends MapNuggetDelegate implements
        NuggetDelegate<MapNavViewHolder, DirectionsMapNugget> {

    /**
     * Each key gets the nugget index appended, so several map rows can share one state bundle;
     * index 2 stores its start under "start_spec2".
     */
    private static final String EXTRA_START_SPEC = "start_spec";
    private static final String EXTRA_DEST_SPEC = "end_spec";
    private static final String EXTRA_NAV_METHOD = "nav_method";

    private MapLocationSpec startSpec;
    private MapLocationSpec destSpec;
    private String subNuggetKind;
    /**
     * Never null: the constructor falls back to DRIVE when the nugget gives no method.
     */
    private NavigationMethod navMethod;

    public DirectionsMapNuggetDelegate(int nuggetIndex, DirectionsMapNugget nugget, FragmentActivity activity, VerticalCallbacks verticalCallbacks, NuggetDelegateProvider.PermissionRequester permissionRequester) {
        super(nuggetIndex, activity, verticalCallbacks, permissionRequester);

        startSpec = nugget.getStartMapLocationSpec();
        destSpec = nugget.getDestinationMapLocationSpec();
        subNuggetKind = nugget.getMapNuggetKind();
        navMethod = nugget.getNavigationMethod() != null ?
                nugget.getNavigationMethod() :
                NavigationMethod.DRIVE;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter contentRvAdapter) {
        // nothing for now
    }

    @Override
    public String getSubNuggetKind() {
        return subNuggetKind;
    }

    @Override
    public void onSaveOutState(Bundle outState) {
        // The specs are wrapped into Parcelables so the Bundle can hold them.
        outState.putParcelable(EXTRA_START_SPEC + nuggetIndex, HoundParcels.wrap(startSpec));
        outState.putParcelable(EXTRA_DEST_SPEC + nuggetIndex, HoundParcels.wrap(destSpec));
        outState.putString(EXTRA_NAV_METHOD + nuggetIndex, navMethod.name());
    }

    @Override
    public void onBindViewHolder(MapNavViewHolder holder, DirectionsMapNugget nugget, InfoNuggetRvAdapter adapter, Bundle savedState) {
        if (savedState != null) {
            // Saved values replace the ones copied from the nugget, so a recreated row shows the
            // route the user last had.
            startSpec = HoundParcels.unwrap(savedState.getParcelable(EXTRA_START_SPEC + nuggetIndex));
            destSpec = HoundParcels.unwrap(savedState.getParcelable(EXTRA_DEST_SPEC + nuggetIndex));
            // The fallback is the name of the DRIVE constant, so valueOf always accepts it.
            navMethod = NavigationMethod.valueOf(savedState.getString(EXTRA_NAV_METHOD + nuggetIndex, NavigationMethod.DRIVE.name()));
        }

        // The delegate is passed twice because, through its base class, it is both the holder's
        // update listener and its map row callback.
        holder.bind(savedState, getLoaderManager(), navMethod, startSpec, destSpec, this, this);
    }

    @Override
    public boolean onItemClickHandled(View v, int position) {
        // The shield exists only after onMapInit; before that getMapClickShield returns null and
        // this branch does not match a real view.
        if (v == getMapClickShield()) {
            // A full map page needs both ends of the route; if either is missing, nothing opens.
            if (startSpec == null || destSpec == null) {
                return false;
            }

            // Uses the latest specs, which include any edits reported through the update
            // callbacks.
            MapPage mapPage = MapPage.newInstance(startSpec, destSpec);

            verticalCallbacks.beginPageTransaction()
                    .setPage(mapPage)
                    .commit();

            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onStartSpecUpdated(MapLocationSpec startSpec) {
        // Keeping the edit here makes the saved state and the map page follow what the user
        // changed in the row.
        this.startSpec = startSpec;
    }

    @Override
    public void onDestSpecUpdated(MapLocationSpec destSpec) {
        this.destSpec = destSpec;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        return builder.build();
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings furnishings) {
        // Same layout and holder type as the location list delegate; both report
        // InfoNuggetViewType.MAP.
        View itemView = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_map_rv_item, parent);
        return new MapNavViewHolder(itemView, furnishings);
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.MAP;
    }
}
