/*
 * Shows the large header of an expanded movie card through MovieBigHeaderView, skipping binding
 * when shouldAbort finds the model, its data or the movie missing.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.view.MovieBigHeaderView;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class MovieHeaderExpVh extends ExpMovieVh<FullMovieModel> {
    MovieBigHeaderView movieHeader = itemView.findViewById(R.id.movie_header);

    public MovieHeaderExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
        // This runs after the base constructor has set margins with no top margin. It replaces
        // them so the header also gets two_margin_16 spacing above it.
        final int two_margin_16 = parent.getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        setMargins(two_margin_16, two_margin_16, two_margin_16, two_margin_16);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        if (shouldAbort(viewModel)) return;

        final Movie movie = viewModel
                .getRequestedMovieData()
                .getMovie();
        movieHeader.bind(movie, true);
    }

}
