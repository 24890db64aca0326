/*
 * Drives a map row for a nugget that carries a list of locations rather than a route. The list and
 * travel method come from the nugget, are saved to and restored from a Bundle under keys suffixed
 * with the nugget index, and the first location is bound to the row's map. A tap on the map's
 * click shield opens a MapPage for the whole list. Map lifecycle, location and permissions come
 * from MapNuggetDelegate.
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
import com.landarix.core.model.nugget.map.LocationListMapNugget;

import java.util.List;

public class LocationListMapNuggetDelegate extends MapNuggetDelegate implements
        NuggetDelegate<MapNavViewHolder, LocationListMapNugget> {

    /**
     * Suffixed with nuggetIndex when used; for example, index 0 stores its list under "map_spec0".
     */
    private static final String EXTRA_MAP_SPEC = "map_spec";
    private static final String EXTRA_NAV_METHOD = "nav_method";

    /**
     * May be null or empty; binding then leaves the holder untouched.
     */
    private List<MapLocationSpec> mapSpec;
    private String subNuggetKind;
    /**
     * Defaults to DRIVE in the constructor, so it is never null when saved.
     */
    private NavigationMethod navMethod;

    public LocationListMapNuggetDelegate(int nuggetIndex, LocationListMapNugget nugget, FragmentActivity activity, VerticalCallbacks verticalCallbacks, NuggetDelegateProvider.PermissionRequester permissionRequester) {
        super(nuggetIndex, activity, verticalCallbacks, permissionRequester);

        mapSpec = nugget.getMapLocationSpecs();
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
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings furnishings) {
        View itemView = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_map_rv_item, parent);
        return new MapNavViewHolder(itemView, furnishings);
    }

    @Override
    public void onBindViewHolder(MapNavViewHolder holder, LocationListMapNugget nugget, InfoNuggetRvAdapter adapter, Bundle savedState) {
        if (savedState != null) {
            // A restored list replaces the one copied from the nugget.
            mapSpec = HoundParcels.unwrap(savedState.getParcelableArrayList(EXTRA_MAP_SPEC + nuggetIndex));
            // Falls back to DRIVE when no method was saved for this index.
            navMethod = NavigationMethod.valueOf(savedState.getString(EXTRA_NAV_METHOD + nuggetIndex, NavigationMethod.DRIVE.name()));
        }

        // Checked after restoring, so an empty saved list also skips binding.
        if (mapSpec == null || mapSpec.size() == 0) {
            // don't bind a view holder if there's nothing to bind
            return;
        }

        // only the first location spec is bound to the map view
        holder.bind(savedState, getLoaderManager(), navMethod, mapSpec.get(0), this, this);
    }

    @Override
    public boolean onItemClickHandled(View v, int position) {
        // Opens the map only for taps on the click shield that appears after onMapInit.
        if (v == getMapClickShield()) {
            // The page receives the full list, while the row's map shows only its first entry.
            MapPage mapPage = MapPage.newInstance(mapSpec);

            verticalCallbacks.beginPageTransaction()
                    .setPage(mapPage)
                    .commit();

            return false;
        } else {
            return false;
        }
    }

    @Override
    public String getSubNuggetKind() {
        return subNuggetKind;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        return builder.build();
    }

    @Override
    public void onSaveOutState(Bundle outState) {
        // Wrapped into Parcelables so the Bundle can hold the list.
        outState.putParcelableArrayList(EXTRA_MAP_SPEC + nuggetIndex, HoundParcels.wrap(mapSpec));
        outState.putString(EXTRA_NAV_METHOD + nuggetIndex, navMethod.name());
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.MAP;
    }


    /**
     * Location lists have no editable start or destination, so both update callbacks ignore the
     * new spec.
     */
    @Override
    public void onStartSpecUpdated(MapLocationSpec startSpec) {
    }

    @Override
    public void onDestSpecUpdated(MapLocationSpec destSpec) {
    }
}
