/*
 * A list-item view holder that loads the video attribution's gray logo with Glide on bind, and
 * clears that load and the logo's click listener on reset.
 */
package com.landarix.android.domain.video.viewholder

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.video.VideoNuggetModel

class VideoAttributionListItemVh(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
)
    : ResponseVh<VideoNuggetModel, ListItemIdentity>(parent, layoutRes, false) {

    private val logoImage by lazy { itemView.findViewById<ImageView>(R.id.attribution_logo) }

    override fun reset() {
        super.reset()
        Glide.with(logoImage.context)
                .clear(logoImage)
        logoImage.setOnClickListener(null)
    }

    override fun bind(viewModel: VideoNuggetModel?, identity: ListItemIdentity) {
        super.bind(viewModel, identity)
        val attribution = VideoSearchUtils.getAttributionModel(viewModel)
        val url = attribution?.grayLogoUrl
        // With no URL nothing is loaded, so the logo stays as reset left it.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(logoImage.context).load(url).dontAnimate().into(logoImage)
        }
    }
}
