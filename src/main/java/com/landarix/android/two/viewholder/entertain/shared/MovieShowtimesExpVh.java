/*
 * Shows showtimes for up to three theaters on an expanded movie card, for the date carried by the
 * list item identity. A See More link opens a theater showtimes page for that movie and date. bind
 * checks shouldAbort, uses MovieUtils to keep only theaters with showtimes on that date, and
 * passes them with the formatted date to TheaterShowtimesView. reset clears the view, and the link
 * is always enabled.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.detail.entertainment.theater.showtimes.TheaterShowtimesDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.TheaterShowtimesView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.two.entertain.FullMovieModel;

import java.util.Date;
import java.util.List;

public class MovieShowtimesExpVh extends ExpMovieVh<FullMovieModel>
        implements SeeMore<FullMovieModel, ListItemIdentity> {

    TheaterShowtimesView showtimesView = itemView.findViewById(R.id.movie_showtimes);
    private static final int MAX_THEATERS_SHOWN = 3;

    public MovieShowtimesExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
    }

    @Override
    public void bind(FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        if (shouldAbort(viewModel)) return;
        final Movie movie = viewModel.getRequestedMovieData().getMovie();
        // The identity's timestamp both selects the theaters and supplies the date label, so the
        // two always refer to the same day.
        final Date time = resId.timestamp;
        showtimesView.bind(getTheaters(movie, time), MovieUtils.formatAsMovieDateString(time));
    }

    @Override
    public void reset() {
        super.reset();
        showtimesView.reset();
    }

    /**
     * Returns a subset of theaters from this movie containing showtimes for the specified
     * date.
     *
     * @param movie the movie whose theaters are returned
     * @param time the showtime date to fetch
     * @return at most MAX_THEATERS_SHOWN theaters with showtimes on that date
     */
    private List<MovieTheater> getTheaters(Movie movie, Date time) {
        // The count is capped at MAX_THEATERS_SHOWN; subList returns a view over the list from
        // MovieUtils, so with 5 theaters the first 3 are shown.
        List<MovieTheater> movieTheaters =
                MovieUtils.getTheatersWithShowtimesForDate(movie, time);
        final int size = movieTheaters.size();
        // Math.min keeps the end index within range. With 2 theaters both are returned, and with
        // none an empty list comes back.
        return movieTheaters.subList(0, Math.min(size, MAX_THEATERS_SHOWN));
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        return itemView.getContext().getString(R.string.see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ListItemIdentity resId,
                                                        final FullMovieModel viewModel) {
        return v -> {
            // Navigation happens only when the renderer has nav controls; otherwise the click does
            // nothing.
            final ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
            if (navControls != null){
                final Movie movie = viewModel.getRequestedMovieData().getMovie();
                final TheaterShowtimesDetailed fragment =
                        TheaterShowtimesDetailed.newInstance(movie, resId.timestamp, resId);
                navControls.goToDetail(fragment);
            }
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        return true;
    }
}
