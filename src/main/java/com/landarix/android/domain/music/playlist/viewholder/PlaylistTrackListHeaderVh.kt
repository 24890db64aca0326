/*
 * Shows a playlist header row with the playlist name, a track-count line, a music-service badge
 * and a blurred cover image loaded through Glide. reset clears everything that bind fills in. bind
 * sets the name, details and badge from a HoundPlaylist, then passes it to bindImage. bindImage
 * loads the cover and makes a tap anywhere on the row open that cover in the image gallery.
 */
package com.landarix.android.domain.music.playlist.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.screen.gallery.ImageGalleryActivity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class PlaylistTrackListHeaderVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<HoundPlaylist, ResultIdentity>(parent, layoutRes, false) {

    val playlistName: TextView by lazy { itemView.findViewById<TextView>(R.id.playlist_name) }
    private val playlistDetails: TextView by lazy { itemView.findViewById<TextView>(R.id.playlist_details) }
    val headerImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.header_image) }
    private val musicService: ImageView by lazy { itemView.findViewById<ImageView>(R.id.playlist_music_service) }

    /**
     * Clears the text, hides the badge and removes the drawable, so a rebound view keeps none of
     * the previous playlist's content.
     */
    override fun reset() {
        super.reset()
        playlistName.clear()
        playlistDetails.clear()
        musicService.gone()
        headerImage.setImageDrawable(null)
    }

    override fun bind(data: HoundPlaylist?, identity: ResultIdentity?) {
        super.bind(data, identity)

        // A null playlist sets nothing, so the views stay as reset left them.
        if (data != null) {
            playlistName.text = data.getPlaylistName()
            playlistDetails.text = itemView.context.getString(R.string.playlist_track_count, data.getTotalTrackCount())

            // The badge shows only when the R.string.spotify text equals the service's enum name,
            // ignoring case. Any other service hides it explicitly, so a rebind never keeps a
            // stale badge.
            if (itemView.context.getString(R.string.spotify).equals(data.getMusicService().name, ignoreCase = true)) {
                musicService.show()
            }
            else {
                musicService.gone()
            }

            bindImage(data)
        }
    }

    private fun bindImage(houndPlaylist: HoundPlaylist) {
        // With no image URL, no image is loaded and no click listener is set on the row.
        houndPlaylist.imageUrl?.let { imageUrl: String ->
            val context: Context = headerImage.context

            // This is the ratio of two dimension resources, passed to the blur transform. For
            // example, an inset height of 60 against an image height of 240 gives 0.25.
            val heightProportion: Float = context.resources.getDimension(R.dimen.playlist_image_inset_height) /
                    context.resources.getDimension(R.dimen.playlist_image_height)

            GlideApp.with(context)
                    .load(imageUrl)
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .blurAlbumImage(context, 20f, 0.8f, heightProportion)
                    .into(headerImage)

            itemView.setOnClickListener {
                ImageGalleryActivity.startWithImageUrl(context, imageUrl)
            }
        }
    }
}
