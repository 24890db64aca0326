/*
 * Drives one map card in an information nugget list. It inflates and binds a MapNavViewHolder with
 * start and destination specs and a navigation method, forwards host lifecycle calls to the map
 * view overseer, and opens a full MapPage when the map's click shield is tapped. The specs come
 * first from the MapNugget and are then replaced through the view holder's update callbacks. They
 * are saved to and restored from a Bundle under keys suffixed with the nugget index. Location
 * permission requests go out through the PermissionRequester, and the waiting listener is resumed
 * in onRequestPermissionsResult.
 */
package com.landarix.android.vertical.information.delegate;

import android.location.Location;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.map.MapNavViewHolder;
import com.landarix.android.vertical.map.MapPage;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.map.NavigationMethod;
import com.landarix.core.model.sdk.nugget.MapNugget;

import java.util.Set;

public class MapNuggetDelegate
        implements NuggetDelegate<MapNavViewHolder, MapNugget>,
        NuggetDelegate.FullLifecycle, NuggetDelegate.PermissionManager,
        MapNavViewHolder.UpdateListener, MapItemRowSmartView.Callback {

    /**
     * Each key gets nuggetIndex appended (e.g. start_spec2), so several map nuggets can save into
     * one Bundle without overwriting each other.
     */
    private static final String EXTRA_START_SPEC = "start_spec";
    private static final String EXTRA_DEST_SPEC = "end_spec";
    private static final String EXTRA_NAV_METHOD = "nav_method";

    private int nuggetIndex;
    private FragmentActivity activity;
    private VerticalCallbacks verticalCallbacks;
    /**
     * This is set only by onMapInit; until then, every lifecycle forward and the click check are
     * skipped through their null checks.
     */
    private HoundMapViewOverseer mapViewOverseer;
    private NuggetDelegateProvider.PermissionRequester permissionRequester;

    private MapLocationSpec startSpec;
    private MapLocationSpec destSpec;
    private NavigationMethod navMethod;

    /**
     * Holds the listener from the last requestToEnableLocation call that had to ask for
     * permission; onRequestPermissionsResult calls it once fine location is granted.
     */
    private MapItemRowSmartView.Callback.RequestEnableLocationListener onPermissionsResultMapRowItemListener;

    public MapNuggetDelegate(int nuggetIndex, MapNugget mapNugget,
                             FragmentActivity activity, VerticalCallbacks verticalCallbacks,
                             NuggetDelegateProvider.PermissionRequester permissionRequester) {
        this.nuggetIndex = nuggetIndex;
        this.activity = activity;
        this.verticalCallbacks = verticalCallbacks;
        this.permissionRequester = permissionRequester;
        this.startSpec = mapNugget.getStartMapLocationSpec();
        this.destSpec = mapNugget.getDestinationMapLocationSpec();
        // A null method from the nugget falls back to DRIVE, so navMethod is never null when
        // onSaveOutState calls name().
        this.navMethod = mapNugget.getNavigationMethod() != null
                ? mapNugget.getNavigationMethod() : NavigationMethod.DRIVE;
    }

    @Override
    public String getSubNuggetKind() {
        return null;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter contentRvAdapter) {
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder defaultRvContentFurnishingsBuilder) {
        return defaultRvContentFurnishingsBuilder.build();
    }

    @Override
    public boolean onItemClickHandled(View rootView, int adapterPosition) {
        // Only a click on the map's click shield opens the detail page, and the method returns
        // false either way, even after opening it.
        if (mapViewOverseer != null && rootView == mapViewOverseer.getMapClickShield()) {
            // The page gets the current specs, which the view holder's updates may have changed;
            // navMethod is not passed.
            MapPage detailMapFrag = MapPage.newInstance(startSpec, destSpec);
            verticalCallbacks.beginPageTransaction()
                    .setPage(detailMapFrag)
                    .commit();
        }
        return false;
    }

    /**
     * onCreateViewHolder pairs with this type: it ignores viewType and always inflates the map
     * layout.
     */
    @Override
    public int getItemViewType() {
        // MapNuggetViewType
        return InfoNuggetViewType.MAP;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                                          RvContentFurnishings rvContentFurnishings) {
        View rootView = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_map_rv_item, parent);
        return new MapNavViewHolder(rootView, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(MapNavViewHolder viewHolder, MapNugget mapNugget,
                                 InfoNuggetRvAdapter adapter, Bundle savedInstanceState) {
        // A saved state replaces the specs with those onSaveOutState stored for this nuggetIndex,
        // and a missing method key falls back to DRIVE's name.
        if (savedInstanceState != null) {
            startSpec = (MapLocationSpec) HoundParcels.unwrap(
                    savedInstanceState.getParcelable(EXTRA_START_SPEC + nuggetIndex));
            destSpec = (MapLocationSpec) HoundParcels.unwrap(
                    savedInstanceState.getParcelable(EXTRA_DEST_SPEC + nuggetIndex));
            navMethod = NavigationMethod.valueOf(savedInstanceState.getString(
                    EXTRA_NAV_METHOD + nuggetIndex, NavigationMethod.DRIVE.name()));
        }
        // The delegate is passed twice: once as the holder's update listener and once as its row
        // callback for location.
        viewHolder.bind(savedInstanceState, activity.getSupportLoaderManager(),
                navMethod, startSpec, destSpec, this, this);
    }

    @Override
    public void onSaveOutState(Bundle outState) {
        // The specs are wrapped through HoundParcels to go into the Bundle and are unwrapped with
        // a cast in onBindViewHolder.
        outState.putParcelable(EXTRA_START_SPEC + nuggetIndex, HoundParcels.wrap(startSpec));
        outState.putParcelable(EXTRA_DEST_SPEC + nuggetIndex, HoundParcels.wrap(destSpec));
        outState.putString(EXTRA_NAV_METHOD + nuggetIndex, navMethod.name());
    }

    //////// Location //////////////////////////////////////////////////////////////////////////////

    @Override
    public Location getLocation() {
        return verticalCallbacks.getComponentsConfig().getLocation();
    }

    @Override
    public boolean isLocationEnabled() {
        return verticalCallbacks.getComponentsConfig().isLocationEnabled();
    }

    @Override
    public void requestToEnableLocation(MapItemRowSmartView.Callback.RequestEnableLocationListener listener) {
        // If permission is already held, location is switched on and the listener is called at
        // once. Otherwise the listener is stored and the requester asked. With no requester,
        // nothing happens and the listener is not called.
        if (Permission.isGranted(Permission.FINE_LOCATION, activity)) {
            verticalCallbacks.getComponentsConfig().setLocationEnabled(true);
            listener.onLocationEnabled();
        } else if (permissionRequester != null) {
            onPermissionsResultMapRowItemListener = listener;
            permissionRequester.request(Permission.FINE_LOCATION);
        }
    }

    //////// MapNavViewHolder.UpdateListener ///////////////////////////////////////////////////////

    @Override
    public void onStartSpecUpdated(MapLocationSpec mapLocationSpec) {
        this.startSpec = mapLocationSpec;
    }

    @Override
    public void onDestSpecUpdated(MapLocationSpec mapLocationSpec) {
        this.destSpec = mapLocationSpec;
    }

    //////// Map ///////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onMapInit(HoundMapViewOverseer mapViewOverseer) {
        this.mapViewOverseer = mapViewOverseer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (mapViewOverseer != null) mapViewOverseer.onCreate(savedInstanceState);
    }

    @Override
    public void onResume(ContentRvAdapter contentRvAdapter) {
        if (mapViewOverseer != null) mapViewOverseer.onResume();
    }

    @Override
    public void onPause(ContentRvAdapter contentRvAdapter) {
        if (mapViewOverseer != null) mapViewOverseer.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapViewOverseer != null) mapViewOverseer.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapViewOverseer != null) mapViewOverseer.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        if (mapViewOverseer != null) mapViewOverseer.onLowMemory();
    }


    //////// Permission Handler ////////////////////////////////////////////////////////////////////

    @Override
    public void onRequestPermissionsResult(Set<Permission> permissionsGranted, Set<Permission> permissionsDenied) {
        // The stored listener runs only when fine location is in the granted set; a denial leaves
        // location disabled and the listener uncalled.
        if (permissionsGranted.contains(Permission.FINE_LOCATION) &&
                onPermissionsResultMapRowItemListener != null) {
            verticalCallbacks.getComponentsConfig().setLocationEnabled(true);
            onPermissionsResultMapRowItemListener.onLocationEnabled();
        }
    }
}
