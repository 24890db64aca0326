/*
 * Shows every image of a TV show in one ImageGalleryView by flattening the show's image groups
 * into a single list before binding.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.TvShow;

import java.util.ArrayList;
import java.util.List;

public class TvShowGalleryExpVh extends ResponseVh<TvShow, CommandIdentity> {

    ImageGalleryView imageGalleryView;

    public TvShowGalleryExpVh(ViewGroup parent, int viewType) {
        super(parent, viewType, false);

        imageGalleryView = itemView.findViewById(R.id.image_gallery);
    }

    @Override
    public void reset() {
        super.reset();
        imageGalleryView.reset();
    }

    @Override
    public void bind(TvShow viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        imageGalleryView.bind(getImages(viewModel), identity);
    }

    /**
     * Builds a new list holding the images of each group in group order. A null group list gives
     * an empty list, and groups whose image list is null are skipped. For example, groups holding
     * two, null and three images yield five images.
     */
    private static List<Image> getImages(final TvShow tvShow) {
        final List<ImageGroup> imageGroups = tvShow.getImageGroups();
        final List<Image> images = new ArrayList<>();
        if (imageGroups == null) {
            return images;
        }

        for (ImageGroup group : imageGroups) {
            if (group.getImages() != null) {
                images.addAll(group.getImages());
            }
        }

        return images;
    }
}
