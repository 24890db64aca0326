/*
 * Shows every image of a TV show in one expanded gallery by flattening all of its image groups
 * into a single list for ImageGalleryView, which reset clears before reuse.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView
import com.landarix.core.model.ent.Image
import com.landarix.core.model.ent.TvShow

class TvShowGalleryExpVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes, false) {

    val view: ImageGalleryView by lazy {
        itemView.findViewById<ImageGalleryView>(R.id.image_gallery)
    }

    override fun reset() {
        super.reset()
        view.reset()
    }

    override fun bind(model: TvShow?, identity: NuggetIdentity) {
        super.bind(model, identity)
        model?.let { show ->
            val allImages = mutableListOf<Image>()
            show.imageGroups?.let { groups ->
                for (group in groups) {
                    // Groups are appended in order, so all of the first group's images come before
                    // the second group's.
                    allImages.addAll(group.images)
                }
            }
            // With null imageGroups the gallery is still bound, to an empty list.
            view.bind(allImages, identity)
        }
    }

}
