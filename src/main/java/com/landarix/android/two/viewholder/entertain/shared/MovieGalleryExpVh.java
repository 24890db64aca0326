/*
 * Shows an image gallery for a movie on an expanded card. bind returns early when shouldAbort
 * finds the model chain incomplete. Otherwise it passes ImageGalleryView the images MovieUtils
 * collects for the movie, together with the list identity. reset clears the gallery, so a recycled
 * holder does not keep the previous movie's images.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class MovieGalleryExpVh extends ExpMovieVh<FullMovieModel> {
    ImageGalleryView galleryView = itemView.findViewById(R.id.image_gallery);

    public MovieGalleryExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
    }

    @Override
    public void reset() {
        super.reset();
        galleryView.reset();
    }

    @Override
    public void bind(FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        if (shouldAbort(viewModel)) return;
        final Movie movie = viewModel
                .getRequestedMovieData()
                .getMovie();
        galleryView.bind(MovieUtils.getImages(movie), resId);
    }
}
