/*
 * Turns one requested TV show into a recycler-view row. The constructor keeps only the TvShow from
 * the request data, onCreateViewHolder inflates the TV show layout into a TvShowNuggetVh, and
 * onBindViewHolder gives that holder the stored activity, callbacks and show. Furnishings pass
 * through unchanged, nothing is written to saved state, and item clicks are reported as not
 * handled.
 */
package com.landarix.android.vertical.information.delegate.ent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.viewholder.ent.TvShowNuggetVh;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.model.ent.TvShow;
import com.landarix.core.model.nugget.ent.ShowTvShowsNugget;

public class TvShowNuggetDelegate implements NuggetDelegate<TvShowNuggetVh, ShowTvShowsNugget> {
    private Activity activity;
    private VerticalCallbacks verticalCallbacks;
    private TvShow tvShow;
    private int nuggetIndex;

    /**
     * getTvShow is read once here, so every later bind draws the show that was current at
     * construction time.
     */
    public TvShowNuggetDelegate(int nuggetIndex, RequestedTvShowData nugget,
                                Activity activity, VerticalCallbacks verticalCallbacks) {
        this.nuggetIndex = nuggetIndex;
        this.tvShow = nugget.getTvShow();
        this.activity = activity;
        this.verticalCallbacks = verticalCallbacks;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder furnishingsBuilder) {
        // Builds the furnishings with no added settings, so the row gets whatever the caller
        // already put on the builder.
        return furnishingsBuilder.build();
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter contentRvAdapter) {
        // We don't need to implement this.
    }

    @Override
    public int getItemViewType() {
        // The TV show view type pairs rows of this kind with this delegate's holder, so creation
        // and binding use TvShowNuggetVh.
        return InfoNuggetViewType.TV_SHOW;
    }

    @Override
    public String getSubNuggetKind() {
        // Every instance returns the same fixed sub-nugget kind label.
        return "EntertainmentTVShowCommand";
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings rvContentFurnishings) {
        // The inflated layout becomes the holder's itemView, and bind later fills it through
        // holder.itemView.
        View v = RvViewInflater.inflateView(R.layout.nuget_ent_tvshow_rv_item, parent);
        return new TvShowNuggetVh(v, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(TvShowNuggetVh holder, ShowTvShowsNugget moviesNugget,
                                 InfoNuggetRvAdapter infoNuggetRvAdapter, Bundle bundle) {
        // Binds the show captured in the constructor; the nugget and bundle arguments are not
        // read, so rebinding the same holder redraws the same show.
        holder.bind(activity, verticalCallbacks, holder.itemView, tvShow);
    }

    @Override
    public void onSaveOutState(Bundle outState) {
        //Intentionally blank
    }

    @Override
    public boolean onItemClickHandled(View view, int i) {
        // Returning false leaves the click for the caller to handle.
        return false;
    }
}
