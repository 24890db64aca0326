/*
 * Binds one album row in a music search result list. The album is looked up from the shared
 * HoundMusicBase model by the row's ListItemIdentity, then its cover is loaded with Glide and its
 * name and year are shown. Tapping the row builds a MusicAlbumDetailed from the album, the model's
 * search parameters and the parent identity, and hands it to the renderer's navigation controls.
 * reset clears the image load and the click listener, so a recycled holder neither shows nor opens
 * the previous album.
 */
package com.landarix.android.domain.music.musicsearch.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.domain.music.detail.MusicAlbumDetailed
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.util.ImageUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.HoundAlbum
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.android.utils.view.ViewUtil
import com.miderio.android.utils.view.font.HoundTextView

class MusicAlbumListItemVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<HoundMusicBase, ListItemIdentity>(parent, layoutRes, false) {

    val imageView by lazy { itemView.findViewById<ImageView>(R.id.album_image) }
    val albumName by lazy { itemView.findViewById<HoundTextView>(R.id.tv_line_1) }
    private val albumYear by lazy { itemView.findViewById<HoundTextView>(R.id.tv_line_2) }

    override fun reset() {
        super.reset()

        // Cancels any pending Glide request for this view before blanking it, so a slow load for
        // the old row cannot land after the holder is rebound.
        Glide.with(itemView.context).clear(imageView)
        imageView.setImageDrawable(null)

        itemView.setOnClickListener(null)
    }

    override fun bind(model: HoundMusicBase?, identity: ListItemIdentity) {
        super.bind(model, identity)


        val album = MusicUtil.getAlbum(model, identity)

        // When no album resolves for this identity nothing is bound, and the row keeps what reset
        // left: an empty image and no click listener.
        album?.let {
            val context = itemView.context

            bindImage(context, it.albumImageURL)
            bindContent(it, model?.searchParameters, identity.parentIdentity)
        }
    }

    private fun bindImage(context: Context, imageUrl: String?) {
        // The transparent placeholder keeps the slot blank until the cross-fade. The DATA strategy
        // caches the fetched source on disk rather than the rounded, cropped result.
        Glide.with(context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(android.R.color.transparent)
            .transform(ImageUtil.getRoundedCornerCenterCropTransformation(context))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    private fun bindContent(
        album: HoundAlbum,
        musicSearchParameters: MusicSearchParameters?,
        identity: ResultIdentity
    ) {
        ViewUtil.setTextViewText(albumName, album.albumName)
        ViewUtil.setTextViewText(albumYear, MusicUtil.getYearStringFromMusicDate(album.albumDate))

        // The detail object is built only when the row is tapped, from the album, parameters and
        // identity captured at this bind. If navControls is null, no navigation happens.
        itemView.setOnClickListener {
            val detailed =
                MusicAlbumDetailed.newInstance(album, musicSearchParameters, identity)
            ConvoRenderer.get().navControls?.goToDetail(detailed!!)
        }
    }
}
