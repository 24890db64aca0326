/*
 * Shows a single movie's images in an ImageGalleryView, binding the list that MovieUtils.getImages
 * returns together with the command identity.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;
import com.landarix.core.two.entertain.FullMovieModel;

public class SingleMovieGalleryCondVh extends SingleMovieCondVh<CommandIdentity> {

    ImageGalleryView galleryView;

    public SingleMovieGalleryCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        galleryView = (ImageGalleryView) itemView.findViewById(R.id.image_gallery);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the gallery before reuse, so images from an earlier movie do not remain if the
        // next bind aborts.
        galleryView.reset();
    }

    @Override
    public void bind(FullMovieModel response, CommandIdentity identity) {
        super.bind(response, identity);
        // Checked after super.bind, so the base holder is bound even when no images are shown.
        if (shouldAbortBind(response)) {
            return;
        }
        galleryView.bind(MovieUtils.getImages(response.getRequestedMovieData().getMovie()), identity);
    }
}
