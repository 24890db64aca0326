/*
 * Binds one row in a list of movies from a SlimMovieModel: poster image, title, rating, run time,
 * release date and a row of quality ratings. When the model chain is incomplete, bind logs a
 * warning and returns without touching the row's views. Otherwise it makes the whole row open the
 * detail response for its identity and loads the medium image through Glide, or clears the image.
 * It then fills the text fields through ViewUtil and lets MovieUtils fill the ratings row.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.core.two.entertain.SlimMovie;
import com.landarix.core.two.entertain.SlimMovieModel;
import com.miderio.android.utils.view.ViewUtil;

/**
 * This displays a condensed amount of info for a movie title within a list of titles.
 * */

public class MoviesListItemVh extends ResponseVh<SlimMovieModel, ListItemIdentity> {
    private static final String LOG_TAG = "MoviesListItemVh";
    private ImageView imageView;
    private TextView titleText;
    private TextView ratingText;
    private TextView durationText;
    private TextView releaseText;
    private LinearLayout ratingRow;

    public MoviesListItemVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId, false);
        imageView = itemView.findViewById(R.id.iv_image);
        titleText = itemView.findViewById(R.id.tv_title);
        ratingText = itemView.findViewById(R.id.tv_rating);
        durationText = itemView.findViewById(R.id.tv_duration);
        releaseText = itemView.findViewById(R.id.tv_release_date);
        ratingRow = itemView.findViewById(R.id.rating_row);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(SlimMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        // The model, its data and the movie from getMovie are all checked before binding.
        if (viewModel == null || viewModel.getRequestedMovieData() == null
                || viewModel.getRequestedMovieData().getMovie() == null){
            Log.w(LOG_TAG, "Cannot bind with empty data.");
            return;
        }
        final Context context = itemView.getContext();
        SlimMovie movie = viewModel.getRequestedMovieData().getMovie();
        // The listener is replaced on every bind, so it always captures the identity of the item
        // most recently bound to this recycled row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPageNavigatorKt.launchDetailResponse(resId);
            }
        });
        final String imageUrl = MovieUtils.getBestImageUrlMedium(movie.getBestImage());
        if (imageUrl != null){
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(android.R.color.transparent)
                    .into(imageView);
        }
        else{
            // Without an image URL the drawable is cleared, so a recycled row does not keep the
            // previous movie's poster.
            imageView.setImageDrawable(null);
        }
        titleText.setText(movie.getTitle());
        final String duration = MovieUtils.getMovieDuration(movie.getRunTime());
        final Integer yearInt = movie.getReleaseYear();
        final String usDate = MovieUtils.getUSReleaseDate(movie.getReleaseDates());
        // The release text prefers the formatted US release date. When that is empty it falls back
        // to the release year, and to an empty string when the year is also null. For example, no
        // US date and year 1999 gives "1999".
        final String release = TextUtils.isEmpty(usDate) ?
                yearInt == null ? "" : Integer.toString(yearInt) :
                EntertainmentUtil.formatDateString(usDate);
        ViewUtil.setTextViewText(ratingText, MovieUtils.getRating(movie.getRatings()), View.GONE);
        ViewUtil.setTextViewText(durationText, duration, View.GONE);
        ViewUtil.setTextViewText(releaseText, release, View.GONE);
        MovieUtils.fillQualityRatings(ratingRow, movie, false);
    }
}
