/*
 * Condensed image gallery row for a TV show: binding flattens all of the show's image groups into
 * one list and hands it to the ImageGalleryView, and reset clears that view.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView
import com.landarix.core.model.ent.Image
import com.landarix.core.model.ent.TvShow

class TvShowGalleryCondVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes) {

    private val galleryView: ImageGalleryView by lazy { itemView.findViewById<ImageGalleryView>(R.id.image_gallery) }

    override fun reset() {
        super.reset()
        galleryView.reset()
    }

    override fun bind(viewModel: TvShow?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)

        if (viewModel == null) {
            return
        }

        val images = java.util.ArrayList<Image>()
        val groups = viewModel.imageGroups

        // Null image groups leave the list empty, so the gallery is still bound but has no images;
        // a null show skips binding altogether.
        if (groups != null)
            for (current in groups) {
                val groupImages = current.images
                // Uses all images in the original order from the model.
                images.addAll(groupImages)
            }

        galleryView.bind(images, identity)

    }
}
