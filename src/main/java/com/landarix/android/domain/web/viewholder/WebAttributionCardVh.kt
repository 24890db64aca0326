/*
 * Shows an attribution's gray logo in an image view, starting a Glide load on bind and, on reset,
 * cancelling that load and dropping the click listener so a recycled holder starts blank.
 */
package com.landarix.android.domain.web.viewholder

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.common.Attribution

class WebAttributionCardVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<Attribution, ListItemIdentity>(parent, layoutRes, false) {

    private val attributionImage: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.attribution_logo)
    }

    override fun reset() {
        super.reset()
        // Clearing the Glide request keeps a load begun for an earlier item from landing in this
        // recycled view.
        Glide.with(attributionImage.context).clear(attributionImage)
        attributionImage.setOnClickListener(null)
    }

    override fun bind(attribution: Attribution?, identity: ListItemIdentity) {
        super.bind(attribution, identity)

        // A null attribution, a null URL or an empty URL leaves the image as reset cleared it.
        attribution?.grayLogoUrl?.let {
            if (it.isNotEmpty()) {
                Glide.with(attributionImage.context).load(it).dontAnimate().into(attributionImage)
            }
        }
    }
}
