/*
 * Binds the movie header layout, which is inflated straight into a caller's parent, to typed
 * fields for its eleven child views. inflate adds the layout's views to the parent and then runs
 * bind on that same parent, so the parent becomes this binding's root. bind finds each child by id
 * and wraps the rating_row child in its own TwoQualityRatingBinding. Every field is set once in
 * the private constructor, and callers only get an instance from bind or inflate.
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

public final class TwoEntMovieBigHeaderViewBinding {
    /**
     * Holds the view given to bind; after inflate this is the caller's parent, not a view created
     * from this layout.
     */
    private final View rootView;

    @NonNull
    public final HoundTextView genres;

    @NonNull
    public final ImageView moviePosterBottom;

    @NonNull
    public final ImageView moviePosterTop;

    /**
     * A nested binding rather than a raw view, so callers reach the rating row's own children
     * through it.
     */
    @NonNull
    public final TwoQualityRatingBinding ratingRow;

    @NonNull
    public final LinearLayout ratingsContainer;

    @NonNull
    public final HoundTextView tvDuration;

    @NonNull
    public final HoundTextView tvOrigTitle;

    @NonNull
    public final HoundTextView tvRating;

    @NonNull
    public final HoundTextView tvReleaseDate;

    @NonNull
    public final HoundTextView tvTitle;

    @NonNull
    public final View vRuntimeReleaseDivider;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so no field
     * is ever null.
     */
    private TwoEntMovieBigHeaderViewBinding(@NonNull View rootView, @NonNull HoundTextView genres,
            @NonNull ImageView moviePosterBottom, @NonNull ImageView moviePosterTop,
            @NonNull TwoQualityRatingBinding ratingRow, @NonNull LinearLayout ratingsContainer,
            @NonNull HoundTextView tvDuration, @NonNull HoundTextView tvOrigTitle,
            @NonNull HoundTextView tvRating, @NonNull HoundTextView tvReleaseDate,
            @NonNull HoundTextView tvTitle, @NonNull View vRuntimeReleaseDivider) {
        this.rootView = rootView;
        this.genres = genres;
        this.moviePosterBottom = moviePosterBottom;
        this.moviePosterTop = moviePosterTop;
        this.ratingRow = ratingRow;
        this.ratingsContainer = ratingsContainer;
        this.tvDuration = tvDuration;
        this.tvOrigTitle = tvOrigTitle;
        this.tvRating = tvRating;
        this.tvReleaseDate = tvReleaseDate;
        this.tvTitle = tvTitle;
        this.vRuntimeReleaseDivider = vRuntimeReleaseDivider;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is added to parent as its children, so parent must be non-null and is also what
     * getRoot returns.
     */
    @NonNull
    public static TwoEntMovieBigHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with the argument name rather than inside the inflater when a null slips
        // past the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null; its return value
        // is not needed since bind is run on parent.
        inflater.inflate(R.layout.two_ent_movie_big_header_view, parent);
        return bind(parent);
    }

    /**
     * Each lookup writes id before it searches, so on a break id still names the view that was
     * missing and the message after the block reports that one. Lookups run in a fixed order and
     * stop at the first miss, so a layout missing both genres and tv_title reports only genres.
     */
    @NonNull
    public static TwoEntMovieBigHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.genres;
            HoundTextView genres = ViewBindings.findChildViewById(rootView, id);
            if (genres == null) {
                break missingId;
            }

            id = R.id.movie_poster_bottom;
            ImageView moviePosterBottom = ViewBindings.findChildViewById(rootView, id);
            if (moviePosterBottom == null) {
                break missingId;
            }

            id = R.id.movie_poster_top;
            ImageView moviePosterTop = ViewBindings.findChildViewById(rootView, id);
            if (moviePosterTop == null) {
                break missingId;
            }

            // Looked up as a plain View because the rating row is bound through its own binding on
            // the next step.
            id = R.id.rating_row;
            View ratingRow = ViewBindings.findChildViewById(rootView, id);
            if (ratingRow == null) {
                break missingId;
            }
            // TwoQualityRatingBinding.bind does its own lookups inside the row, so a view missing
            // there fails from that call, not from this block.
            TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

            id = R.id.ratings_container;
            LinearLayout ratingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingsContainer == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            HoundTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_orig_title;
            HoundTextView tvOrigTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigTitle == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            HoundTextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tv_release_date;
            HoundTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_runtime_release_divider;
            View vRuntimeReleaseDivider = ViewBindings.findChildViewById(rootView, id);
            if (vRuntimeReleaseDivider == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new TwoEntMovieBigHeaderViewBinding(rootView, genres, moviePosterBottom,
                    moviePosterTop, binding_ratingRow, ratingsContainer, tvDuration, tvOrigTitle,
                    tvRating, tvReleaseDate, tvTitle, vRuntimeReleaseDivider);
        }
        // Turns the numeric id back into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
