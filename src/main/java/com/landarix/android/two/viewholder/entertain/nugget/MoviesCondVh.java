/*
 * Shows a condensed movie list using a fixed set of row views, built once in the constructor and
 * reused on every bind. bind fills the first rows from the requested movies and hides the rest.
 * Each shown row gets a click that opens detail for its own list item. The SeeMore fixture turns
 * on only when movies outnumber rows, and its click opens detail for the whole nugget.
 */
package com.landarix.android.two.viewholder.entertain.nugget;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.MovieHeaderView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.two.entertain.SlimMovies;

public class MoviesCondVh extends ResponseVh<SlimMovies, NuggetIdentity> implements
        SeeMore<SlimMovies, NuggetIdentity> {

    private static final String LOG_TAG = MoviesCondVh.class.getSimpleName();
    private final MovieHeaderView[] movieRows;
    private final int maxItemsCondensed;

    public MoviesCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);

        ViewGroup listContainer = (ViewGroup) itemView.findViewById(R.id.movies_cond_container);
        // The row count is read from the app config once, and the rows are added to the container
        // here, so a later config value does not change this holder.
        maxItemsCondensed = HoundApplication.getGraph().getConfig()
                .getNumberOfSearchListItemsToDisplay();
        movieRows = new MovieHeaderView[maxItemsCondensed];
        for (int i = 0; i < maxItemsCondensed; i++) {
            MovieHeaderView movieRow = new MovieHeaderView(parent.getContext());
            listContainer.addView(movieRow);
            movieRows[i] = movieRow;
        }
    }

    @Override
    public void reset() {
        super.reset();
        for (MovieHeaderView movieRow : movieRows) {
            movieRow.reset();
        }
    }

    @Override
    public void bind(SlimMovies model, NuggetIdentity id) {
        super.bind(model, id);

        // Null or empty input logs a warning and returns before any row is touched, so the rows
        // keep whatever state reset left them in.
        if (model == null || model.getRequestedMovies().isEmpty()) {
            Log.w(LOG_TAG, "Cannot bind with empty data.");
            return;
        }
        int listSize = model.getRequestedMovies().size();

        // The loop walks rows, not movies. With 3 rows and 2 movies, rows 0 and 1 are bound and
        // shown and row 2 is hidden; with 5 movies only the first 3 appear.
        for (int i = 0; i < maxItemsCondensed; i++) {
            final MovieHeaderView movieRow = movieRows[i];
            if (i >= listSize) {
                movieRow.hide();
            } else {
                // This identity is captured by the listener, so each row opens its own index.
                // Every bind installs a new listener over the old one.
                final ListItemIdentity listItemIdentity = getListId(i, id);
                movieRow.bind(model.getRequestedMovies().get(i).getMovie(),
                        MovieHeaderView.ConfigStyle.MOVIE);
                movieRow.setVisibility(View.VISIBLE);
                movieRow.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        DetailPageNavigatorKt.launchDetailResponse(listItemIdentity);
                    }
                });
            }
        }
    }

    private ListItemIdentity getListId(int i, NuggetIdentity id) {
        return new ListItemIdentity(i, id);
    }

    @Override
    public FixtureType[] getFixtures() {
        // Unlike the single-movie holders, this one also asks for an Attribution fixture.
        return new FixtureType[]{FixtureType.SeeMore, FixtureType.Attribution};
    }

    @Override
    public boolean isSeeMoreEnabled(SlimMovies model) {
        // This mirrors the truncation in bind: 5 movies with 3 rows gives true, exactly 3 gives
        // false.
        return model != null
                && model.getRequestedMovies().size() > maxItemsCondensed;
    }

    @Override
    public String getSeeMoreDisplayText(SlimMovies model) {
        return HoundApplication.getGraph().getContext().getResources()
                .getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final NuggetIdentity nuggetIdentity,
                                                        SlimMovies model) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPageNavigatorKt.launchDetailResponse(nuggetIdentity);
            }
        };
    }
}
