/*
 * Shows one movie's poster, title, quality ratings, rating and running time, then stacks a
 * MovieShowtimePillsView per theater beneath them. Only the first two theaters in the movie's list
 * get rows, and each uses the screenings of the daily entry whose date string matches the
 * requested date, or the missing-showtimes message when none does. Rows are only ever appended, so
 * reset should run before the view is bound to another movie.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieScreening;
import com.landarix.core.model.ent.MovieTheater;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * View for display a movie and various showing times.
 */
public class MovieShowtimesView extends ConstraintLayout {

    /**
     * E.g. with five theaters, only the first two produce pill views.
     */
    private static final int THEATER_THRESHOLD = 2;

    LinearLayout showtimePillsContainer;
    LinearLayout ratingRow;
    TextView movieRating, movieDuration, movieTitle;
    ImageView moviePoster;

    public MovieShowtimesView(Context context) {
        super(context);

        init(context);
    }

    public MovieShowtimesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MovieShowtimesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // With a non-null root this call attaches the layout to this view, so v is this view and
        // the lookups search its children.
        View v = inflater.inflate(R.layout.two_ent_movies_showtimes_view, this);

        movieTitle = (TextView) v.findViewById(R.id.movie_title);
        movieDuration = (TextView) v.findViewById(R.id.movie_duration);
        movieRating = (TextView) v.findViewById(R.id.movie_rating);
        ratingRow = (LinearLayout) v.findViewById(R.id.rating_row);
        moviePoster = (ImageView) v.findViewById(R.id.movie_poster);
        showtimePillsContainer = (LinearLayout) v.findViewById(R.id.showtime_pills_container);

    }

    /**
     * A null movie leaves the view untouched; otherwise the text fields are overwritten, but pill
     * rows are added after any existing ones.
     */
    public void bind(Movie movie, Date date) {
        if (movie == null)
            return;
        MovieUtils.loadMoviePoster(getContext(), moviePoster, movie.getBestImage());

        movieTitle.setText(movie.getTitle());
        EntertainmentUtil.fillQualityRatings(ratingRow, movie, true);
        ViewUtil.setTextViewText(movieRating, MovieUtils.getRating(movie.getRating()),
                View.GONE);

        String duration = MovieUtils.getMovieDuration(movie.getRunTime());
        ViewUtil.setTextViewText(movieDuration, duration, View.GONE);

        populateMovieShowtimes(movie.getTheaters(), date);
    }

    /**
     * Only the pills, poster and title are cleared; the rating row, rating and duration are not
     * touched here.
     */
    public void reset() {
        showtimePillsContainer.removeAllViews();
        moviePoster.setImageDrawable(null);
        movieTitle.setText("");
    }

    private void populateMovieShowtimes(List<MovieTheater> movieTheaters, Date date) {
        // Nothing is added when the movie lists no theaters.
        if (movieTheaters == null || movieTheaters.isEmpty()) {
            return;
        }

        // Only process first n theaters.
        int counter = 0;
        for (MovieTheater movieTheater: movieTheaters) {
            counter++;
            // The counter is incremented before the check, so the third theater breaks out of the
            // loop.
            if (counter > THEATER_THRESHOLD)
                break;

            final String dateStr = MovieUtils.formatAsMovieDateString(date);
            // Replaces a null list on the model itself, so the isEmpty call and the loop below are
            // null-safe; the theater keeps the empty list afterwards.
            if (movieTheater.getDailyScreenings() == null) {
                movieTheater.setDailyScreenings(new ArrayList<DailyScreening>());
            }

            MovieShowtimePillsView showtimePills = new MovieShowtimePillsView(getContext());

            // A theater with no daily entries still gets a row, showing its name and the
            // missing-showtimes message.
            if (movieTheater.getDailyScreenings().isEmpty()) {

                showtimePills.bind(
                        getContext()
                        ,null
                        ,null
                        ,movieTheater
                        , MovieShowtimePillsView.ConfigStyle.MULTI_THEATER_NO_POSTER);
            } else {
                boolean bound = false;
                for (DailyScreening screening : movieTheater.getDailyScreenings()) {
                    // If no daily entry matches the date, the pill view is bound with no
                    // screenings after the loop.
                    if (screening.getDate().equalsIgnoreCase(dateStr)) {
                        bound = true;
                        final List<MovieScreening> dailyScreening = screening.getScreenings();
                        // Each matching day binds again into the same view, replacing its pills.
                        showtimePills
                                .bind(getContext(), dailyScreening,null, movieTheater,
                                        MovieShowtimePillsView.ConfigStyle.MULTI_THEATER_NO_POSTER);
                    }
                }
                if (!bound) {
                    showtimePills.bind(getContext(), null, null, movieTheater,
                            MovieShowtimePillsView.ConfigStyle.MULTI_THEATER_NO_POSTER);
                }
            }

            // Each theater that reaches this point adds exactly one row, whichever bind path ran.
            showtimePillsContainer.addView(showtimePills);
        }


    }

}
