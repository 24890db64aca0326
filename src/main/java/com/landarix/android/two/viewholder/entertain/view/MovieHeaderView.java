/*
 * Binds a Movie or SlimMovie into a compact horizontal header with title, quality ratings, MPAA
 * rating, duration, release info and, for SlimMovie only, a poster. Each bind first fills the
 * shared fields, then a ConfigStyle switch adjusts styling and hides parts. THEATER and SHOWTIMES
 * use the showtimes text styles and hide the original title; SHOWTIMES also hides the release date
 * and its divider; MOVIE shows the original title when it differs. Because the switch runs after
 * bindDurationAndReleaseDate, anything it hides overrides what that helper set. reset blanks the
 * poster and makes the view INVISIBLE, while hide makes it GONE.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.SlimMovie;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

public class MovieHeaderView extends LinearLayout {
    ImageView moviePoster;
    TextView title;
    TextView mpaaRating;
    TextView origTitle;
    TextView durationTextView;
    TextView releasedTextView;
    LinearLayout ratingRow;

    /**
     * Selects which styling and which optional parts bind applies after the shared fields are
     * filled.
     */
    public enum ConfigStyle {
        MOVIE,
        THEATER,
        SHOWTIMES
    }

    public MovieHeaderView(Context context) {
        super(context);
        initialize();
    }

    public MovieHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public MovieHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Inflates the header layout into this view, caches its children for the bind methods, and
     * lays them out left to right.
     */
    private void initialize() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View rootView = inflater.inflate(R.layout.two_ent_header_view, this);
        title = (TextView) rootView.findViewById(R.id.tv_title);
        mpaaRating = (TextView) rootView.findViewById(R.id.tv_rating);
        origTitle = (TextView) rootView.findViewById(R.id.tv_orig_title);
        durationTextView = (TextView) rootView.findViewById(R.id.tv_duration);
        releasedTextView = (TextView) rootView.findViewById(R.id.tv_release_date);
        ratingRow = (LinearLayout) rootView.findViewById(R.id.rating_row);
        moviePoster = (ImageView) rootView.findViewById(R.id.movie_poster);

        setOrientation(HORIZONTAL);
    }

    /**
     * GONE removes the header from the layout entirely, whereas reset keeps its space.
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Clears the poster and sets INVISIBLE, which unlike hide still reserves the header's space in
     * the layout.
     */
    public void reset() {
        moviePoster.setImageDrawable(null);
        setVisibility(INVISIBLE);
    }

    /**
     * Returns early if either argument is null; the single | evaluates both checks, which has no
     * side effects here. This overload loads no poster image.
     */
    public void bind(Movie movie, ConfigStyle style) {
        if (movie == null | style == null) {
            return;
        }

        title.setText(movie.getTitle());

        EntertainmentUtil.fillQualityRatings(ratingRow, movie, true);

        ViewUtil.setTextViewText(mpaaRating, MovieUtils.getRating(movie.getRating()), View.GONE);

        // Sets the duration, the release text and the divider's visibility. The style switch below
        // may hide some of these again, so this call must come first.
        bindDurationAndReleaseDate(
                MovieUtils.getMovieDuration(movie.getRunTime()),
                movie.getReleaseYear(),
                MovieUtils.getUSReleaseDate(movie.getReleaseDates()));

        // THEATER and SHOWTIMES share the same title and subtitle styles; SHOWTIMES also drops the
        // release date and the divider.
        switch (style) {
            case THEATER:
                origTitle.setVisibility(View.GONE);
                title.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_Title);
                durationTextView.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_SubTitle);
                break;

            case SHOWTIMES:
                title.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_Title);
                durationTextView.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_SubTitle);
                origTitle.setVisibility(View.GONE);

                // Overrides the divider visibility chosen by bindDurationAndReleaseDate, so
                // SHOWTIMES never shows it, even when both duration and release info exist.
                findViewById(R.id.v_runtime_release_divider).setVisibility(View.GONE);
                releasedTextView.setVisibility(View.GONE);
                break;

            case MOVIE:
            default:
                // Shows the original title only when it is non-empty and differs from the title.
                // "Le Fabuleux Destin d'Amélie Poulain" shows under "Amélie", but a matching title
                // hides it. getTitle must be non-null because equals is called on it.
                boolean showOriginalTitle = (!Strings.isNullOrEmpty(movie.getOriginalTitle()) &&
                        !movie.getTitle().equals(movie.getOriginalTitle()));
                origTitle.setVisibility(showOriginalTitle ? View.VISIBLE : View.GONE);
                if (showOriginalTitle) {
                    origTitle.setText(getResources().getString(R.string.v_entertainment_x_original_title, movie.getOriginalTitle()));
                }
        }
    }

    /**
     * Follows the same flow as the Movie overload, but also loads the poster from the best image
     * and reads ratings through the SlimMovie accessors.
     */
    public void bind(SlimMovie movie, ConfigStyle style) {
        if (movie == null | style == null) {
            return;
        }
        MovieUtils.loadMoviePoster(getContext(), moviePoster, movie.getBestImage());


        title.setText(movie.getTitle());

        MovieUtils.fillQualityRatings(ratingRow, movie, true);

        ViewUtil.setTextViewText(mpaaRating, MovieUtils.getRating(movie.getRatings()), View.GONE);

        bindDurationAndReleaseDate(
                MovieUtils.getMovieDuration(movie.getRunTime()),
                movie.getReleaseYear(),
                MovieUtils.getUSReleaseDate(movie.getReleaseDates()));

        switch (style) {
            case THEATER:
                origTitle.setVisibility(View.GONE);
                title.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_Title);
                durationTextView.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_SubTitle);
                break;

            case SHOWTIMES:
                title.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_Title);
                durationTextView.setTextAppearance(
                        getContext(), R.style.Entertainment_Showtimes_MovieHeader_SubTitle);
                origTitle.setVisibility(View.GONE);

                findViewById(R.id.v_runtime_release_divider).setVisibility(View.GONE);
                releasedTextView.setVisibility(View.GONE);
                break;

            case MOVIE:
            default:
                boolean showOriginalTitle = (!Strings.isNullOrEmpty(movie.getOriginalTitle()) &&
                        !movie.getTitle().equals(movie.getOriginalTitle()));
                origTitle.setVisibility(showOriginalTitle ? View.VISIBLE : View.GONE);
                if (showOriginalTitle) {
                    origTitle.setText(getResources().getString(R.string.v_entertainment_x_original_title, movie.getOriginalTitle()));
                }
        }
    }

    /**
     * Prefers a non-empty string date, formatted. Otherwise it uses the integer year, or "" when
     * that is null, so no string date and a year of 2004 gives "2004". The divider shows only when
     * duration and that text are both non-empty.
     */
    private void bindDurationAndReleaseDate(final String duration, final Integer intReleaseDate, final String strReleaseDate) {
        String releaseInfo;
        if (TextUtils.isEmpty(strReleaseDate)) {
            releaseInfo = (null == intReleaseDate) ? "" : Integer.toString(intReleaseDate);
        } else {
            releaseInfo = EntertainmentUtil.formatDateString(strReleaseDate);
        }

        boolean shouldShowDivider = !(TextUtils.isEmpty(duration) || TextUtils.isEmpty(releaseInfo));
        findViewById(R.id.v_runtime_release_divider).setVisibility(shouldShowDivider ? View.VISIBLE : View.GONE);

        ViewUtil.setTextViewText(durationTextView, duration, View.GONE);
        ViewUtil.setTextViewText(releasedTextView, releaseInfo, View.GONE);
    }

}
