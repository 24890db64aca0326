package com.landarix.android.two.viewholder.entertain.command;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.resolver.identity.ListIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.MoviesModel;
import com.miderio.android.utils.view.ViewUtil;

/**
 * A single movie entry within a movies list
 */
public class MoviesListItemVh extends ResponseVh<MoviesModel, ListIdentity> {

    private static final String LOG_TAG = "MoviesListItemVh";

    private ImageView imageView;
    private TextView titleText;
    private TextView ratingText;
    private TextView durationText;
    private TextView releaseText;
    private LinearLayout ratingRow;

    public MoviesListItemVh(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        ratingText = (TextView) itemView.findViewById(R.id.tv_rating);
        durationText = (TextView) itemView.findViewById(R.id.tv_duration);
        releaseText = (TextView) itemView.findViewById(R.id.tv_release_date);
        ratingRow = (LinearLayout) itemView.findViewById(R.id.rating_row);
    }

    @Override
    public void bind(final MoviesModel moviesModel, final ListIdentity identity) {

        Context context;
        int position;
        String imageUrl;
        String movieDuration;
        Integer movieReleaseYear;
        String movieReleaseDate;
        String formattedReleaseDate;
        String movieRating;
        Movie movie;

        // A null model or an empty movie list logs a warning and leaves the row's previous
        // contents in place.
        if (moviesModel == null || moviesModel.getRequestedMovies().isEmpty()) {
            Log.w(LOG_TAG, "Cannot bind with empty data.");
            return;
        }

        context = itemView.getContext();

        /** Get the movie's position within the list via metadata in our identifier */
        position = identity.getListPosition();

        /** Get the movie model data for the list index */
        movie = moviesModel.getRequestedMovies().get(position).getMovie();

        // The listener is set again on every bind, so a recycled row always opens the movie it
        // currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** To open fullscreen movie detail from the expanded list, the list is now the
                 * parent and the newly desired instance is the child */

                ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                if (navControls != null) {
                    /** No custom adapter */
                    navControls.goToExpanded(identity, null);
                }
            }
        });

        /** fill in Image Model */
        imageUrl = MovieUtils.getBestImageUrlMedium(movie);
        // Clearing the drawable when there is no URL stops a recycled row from keeping the
        // previous movie's poster.
        if (imageUrl != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(android.R.color.transparent)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        /** fill in the Title */
        titleText.setText(movie.getTitle());

        /** Fill in the runtime */
        movieDuration = MovieUtils.getMovieDuration(movie);

        /** Fill in Release date. If US Release is available, use that.
         * Get the release year as a backup */
        movieReleaseYear = movie.getReleaseYear();
        movieReleaseDate = MovieUtils.getUSReleaseDate(movie);
        // Release text falls back from the US release date to the bare year, then to an empty
        // string, for example "" and 1999 gives "1999".
        if (TextUtils.isEmpty(movieReleaseDate)) {
            if (movieReleaseYear == null) {
                formattedReleaseDate = "";
            } else {
                formattedReleaseDate = Integer.toString(movieReleaseYear);
            }
        } else {
            formattedReleaseDate = EntertainmentUtil.formatDateString(movieReleaseDate);
        }

        movieRating = MovieUtils.getRating(movie);

        // An empty value hides its view through GONE rather than leaving a blank gap in the row.
        ViewUtil.setTextViewText(ratingText, movieRating, View.GONE);
        ViewUtil.setTextViewText(durationText, movieDuration, View.GONE);
        ViewUtil.setTextViewText(releaseText, formattedReleaseDate, View.GONE);

        /** Fill quality ratings when available */
        EntertainmentUtil.fillQualityRatings(ratingRow, movie, false);
    }
}
