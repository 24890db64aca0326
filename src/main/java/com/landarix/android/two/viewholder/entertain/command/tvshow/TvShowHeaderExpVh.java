/*
 * Shows a TV show's large header image, loaded with Glide, above a TvShowHeaderView bound to the
 * same show.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderView;
import com.landarix.core.model.ent.TvShow;

public class TvShowHeaderExpVh extends ResponseVh<TvShow, CommandIdentity> {

    ImageView headerImage;
    TvShowHeaderView headerView;

    public TvShowHeaderExpVh(ViewGroup parent, int viewType) {
        super(parent, viewType, false);

        headerImage = itemView.findViewById(R.id.header_image);
        headerView = itemView.findViewById(R.id.header);
    }

    @Override
    public void reset() {
        super.reset();

        // Clearing the Glide request before nulling the drawable stops a load begun by an earlier
        // bind from landing in the recycled image view.
        Glide.with(itemView.getContext()).clear(headerImage);
        headerImage.setImageDrawable(null);

        headerView.reset();
    }

    @Override
    public void bind(TvShow viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        // The URL comes from TvShowUtils.getBestImageUrlLarge, and the transparent placeholder
        // leaves the area blank until the image arrives.
        Glide
                .with(itemView.getContext())
                .load(TvShowUtils.getBestImageUrlLarge(viewModel))
                .placeholder(android.R.color.transparent)
                .into(headerImage);
        headerView.bind(viewModel);
    }
}
