/*
 * Supplies a single map navigation row to the shared content RecyclerView adapter base. The count
 * is always one, and every position reports MAP_TYPE. The constructor captures the start and
 * destination specs, navigation method, loader manager, saved state and callbacks.
 * onBindViewHolder wires the base adapter's click listener and action timers and then hands all of
 * that state to the one MapNavViewHolder.
 */
package com.landarix.android.vertical.map;

import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;

public class MapContentAdapter extends ContentRvAdapter<MapNavViewHolder> {

    /**
     * The view type reported for the single row and the only value isViewTypeSupplier accepts.
     */
    private static final int MAP_TYPE = 556;

    private final LoaderManager loaderManager;
    private final Bundle savedInstanceState;
    private MapLocationSpec startSpec;
    private MapLocationSpec destSpec;
    private NavigationMethod navMethod;
    private final MapItemRowSmartView.Callback mapItemCallback;
    private final MapNavViewHolder.UpdateListener mapListener;

    /**
     * The same savedInstanceState bundle is passed to the holder on every bind, not only the
     * first.
     */
    MapContentAdapter(Bundle savedInstanceState, RvContentFurnishings furnishings, MapLocationSpec startSpec,
                      MapLocationSpec destSpec, NavigationMethod navMethod,
                      LoaderManager loaderManager, MapItemRowSmartView.Callback mapItemCallback,
                      MapNavViewHolder.UpdateListener mapListener) {
        super(furnishings);
        this.savedInstanceState = savedInstanceState;
        this.startSpec = startSpec;
        this.destSpec = destSpec;
        this.navMethod = navMethod;
        this.loaderManager = loaderManager;
        this.mapItemCallback = mapItemCallback;
        this.mapListener = mapListener;
    }


    @Override
    public MapNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mapNavView = RvViewInflater.inflateIntoFrame(R.layout.nugget_map_rv_item, parent);
        return new MapNavViewHolder(mapNavView, getFurnishings());
    }

    @Override
    public void onBindViewHolder(MapNavViewHolder holder, int position) {
        // position is always 0 here because the item count is one.
        holder.bindClickListener(getItemClickListener(), position);
        holder.bindActionTimer(getFurnishings(), getActionTimerListeners());
        holder.bind(savedInstanceState, loaderManager, navMethod, startSpec, destSpec, mapItemCallback, mapListener);
    }


    @Override
    public int getItemCount() {
        // The row count does not depend on the specs or the navigation method.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return MAP_TYPE;
    }

    @Override
    public boolean isViewTypeSupplier(int viewType) {
        // Returns true only for MAP_TYPE, the one type getItemViewType returns.
        return MAP_TYPE == viewType;
    }
}
