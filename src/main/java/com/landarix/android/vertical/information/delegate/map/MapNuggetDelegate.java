/*
 * Base for the map nugget delegates, holding the map lifecycle, the user's location and the
 * location permission flow they share. Once onMapInit hands over the map view overseer, the
 * lifecycle callbacks forward create, resume, pause, destroy, save and low-memory events to it;
 * before that they do nothing. Location reads and enabling go through the components config from
 * the vertical callbacks. A location request either succeeds at once when the permission is held,
 * or stores the caller's listener until onRequestPermissionsResult reports the grant.
 */
package com.landarix.android.vertical.information.delegate.map;

import android.location.Location;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import android.view.View;

import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.delegate.NuggetDelegateProvider;
import com.landarix.android.vertical.map.MapNavViewHolder;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;

import java.util.Set;

/**
 * contains the map related methods used by the InformationNuggetDelegates
 */
public abstract class MapNuggetDelegate
        implements NuggetDelegate.FullLifecycle, NuggetDelegate.PermissionManager, MapNavViewHolder.UpdateListener,
                   MapItemRowSmartView.Callback
{

    private FragmentActivity activity;
    /**
     * Null until onMapInit; each use checks for null so early lifecycle calls are ignored.
     */
    private HoundMapViewOverseer mapViewOverseer;

    /**
     * Used by subclasses to make their saved-state keys unique per row.
     */
    protected int nuggetIndex;
    protected VerticalCallbacks verticalCallbacks;
    /**
     * May be null, in which case a location request without the permission does nothing.
     */
    private NuggetDelegateProvider.PermissionRequester permissionRequester;
    /**
     * Set only when a permission request is sent, so a grant can be reported to the row that
     * asked.
     */
    private MapItemRowSmartView.Callback.RequestEnableLocationListener onPermissionsResultMapRowItemListener;


    public MapNuggetDelegate(int nuggetIndex, FragmentActivity activity, VerticalCallbacks verticalCallbacks, NuggetDelegateProvider.PermissionRequester permissionRequester) {
        this.nuggetIndex = nuggetIndex;
        this.activity = activity;
        this.verticalCallbacks = verticalCallbacks;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public Location getLocation() {
        return verticalCallbacks.getComponentsConfig().getLocation();
    }

    @Override
    public boolean isLocationEnabled() {
        return verticalCallbacks.getComponentsConfig().isLocationEnabled();
    }

    @Override
    public void requestToEnableLocation(MapItemRowSmartView.Callback.RequestEnableLocationListener onPermissionsResultMapRowItemListener) {
        // if the permission is already granted, enable location directly instead of sending a request
        if (Permission.isGranted(Permission.FINE_LOCATION, activity)) {
            verticalCallbacks.getComponentsConfig().setLocationEnabled(true);
            onPermissionsResultMapRowItemListener.onLocationEnabled();
        } else if (permissionRequester != null)  {
            // Stored before requesting so that onRequestPermissionsResult can reach this listener;
            // with no requester, neither step runs and the listener is never called.
            this.onPermissionsResultMapRowItemListener = onPermissionsResultMapRowItemListener;
            permissionRequester.request(Permission.FINE_LOCATION);
        }

    }

    @Override
    public void onMapInit(HoundMapViewOverseer mapViewOverseer) {
        this.mapViewOverseer = mapViewOverseer;
    }

    protected View getMapClickShield() {
        if (mapViewOverseer != null) {
            // Subclasses compare clicked views against this shield to decide whether a tap should
            // open the full map page.
            return mapViewOverseer.getMapClickShield();
        } else {
            return null;
        }
    }

    protected LoaderManager getLoaderManager() {
        // The activity's loader manager is shared by every map row this activity shows.
        return activity.getSupportLoaderManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (mapViewOverseer != null) {
            mapViewOverseer.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onResume(ContentRvAdapter contentRvAdapter) {
        if (mapViewOverseer != null) {
            mapViewOverseer.onResume();
        }
    }

    @Override
    public void onPause(ContentRvAdapter contentRvAdapter) {
        if (mapViewOverseer != null) {
            mapViewOverseer.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mapViewOverseer != null) {
            mapViewOverseer.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (mapViewOverseer != null) {
            mapViewOverseer.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onLowMemory() {
        if (mapViewOverseer != null) {
            mapViewOverseer.onLowMemory();
        }
    }

    @Override
    public void onRequestPermissionsResult(Set<Permission> grantedPermissions, Set<Permission> deniedPermissions) {
        // Only FINE_LOCATION matters here; the denied set is not read.
        if (grantedPermissions.contains(Permission.FINE_LOCATION)) {
            // the listener is only set when this delegate sent the permission request itself
            if (onPermissionsResultMapRowItemListener != null) {
                verticalCallbacks.getComponentsConfig().setLocationEnabled(true);
                onPermissionsResultMapRowItemListener.onLocationEnabled();
            }
        }
    }
}
