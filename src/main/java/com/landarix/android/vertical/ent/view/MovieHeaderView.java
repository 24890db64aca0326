/*
 * A header that shows a movie's title, ratings, duration and release info, shaped by a
 * ConfigStyle. initialize inflates the vertical layout and binds the fields. bind(Movie,
 * ConfigStyle) fills the shared content first, and then the style's switch hides or restyles parts
 * of it. THEATER and SHOWTIMES trim the header and apply the showtimes text styles. MOVIE falls to
 * the default branch, which fills the original title and the genres.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.util.EntertainmentUtil;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.ent.Movie;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

public class MovieHeaderView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_rating)
    TextView mpaaRating;

    @BindView(R.id.tv_orig_title)
    TextView origTitle;

    @BindView(R.id.tv_duration)
    TextView durationTextView;

    @BindView(R.id.tv_release_date)
    TextView releasedTextView;

    @BindView(R.id.genres)
    TextView genresTextView;

    @BindView(R.id.rating_row)
    LinearLayout ratingRow;

    @BindView(R.id.genre_ratings_container)
    View genreRatingsContainer;

    public MovieHeaderView(final Context context) {
        super(context);
        initialize();
    }

    public MovieHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public MovieHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                           final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        setOrientation(LinearLayout.VERTICAL);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.v_ent_movie_header_view, this, true);

        ButterKnife.bind(this);
    }

    public void bind(final Movie movie, final ConfigStyle configStyle) {
        // A null movie or style returns at once, leaving whatever an earlier bind set on screen.
        if (movie == null || configStyle == null) {
            return;
        }

        title.setText(movie.getTitle());
        EntertainmentUtil.fillQualityRatings(ratingRow, movie, true);

        ViewUtil.setTextViewText(mpaaRating, MovieUtils.getRating(movie), View.GONE);

        final String duration = MovieUtils.getMovieDuration(movie);
        final Integer year = movie.getReleaseYear();

        // Picks the release text: the formatted US release date if present, else the release year,
        // else empty. For example, no US date and year 1999 gives "1999".
        final String releaseDate = MovieUtils.getUSReleaseDate(movie);
        String madeInStr;
        if (TextUtils.isEmpty(releaseDate)) {
            if (year == null) {
                madeInStr = "";
            } else {
                madeInStr = Integer.toString(year);
            }
        } else {
            madeInStr = EntertainmentUtil.formatDateString(releaseDate);
        }
        // The divider between duration and release text appears only when both have text, so a
        // lone value has no separator beside it.
        final boolean bothDurationAndRelease =
                !Strings.isNullOrEmpty(duration) && !Strings.isNullOrEmpty(madeInStr);

        final View runtimeDivider = findViewById(R.id.v_runtime_release_divider);
        runtimeDivider.setVisibility(bothDurationAndRelease ? VISIBLE : GONE);
        ViewUtil.setTextViewText(this, R.id.tv_duration, duration, GONE);
        ViewUtil.setTextViewText(this, R.id.tv_release_date, madeInStr, GONE);

        movie.getRottenTomatoes();
        // This image is hidden for every style, before the switch runs.
        findViewById(R.id.iv_get_on_google_play).setVisibility(View.GONE);

        //special layout config for Theater and Showtimes views
        switch (configStyle) {
            case THEATER: {
                origTitle.setVisibility(View.GONE);
                genreRatingsContainer.setVisibility(GONE);
                genresTextView.setVisibility(GONE);
                title.setTextAppearance(getContext(), R.style.Entertainment_Showtimes_MovieHeader_Title);
                durationTextView.setTextAppearance(getContext(), R.style.Entertainment_Showtimes_MovieHeader_SubTitle);
                break;
            }
            // Also hides the release text and its divider, which THEATER keeps, overriding the
            // divider state chosen above.
            case SHOWTIMES: {
                genreRatingsContainer.setVisibility(GONE);
                genresTextView.setVisibility(GONE);
                title.setTextAppearance(getContext(), R.style.Entertainment_Showtimes_MovieHeader_Title);
                durationTextView.setTextAppearance(getContext(), R.style.Entertainment_Showtimes_MovieHeader_SubTitle);
                origTitle.setVisibility(View.GONE);
                findViewById(R.id.v_runtime_release_divider).setVisibility(GONE);
                releasedTextView.setVisibility(GONE);
                break;
            }
            default: {
                //show or hide original title
                final boolean isOriginalTitleExists = !Strings.isNullOrEmpty(movie.getOriginalTitle())
                        && !movie.getTitle().equals(movie.getOriginalTitle());

                origTitle.setVisibility(isOriginalTitleExists ? VISIBLE : GONE);
                if (isOriginalTitleExists) {
                    origTitle.setText(getResources().getString(R.string.v_entertainment_x_original_title, movie.getOriginalTitle()));
                }
                // Genres are joined with commas, so Drama and Comedy read "Drama, Comedy"; a null
                // genre list hides the view.
                if (movie.getGenre() != null) {
                    ViewUtil.setTextViewText(this, R.id.genres, TextUtils.join(", ", movie.getGenre()));
                } else {
                    ViewUtil.setTextViewText(this, R.id.genres, null, View.GONE);
                }
            }
        }
    }

    /**
     * Chooses the header layout; MOVIE has no case of its own and takes the default branch.
     */
    public enum ConfigStyle {
        MOVIE,
        THEATER,
        SHOWTIMES
    }
}
