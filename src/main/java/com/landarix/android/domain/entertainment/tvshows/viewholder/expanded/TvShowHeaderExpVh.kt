/*
 * Shows a TV show's large header image, loaded with Glide, above a TvShowHeaderView that holds the
 * show's details in an expanded card. reset cancels and blanks the image before it clears the
 * header. bind loads the URL from TvShowUtils.getBestImageUrlLarge and then binds the header.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderView
import com.landarix.core.model.ent.TvShow

class TvShowHeaderExpVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes, false) {

    val headerView: TvShowHeaderView by lazy {
        itemView.findViewById<TvShowHeaderView>(R.id.header)
    }

    val headerImage: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.header_image)
    }

    override fun reset() {
        super.reset()
        // Clearing the Glide request stops an earlier load from landing in this view after it has
        // been rebound to another show.
        Glide.with(itemView.context).clear(headerImage)
        headerImage.setImageDrawable(null)
        headerView.reset()
    }

    override fun bind(viewModel: TvShow?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        if (viewModel == null) {
            return
        }

        val imageUrl = TvShowUtils.getBestImageUrlLarge(viewModel)
        // The transparent placeholder leaves the image area blank until the image arrives.
        Glide.with(itemView.context)
            .load(imageUrl)
            .placeholder(android.R.color.transparent)
            .into(headerImage)
        headerView.bind(viewModel)
    }

}
