/*
 * Shows every image of one TV show in a gallery. bind flattens the show's image groups into one
 * list and passes it with the identity to an ImageGalleryView, and reset clears that view before
 * reuse.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow.condensed;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTvShowCondVh;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.TvShow;

import java.util.ArrayList;
import java.util.List;

public class TvShowGalleryCondVh extends SingleTvShowCondVh<CommandIdentity> {

    ImageGalleryView galleryView;

    public TvShowGalleryCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        galleryView = itemView.findViewById(R.id.image_gallery);
    }

    @Override
    public void reset() {
        super.reset();

        galleryView.reset();
    }

    @Override
    public void bind(TvShow tvShow, CommandIdentity identity) {
        super.bind(tvShow, identity);

        galleryView.bind(getImages(tvShow), identity);
    }

    /**
     * Flattens in group order and keeps each group's image order; a null group list or a group
     * with null images adds nothing, so the result is never null but may be empty. For example,
     * groups of [2 images, null, 3 images] yield 5 images.
     */
    private static List<Image> getImages(TvShow tvShow) {
        List<ImageGroup> imageGroups = tvShow.getImageGroups();
        List<Image> images = new ArrayList<>();
        if (imageGroups == null) {
            return images;
        }

        for (ImageGroup imageGroup : imageGroups) {
            if (imageGroup.getImages() == null) {
                continue;
            }
            images.addAll(imageGroup.getImages());
        }
        return images;
    }
}
