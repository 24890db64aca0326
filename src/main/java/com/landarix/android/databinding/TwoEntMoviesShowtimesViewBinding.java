/*
 * Binds the showtimes layout, which is inflated straight into a caller's parent, to its six child
 * views. inflate adds the layout's views to parent and binds parent itself, so parent is this
 * binding's root. bind finds each child by id in a fixed order, wraps rating_row in a
 * TwoQualityRatingBinding, and throws with the first missing id's name if any lookup fails.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntMoviesShowtimesViewBinding {
    /**
     * The view given to bind; after inflate it is the caller's parent.
     */
    private final View rootView;

    @NonNull
    public final HoundTextView movieDuration;

    @NonNull
    public final ImageView moviePoster;

    @NonNull
    public final HoundTextView movieRating;

    @NonNull
    public final HoundTextView movieTitle;

    /**
     * Nested binding for the rating row, so its inner views are reached through it.
     */
    @NonNull
    public final TwoQualityRatingBinding ratingRow;

    @NonNull
    public final LinearLayout showtimePillsContainer;

    private TwoEntMoviesShowtimesViewBinding(@NonNull View rootView,
            @NonNull HoundTextView movieDuration, @NonNull ImageView moviePoster,
            @NonNull HoundTextView movieRating, @NonNull HoundTextView movieTitle,
            @NonNull TwoQualityRatingBinding ratingRow,
            @NonNull LinearLayout showtimePillsContainer) {
        this.rootView = rootView;
        this.movieDuration = movieDuration;
        this.moviePoster = moviePoster;
        this.movieRating = movieRating;
        this.movieTitle = movieTitle;
        this.ratingRow = ratingRow;
        this.showtimePillsContainer = showtimePillsContainer;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null since it receives the inflated views and also serves as the root.
     */
    @NonNull
    public static TwoEntMoviesShowtimesViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so its returned view is not
        // kept.
        inflater.inflate(R.layout.two_ent_movies_showtimes_view, parent);
        return bind(parent);
    }

    /**
     * Each step sets id before searching, so a break leaves id naming the missing view; lookups
     * stop at the first miss, so with both movie_title and showtime_pills_container absent only
     * movie_title is reported.
     */
    @NonNull
    public static TwoEntMoviesShowtimesViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.movie_duration;
            HoundTextView movieDuration = ViewBindings.findChildViewById(rootView, id);
            if (movieDuration == null) {
                break missingId;
            }

            id = R.id.movie_poster;
            ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
            if (moviePoster == null) {
                break missingId;
            }

            id = R.id.movie_rating;
            HoundTextView movieRating = ViewBindings.findChildViewById(rootView, id);
            if (movieRating == null) {
                break missingId;
            }

            id = R.id.movie_title;
            HoundTextView movieTitle = ViewBindings.findChildViewById(rootView, id);
            if (movieTitle == null) {
                break missingId;
            }

            // Found as a plain View because it is bound through TwoQualityRatingBinding on the
            // next step.
            id = R.id.rating_row;
            View ratingRow = ViewBindings.findChildViewById(rootView, id);
            if (ratingRow == null) {
                break missingId;
            }
            // Lookups inside the row happen in TwoQualityRatingBinding.bind, which raises its own
            // failure if a row child is missing.
            TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

            id = R.id.showtime_pills_container;
            LinearLayout showtimePillsContainer = ViewBindings.findChildViewById(rootView, id);
            if (showtimePillsContainer == null) {
                break missingId;
            }

            return new TwoEntMoviesShowtimesViewBinding(rootView, movieDuration, moviePoster,
                    movieRating, movieTitle, binding_ratingRow, showtimePillsContainer);
        }
        // getResourceName maps the id back to its name and throws Resources.NotFoundException if
        // none exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
