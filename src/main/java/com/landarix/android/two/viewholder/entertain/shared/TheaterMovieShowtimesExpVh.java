/*
 * Expandable movie row that lists the theaters showing the movie on one day. bind takes the day
 * from the identity's timestamp and asks MovieUtils for the theaters with showtimes that day and
 * for a formatted date label. It hands both to TheaterShowtimesView, which reset clears.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.TheaterShowtimesView;
import com.landarix.core.model.ent.Movie;

import java.util.Date;

public class TheaterMovieShowtimesExpVh extends ExpMovieVh<Movie> {
    TheaterShowtimesView showtimesView;

    public TheaterMovieShowtimesExpVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        showtimesView = (TheaterShowtimesView) itemView.findViewById(R.id.movie_showtimes);
    }

    @Override
    public void bind(Movie movie, ListItemIdentity identity) {
        super.bind(movie, identity);

        if (movie == null) {
            return;
        }

        // The identity must be non-null here, because its timestamp picks the day.
        Date forDate = identity.timestamp;
        showtimesView.bind(
                MovieUtils.getTheatersWithShowtimesForDate(movie, forDate),
                MovieUtils.formatAsMovieDateString(forDate)
        );
    }

    @Override
    public void reset() {
        super.reset();

        showtimesView.reset();
    }

}
