/*
 * A wrapper that pairs a MovieHeaderView with a MovieShowtimePillsView for one movie at a single
 * theater. bind hides the whole view when there is nothing to show. Otherwise it passes the movie
 * to the header and the screenings to the pill view.
 */
package com.landarix.android.vertical.ent.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieScreening;

import java.util.List;

@Deprecated
public class MovieShowtimesView extends LinearLayout {

    @BindView(R.id.movie_header)
    MovieHeaderView movieHeader;

    @BindView(R.id.movie_showtimes)
    MovieShowtimePillsView showtimePills;

    public MovieShowtimesView(Context context) {
        super(context);
        initialize();
    }

    public MovieShowtimesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieShowtimesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MovieShowtimesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * The children must be inflated before ButterKnife.bind, which finds movieHeader and
     * showtimePills by id.
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_movie_showtimes_view, this, true);

        ButterKnife.bind(this);
    }

    /**
     * A null movie or an empty list hides this view here, so the pill view's missing-showtimes
     * message is never reached through this path. The activity is passed on as the Glide context
     * for the poster. The theater is passed as null, and the chosen style does not show a theater
     * header anyway.
     */
    public void bind(Activity activity, Movie movie, List<MovieScreening> screeningList) {

        if (movie == null || screeningList == null || screeningList.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        movieHeader.bind(movie, MovieHeaderView.ConfigStyle.THEATER);
        showtimePills.bind(
                activity,
                screeningList,
                movie,
                null,
                MovieShowtimePillsView.ConfigStyle.SINGLE_THEATER_WITH_POSTER);
    }

}
