/*
 * Renders one movie list item as its showtimes, binding MovieShowtimesView with the item's
 * timestamp. Tapping the row launches the detail response for the item's identity. The SeeMore
 * fixture adds a "see more" action that is always enabled and opens a TheaterShowtimesDetailed
 * page through the conversation nav controls. reset clears the showtimes view and the row click
 * listener so a recycled holder keeps no earlier binding.
 */
package com.landarix.android.two.viewholder.entertain.command;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.detail.entertainment.theater.showtimes.TheaterShowtimesDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimesView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;

public class MoviesShowtimesCondVh extends ResponseVh<Movie, ListItemIdentity>
        implements SeeMore<Movie, ListItemIdentity> {

    MovieShowtimesView movieShowtimesView;

    public MoviesShowtimesCondVh(ViewGroup parent, int viewId) {
        super(parent, viewId);
        // Looked up once at construction. reset and bind call it without a null check, so the
        // layout must contain movies_showtimes.
        movieShowtimesView = itemView.findViewById(R.id.movies_showtimes);
    }


    @Override
    public void reset() {
        super.reset();
        movieShowtimesView.reset();
        itemView.setOnClickListener(null);
    }

    @Override
    public void bind(Movie movie, ListItemIdentity identity) {
        super.bind(movie, identity);

        movieShowtimesView.bind(movie, identity.timestamp);

        itemView.setOnClickListener(v -> {
            DetailPageNavigatorKt.launchDetailResponse(identity);
        });
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[] {FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(Movie movie) {
        // The text does not depend on the movie; it is always the localized see_more string.
        return itemView.getContext().getString(R.string.see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(ListItemIdentity identity, Movie movie) {

        // Nav controls are fetched when the tap happens, not when the listener is built. If none
        // are available at that moment, the tap does nothing.
        View.OnClickListener listener = v -> {
            ConvoNavControls controls = ConvoRenderer.get().getNavControls();
            if (controls != null){
                controls.goToDetail(TheaterShowtimesDetailed.newInstance(movie, identity.timestamp, identity));
            }
        };

        return listener;
    }

    @Override
    public boolean isSeeMoreEnabled(Movie movie) {
        return true;
    }
}
