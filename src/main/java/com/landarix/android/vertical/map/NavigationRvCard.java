/*
 * Shows a directions card that, once both endpoints carry valid locations, counts down an action
 * timer and then launches navigation in an external map app. newInstance parses a ShowDirections
 * JSON node into fragment arguments. onCreate reads them back into startSpec, destSpec and
 * navMethod, and getContentRvAdapter hands those to a single MapContentAdapter, passing this card
 * as both its update listener and its row callback. Map-view lifecycle calls reach the overseer
 * only after onMapInit has supplied one. The actionTaken flag is set by finishing or cancelling
 * the timer or by tapping the map shield, is saved with the view state, and is fed back as the
 * timer's initial action state.
 */
package com.landarix.android.vertical.map;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.ActionTimerFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.map.ShowDirections;

import java.util.Set;

public class NavigationRvCard extends ResponseVerticalRvPage
        implements MapNavViewHolder.UpdateListener, MapItemRowSmartView.Callback {
    private static final String EXTRA_START_SPEC = "start_spec";
    private static final String EXTRA_DEST_SPEC = "end_spec";
    private static final String EXTRA_NAV_METHOD = "nav_method";
    /**
     * Suffixed with the class's simple name, so the key is
     * "action_timer_completedNavigationRvCard".
     */
    private static final String EXTRA_ACTION_TIMER_COMPLETED
            = "action_timer_completed" + NavigationRvCard.class.getSimpleName();

    private MapContentAdapter adapter;
    private MapLocationSpec startSpec;
    private MapLocationSpec destSpec;
    private NavigationMethod navMethod;
    /**
     * Once true it is never reset here; it selects action state 1 instead of 0 when the timer
     * furnishings are built.
     */
    private boolean actionTaken;
    private HoundMapViewOverseer mapViewOverseer;
    /**
     * Holds the row's listener only while a permission request is pending, so
     * onRequestPermissionsResult knows whom to notify.
     */
    private MapItemRowSmartView.Callback.RequestEnableLocationListener onRequestPermissionsResultMapRowItemListener;

    public static NavigationRvCard newInstance(JsonNode json) throws ParseException {
        NavigationRvCard card = new NavigationRvCard();
        // A node that cannot be mapped to ShowDirections throws ParseException out of this factory
        // before any arguments are built.
        ShowDirections showDirections = HoundMapper.get().read(json, ShowDirections.class);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_START_SPEC,
                HoundParcels.wrap(showDirections.getStartMapLocationSpec()));
        arguments.putParcelable(EXTRA_DEST_SPEC,
                HoundParcels.wrap(showDirections.getDestinationMapLocationSpec()));
        // The method is stored as its enum name and turned back with valueOf in onCreate; a
        // missing method falls back to DRIVE, so the stored string is "DRIVE".
        arguments.putString(EXTRA_NAV_METHOD,
                (showDirections.getNavigationMethod() != null
                        ? showDirections.getNavigationMethod()
                        : NavigationMethod.DRIVE).name());

        card.setArguments(arguments);
        return card;
    }

    @Override
    public String getSubContentType() {
        // Built from the SHOW_DIRECTIONS kind's JSON value with "Navigate" appended.
        return MapVerticalFactory.MapCommandKind.SHOW_DIRECTIONS.getJsonValue() + "Navigate";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments always keep the specs from the original JSON, so a recreated card starts
        // from them even if onStartSpecUpdated or onDestSpecUpdated replaced the fields later.
        startSpec = (MapLocationSpec) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_START_SPEC));
        destSpec = (MapLocationSpec) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_DEST_SPEC));
        navMethod = NavigationMethod.valueOf(getArguments().getString(EXTRA_NAV_METHOD));
        // A fresh creation has no saved state, so the flag starts false.
        actionTaken = savedInstanceState != null
                && savedInstanceState.getBoolean(EXTRA_ACTION_TIMER_COMPLETED, false);
        // The overseer only exists after onMapInit, so each lifecycle forward below is skipped
        // until then.
        if (mapViewOverseer != null)
            mapViewOverseer.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, so the timer listener is attached only while
        // the card is in the foreground.
        if (adapter != null)
            adapter.addActionTimerListener(actionListener);
        if (mapViewOverseer != null)
            mapViewOverseer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null)
            adapter.removeActionTimerListener(actionListener);
        if (mapViewOverseer != null)
            mapViewOverseer.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapViewOverseer != null)
            mapViewOverseer.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapViewOverseer != null)
            mapViewOverseer.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapViewOverseer != null)
            mapViewOverseer.onLowMemory();
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        // Built once and reused on later calls; only the saved state passed to the first call
        // reaches the adapter.
        if (adapter == null){
            this.adapter = new MapContentAdapter(savedInstanceState,
                    getRvContentFurnishings(savedInstanceState),
                    startSpec,
                    destSpec,
                    navMethod,
                    getLoaderManager(),
                    this,
                    this);
        }
        return adapter;
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Written with the view state and read back from savedInstanceState in onCreate.
        outState.putBoolean(EXTRA_ACTION_TIMER_COMPLETED, actionTaken);
    }

    @Override
    public void onItemClicked(View view, int position) {
        // A tap on the map shield opens a full MapPage for the current specs and counts as the
        // user having acted; any other view uses the default handling.
        if (view.getId() == R.id.map_shield) {
            MapPage sub = MapPage.newInstance(startSpec, destSpec);
            getVerticalCallbacks().beginPageTransaction().setPage(sub).commit();
            actionTaken = true;
        } else {
            super.onItemClicked(view, position);
        }
    }

    @Override
    protected RvContentFurnishings initRvContentFurnishings() {
        // The action timer is offered only when both endpoints have usable coordinates; otherwise
        // the page keeps its default furnishings.
        if (startSpec.hasValidLocation() && destSpec.hasValidLocation()) {
            int timerDuration = getVerticalCallbacks().getComponentsConfig().getActionTimerDuration();
            ActionTimerFixture actionTimer = new ActionTimerFixture.Builder(
                    getString(R.string.v_map_navigating_dot_dot_dot), timerDuration)
                    .setActionText(getString(R.string.v_map_navigate))
                    .setActionIcon(R.drawable.ic_navigation2)
                    .setActionState(actionTaken ? 1 : 0)
                    .build();
            return new RvContentFurnishings.Builder()
                    .addActionTimer(actionTimer)
                    .build();
        }
        return super.initRvContentFurnishings();
    }

    @Override
    public void onMapInit(HoundMapViewOverseer mapViewOverseer) {
        this.mapViewOverseer = mapViewOverseer;
    }

    @Override
    public void onStartSpecUpdated(MapLocationSpec mapLocationSpec) {
        // Keeping the fields current makes the shield tap and the timer's navigation launch use
        // the edited specs rather than those from the JSON.
        startSpec = mapLocationSpec;
    }

    @Override
    public void onDestSpecUpdated(MapLocationSpec mapLocationSpec) {
        destSpec = mapLocationSpec;
    }

    @Override
    public Location getLocation() {
        return getVerticalCallbacks().getComponentsConfig().getLocation();
    }

    @Override
    public boolean isLocationEnabled() {
        return getVerticalCallbacks().getComponentsConfig().isLocationEnabled();
    }

    @Override
    public void requestToEnableLocation(
            MapItemRowSmartView.Callback.RequestEnableLocationListener onRequestPermissionsResultMapRowItemListener) {
        // With fine location already granted, the setting is turned on and the row is told at
        // once, with no dialog.
        if (Permission.isGranted(Permission.FINE_LOCATION, getContext())) {
            getVerticalCallbacks().getComponentsConfig().setLocationEnabled(true);
            onRequestPermissionsResultMapRowItemListener.onLocationEnabled();
            return;
        }
        // Kept until the permission result arrives; requestPermission only starts the request.
        this.onRequestPermissionsResultMapRowItemListener = onRequestPermissionsResultMapRowItemListener;
        requestPermission(Permission.FINE_LOCATION);
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> grantedPermissions,
                                              Set<Permission> deniedPermissions) {
        super.onRequestPermissionsResult(grantedPermissions, deniedPermissions);
        // A denial, or a result with no pending listener, leaves the setting and the row
        // unchanged.
        if (grantedPermissions.contains(Permission.FINE_LOCATION)
                && onRequestPermissionsResultMapRowItemListener != null) {
            getVerticalCallbacks().getComponentsConfig().setLocationEnabled(true);
            onRequestPermissionsResultMapRowItemListener.onLocationEnabled();
        }
    }

    /**
     * Both outcomes mark the card as acted on, but only completion launches navigation to destSpec
     * with navMethod.
     */
    ActionTimerFixture.ActionListener actionListener = new ActionTimerFixture.ActionListener() {
        @Override
        public void onActionCompleted() {
            actionTaken = true;
            MapUtil.safeLaunchMapIntent(getActivity(), MapUtil.createMapNavigateIntent(destSpec, navMethod));
        }

        @Override
        public void onActionCancelled() {
            actionTaken = true;
        }
    };

    @Override
    public String getContentType() {
        return "MapCommand";
    }
}
