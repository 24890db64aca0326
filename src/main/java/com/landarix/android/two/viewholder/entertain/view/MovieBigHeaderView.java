/*
 * Binds a Movie or SlimMovie into a header layout showing a poster, titles, quality ratings, MPAA
 * rating, duration, release info and genres. Both bind overloads store posterAtTop first and then
 * call the same private helpers, so the two model types render the same way apart from how ratings
 * are read. The poster goes into either the top or the bottom ImageView, and the other one is
 * hidden. Tapping the visible poster opens the image gallery when a large image exists. reset only
 * clears the two poster images, and the next bind sets the text views again.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.two.screen.gallery.ImageGalleryActivity;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.SlimMovie;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class MovieBigHeaderView extends ConstraintLayout {
    ImageView topPoster;
    ImageView bottomPoster;
    /**
     * Chosen on each bind call and read by bindMoviePoster, so it must be assigned before that
     * call.
     */
    private boolean posterAtTop;
    TextView title;
    TextView mpaaRating;
    TextView origTitle;
    TextView durationTextView;
    TextView releasedTextView;
    TextView genresTextView;
    LinearLayout ratingRow;

    public MovieBigHeaderView(Context context) {
        super(context);
        initialize();
    }

    public MovieBigHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieBigHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Inflates the layout with this view as the parent and caches its children, which every bind
     * method uses.
     */
    private void initialize() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View rootView = inflater.inflate(R.layout.two_ent_movie_big_header_view, this);
        topPoster = rootView.findViewById(R.id.movie_poster_top);
        title = rootView.findViewById(R.id.tv_title);
        mpaaRating = rootView.findViewById(R.id.tv_rating);
        origTitle = rootView.findViewById(R.id.tv_orig_title);
        durationTextView = rootView.findViewById(R.id.tv_duration);
        releasedTextView = rootView.findViewById(R.id.tv_release_date);
        genresTextView = rootView.findViewById(R.id.genres);
        ratingRow = rootView.findViewById(R.id.rating_row);
        bottomPoster = rootView.findViewById(R.id.movie_poster_bottom);
    }

    public void reset() {
        topPoster.setImageDrawable(null);
        bottomPoster.setImageDrawable(null);
    }

    /**
     * Does nothing for a null movie, so earlier content stays in place. posterAtTop picks which
     * poster slot shows the image.
     */
    public void bind(Movie movie, boolean posterAtTop) {
        if (null == movie) {
            return;
        }
        // Set before bindMoviePoster because that method reads the field rather than taking a
        // parameter.
        this.posterAtTop = posterAtTop;
        bindMoviePoster(movie.getBestImage());
        EntertainmentUtil.fillQualityRatings(ratingRow, movie, true);
        bindMovieTitles(movie.getTitle(), movie.getOriginalTitle());
        ViewUtil.setTextViewText(mpaaRating, MovieUtils.getRating(movie.getRating()), View.GONE);
        bindDurationAndReleaseDate(
                MovieUtils.getMovieDuration(movie.getRunTime()),
                movie.getReleaseYear(),
                MovieUtils.getUSReleaseDate(movie.getReleaseDates()));
        bindGenres(movie.getGenre());
    }

    public void bind(SlimMovie movie, boolean posterAtTop) {
        if (null == movie) {
            return;
        }
        this.posterAtTop = posterAtTop;
        bindMoviePoster(movie.getBestImage());
        bindMovieTitles(movie.getTitle(), movie.getOriginalTitle());
        MovieUtils.fillQualityRatings(ratingRow, movie, true);
        ViewUtil.setTextViewText(mpaaRating, MovieUtils.getRating(movie.getRatings()), View.GONE);
        bindDurationAndReleaseDate(
                MovieUtils.getMovieDuration(movie.getRunTime()),
                movie.getReleaseYear(),
                MovieUtils.getUSReleaseDate(movie.getReleaseDates()));
        bindGenres(movie.getGenre());
    }

    /**
     * Loads the image into the chosen slot, makes that slot visible with a click handler, and
     * hides the other slot so only one poster shows.
     */
    private void bindMoviePoster(Image bestImage) {
        MovieUtils.loadMoviePoster(getContext(), posterAtTop ? topPoster : bottomPoster, bestImage);
        if (posterAtTop) {
            topPoster.setVisibility(View.VISIBLE);
            topPoster.setOnClickListener(getPosterImageClickListener(bestImage));
            bottomPoster.setVisibility(View.GONE);
        } else {
            bottomPoster.setVisibility(View.VISIBLE);
            bottomPoster.setOnClickListener(getPosterImageClickListener(bestImage));
            topPoster.setVisibility(View.GONE);
        }
    }

    /**
     * The listener captures bestImage at bind time and checks it only when tapped, so a null
     * image, or one without a large version, makes taps do nothing.
     */
    private View.OnClickListener getPosterImageClickListener(Image bestImage) {
        return v -> {
            if (null != bestImage && null != bestImage.getLargeImage()) {
                ImageGalleryActivity.startWithSrcImage(
                        v.getContext(),
                        bestImage.getLargeImage());
            }
        };
    }

    /**
     * Color and text appearance are applied again on every bind. The original title shows only
     * when it is non-empty and differs from the title: "Le Samouraï" appears under "The Samurai",
     * but nothing extra appears when both are "Alien". movieTitle must be non-null here because
     * equals is called on it.
     */
    private void bindMovieTitles(String movieTitle, String originalTitle) {
        title.setText(movieTitle);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_color));
        title.setTextAppearance(R.style.H4);
        boolean showOriginalTitle = !TextUtils.isEmpty(originalTitle) && !movieTitle.equals(originalTitle);
        origTitle.setVisibility(showOriginalTitle ? View.VISIBLE : View.GONE);
        if (showOriginalTitle) {
            origTitle.setText(getResources().getString(R.string.v_entertainment_x_original_title, originalTitle));
        }
    }

    /**
     * A non-empty string date wins and is formatted. Otherwise the integer year is used, or ""
     * when it is null, so no string date and a year of 1999 gives "1999". The divider appears only
     * when both duration and releaseInfo are non-empty.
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

    /**
     * Joins the genres with a comma and a space, so ["Drama", "Crime"] becomes "Drama, Crime". A
     * null or empty list hides the view instead.
     */
    private void bindGenres(List<String> genres) {
        if (null != genres && !genres.isEmpty()) {
            ViewUtil.setTextViewText(genresTextView, TextUtils.join(", ", genres));
        } else {
            ViewUtil.setTextViewText(genresTextView, null, View.GONE);
        }
    }

}
