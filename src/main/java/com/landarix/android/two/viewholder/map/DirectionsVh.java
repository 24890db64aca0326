/*
 * Renders a directions result as a lite map with pins for the start and destination, plus address
 * rows labelled A and B. bind fills the rows. When the model has no start, the start row stays
 * hidden and the destination row takes label A. Tapping the map overlay opens a detailed
 * directions page. The action exposed through getClickListener launches an external maps intent,
 * which getNavIntent chooses at click time. reset hides the start row so that only a bind with a
 * start shows it again.
 */
package com.landarix.android.two.viewholder.map;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.map.DirectionsDetailed;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.local.DirectionsModel;

import java.util.List;

public class DirectionsVh extends MapCondVh<DirectionsModel, ResultIdentity> implements ActionTimer<DirectionsModel> {

    /**
     * Letters on the address rows; when there is no start, the destination row reuses the start
     * letter so the single row reads A.
     */
    private static final String START_LABEL = "A";
    private static final String DESTINATION_LABEL = "B";

    @BindView(R.id.location_container)
    LinearLayout locationLayout;
    @BindView(R.id.start_address)
    View startAddressRow;
    @BindView(R.id.destination_address)
    View destinationAddressRow;

    public DirectionsVh(ViewGroup parent, int spokenIndex) {
        super(parent, spokenIndex);
        // Fills the @BindView fields from this holder's itemView, which exists once the superclass
        // constructor returns.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void reset() {
        super.reset();
        // A recycled holder may still show the previous model's start row; bind makes it visible
        // again only when the new model has a start.
        startAddressRow.setVisibility(View.GONE);
    }

    @Override
    public void bind(final DirectionsModel model, final ResultIdentity identity) {
        super.bind(model, identity);
        final Context context = itemView.getContext();
        MapLocationSpec start = model.getStartLocationSpec();
        MapLocationSpec dest = model.getDestinationLocationSpec();

        // Markers come from both specs, and start may be null here.
        List<LiteMapMarker> mapMarkers = MapUtil.getMapMarkers(context, start, dest);
        bindMapMarkers(mapMarkers);

        if (start != null) { // start and destination
            startAddressRow.setVisibility(View.VISIBLE);
            MapUtil.fillAddressView(startAddressRow, START_LABEL, start);
            MapUtil.fillAddressView(destinationAddressRow, DESTINATION_LABEL, dest);
        } else { // no start, so the start row stays hidden and only the destination is filled in
            MapUtil.fillAddressView(destinationAddressRow, START_LABEL, dest);
        }

        final View.OnClickListener mapOverlayListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The detail page is built on each click from the model and identity captured at
                // bind time.
                DirectionsDetailed detail = DirectionsDetailed.newInstance(model, identity);
                ConvoRenderer.get().getNavControls().goToDetail(detail);
            }
        };
        bindMapOverlayClickListener(mapOverlayListener);
    }

    /**
     * Captures the specs and flags now and builds the intent only when clicked.
     */
    private View.OnClickListener getMapClickListener(final MapLocationSpec start, final MapLocationSpec dest, final NavigationMethod navMethod, final boolean navigate) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getNavIntent(start, dest, navMethod, navigate);
                MapUtil.safeLaunchMapIntent(v.getContext(), intent);
            }
        };
    }

    /**
     * Example: a current-location start with willNavigate true gives turn-by-turn to dest alone.
     * Any other non-null start gives directions from start to dest. A null start gives directions
     * to dest only.
     */
    private Intent getNavIntent(MapLocationSpec start, MapLocationSpec dest, NavigationMethod navMethod, boolean willNavigate) {
        Intent intent;
        if (start != null && start.isCurrentLocation() && willNavigate) {
            // If current-location && navigation is true, then turn by turn navigation is desired
            intent = MapUtil.createMapNavigateIntent(dest, navMethod);
        } else if (start != null) {
            intent = MapUtil.createMapDirectionsIntent(start, dest, navMethod);
        } else { // no start given
            intent = MapUtil.createMapDirectionsIntent(dest, navMethod);
        }
        return intent;
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        // Declares ActionTimer as the only fixture this holder offers.
        return new ResponseVh.FixtureType[] {ResponseVh.FixtureType.ActionTimer};
    }

    @Override
    public View.OnClickListener getClickListener(final DirectionsModel model) {
        // The action click goes through the same intent choice as getNavIntent.
        return getMapClickListener(model.getStartLocationSpec(), model.getDestinationLocationSpec(), model.getNavigationMethod(), model.isNavigate());
    }

    @Override
    public boolean isTimerEnabled(DirectionsModel model) {
        // The timer follows the same navigate flag that can select turn-by-turn in getNavIntent.
        return model.isNavigate();
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }

    @Override
    public String getActionText(DirectionsModel model) {
        // The label is fixed and ignores the model.
        return "Navigate";
    }

    @Override
    public boolean isActionButtonVisible(DirectionsModel model) {
        // The button is shown for every model.
        return true;
    }
}
