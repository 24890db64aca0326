/*
 * Wraps the TvShowHeaderCondView found at tv_list_item_view. Bind fills it and sets a click
 * listener that passes the bound ListItemIdentity to the detail navigator.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView;
import com.landarix.core.model.ent.TvShow;

/**
 * Shows a tv show as a list item; tapping it opens the show's detail page.
 */
public class TvShowListItemVh extends ResponseVh<TvShow, ListItemIdentity> {

    TvShowHeaderCondView tvShowListItemView;

    public TvShowListItemVh(ViewGroup parent, int viewType) {
        super(parent, viewType, false);
        tvShowListItemView = itemView.findViewById(R.id.tv_list_item_view);
    }

    @Override
    public void reset() {
        super.reset();
        tvShowListItemView.reset();
    }

    @Override
    public void bind(TvShow viewModel, ListItemIdentity identity) {
        super.bind(viewModel, identity);
        // A null model still goes through the base bind, but this bind then fills no data and sets
        // no new click listener.
        if (viewModel == null) {
            return;
        }

        tvShowListItemView.bind(viewModel);
        tvShowListItemView.setOnClickListener(v -> {
            // The identity captured here is passed unchanged, so the detail page that opens
            // matches the identity this holder was last bound with.
            DetailPageNavigatorKt.launchDetailResponse(identity);
        });
    }
}
