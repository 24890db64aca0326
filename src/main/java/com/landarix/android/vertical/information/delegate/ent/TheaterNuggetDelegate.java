/*
 * Shows the first requested theater, with a map and selectable tiles, and keeps two kinds of
 * state. The selected tile index is set by the holder through onTileSelected. It is written to the
 * out bundle under a key suffixed with the nugget index and read back when a bind has a saved
 * bundle. The map overseer arrives through onMapInit, since this delegate is given to the holder
 * as its update listener. Each host lifecycle call is forwarded to that overseer, and calls
 * arriving before it is set are dropped by the null checks.
 */
package com.landarix.android.vertical.information.delegate.ent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.viewholder.ent.TheaterNuggetVh;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.nugget.ent.ShowTheatersNugget;

public class TheaterNuggetDelegate implements NuggetDelegate<TheaterNuggetVh, ShowTheatersNugget>,
        NuggetDelegate.FullLifecycle,
        TheaterNuggetVh.UpdateListener {

    /**
     * Joined with nuggetIndex so that several theater rows can keep separate entries in one
     * bundle; for example, index 2 gives the key selected_tile_index2.
     */
    private static final String EXTRA_TILE_INDEX = "selected_tile_index";

    private int nuggetIndex;
    private Activity hostActivity;
    private VerticalCallbacks verticalCallbacks;
    /**
     * Null until onMapInit runs; every lifecycle forwarder checks it before use.
     */
    private HoundMapViewOverseer mapViewOverseer;
    /**
     * Starts at the Java default of 0 until a tile is selected or a saved value is restored.
     */
    private int selectedTileIndex;

    public TheaterNuggetDelegate(int nuggetIndex,
                                 Activity hostActivity,
                                 VerticalCallbacks verticalCallbacks) {
        this.nuggetIndex = nuggetIndex;
        this.hostActivity = hostActivity;
        this.verticalCallbacks = verticalCallbacks;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        return builder.build();
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings rvContentFurnishings) {
        final View view = RvViewInflater.inflateView(R.layout.nugget_ent_theater_rv_item, parent);
        return new TheaterNuggetVh(view, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(TheaterNuggetVh holder,
                                 ShowTheatersNugget nugget,
                                 InfoNuggetRvAdapter rvAdapter,
                                 Bundle savedInstanceState) {
        // With a null or empty theater list, nothing is bound and the saved index is not read.
        if (nugget.getRequestedTheaters() == null || nugget.getRequestedTheaters().isEmpty()) {
            return;
        }

        RequestedTheaterData data = nugget.getRequestedTheaters().get(0);
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 when the key is absent, which sets the selection back to
            // index 0.
            selectedTileIndex = savedInstanceState.getInt(EXTRA_TILE_INDEX + nuggetIndex);
        }

        // The holder also gets the saved bundle. This delegate is passed as the UpdateListener
        // that reports map setup and tile selection back.
        holder.bind(hostActivity, verticalCallbacks, savedInstanceState, holder.itemView,
                data, selectedTileIndex, this);
    }

    @Override
    public void onSaveOutState(Bundle savedInstanceState) {
        // Must build the same key as the read in onBindViewHolder, EXTRA_TILE_INDEX followed by
        // nuggetIndex, or the restored index falls back to 0.
        savedInstanceState.putInt(EXTRA_TILE_INDEX + nuggetIndex, selectedTileIndex);
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.THEATER;
    }

    @Override
    public String getSubNuggetKind() {
        // A fixed command name, parallel to the movie and person delegates.
        return "EntertainmentTheaterCommand";
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter parent) {

    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        return false;
    }

    /**
     * Forwarded to the map only if onMapInit has already run; otherwise the call is dropped and
     * not replayed later.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (mapViewOverseer != null) {
            mapViewOverseer.onCreate(bundle);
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
    public void onSaveInstanceState(Bundle outState) {
        // Separate from onSaveOutState: this method saves the map view's state, while that one
        // saves the tile index.
        if (mapViewOverseer != null) {
            mapViewOverseer.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        if (mapViewOverseer != null) {
            mapViewOverseer.onLowMemory();
        }
    }

    @Override
    public void onMapInit(HoundMapViewOverseer mapViewOverseer) {
        // The qualified this is the same instance; the overseer is stored so that later lifecycle
        // calls can reach it.
        TheaterNuggetDelegate.this.mapViewOverseer = mapViewOverseer;
    }

    @Override
    public void onTileSelected(int tileIndex) {
        // Only the field changes here; the value reaches a bundle when onSaveOutState is next
        // called.
        this.selectedTileIndex = tileIndex;
    }
}
