/*
 * Shows one playlist row: its name, its track count and a rounded, center-cropped cover loaded
 * with Glide. Tapping the play button, the cover or the row itself starts playback through a text
 * search by playlist name; the button and cover pass true, the row passes false. reset cancels the
 * image load and clears texts and listeners, so a recycled row shows nothing stale. bindImage is
 * public so the cover can also be set on its own.
 */
package com.landarix.android.domain.music.playlist.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.domain.music.util.playPlaylistViaTextSearch
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.util.ImageUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.playlist.HoundPlaylist

class PlaylistListItemVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<HoundPlaylist, ListItemIdentity>(parent, layoutRes, false) {

    private val playlistImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.image_view) }
    private val playButton: ImageView by lazy { itemView.findViewById<ImageView>(R.id.play_playlist_button) }
    private val trackCount: TextView by lazy { itemView.findViewById<TextView>(R.id.playlist_track_count) }
    val playlistName: TextView by lazy { itemView.findViewById<TextView>(R.id.playlist_name) }

    override fun reset() {
        super.reset()

        val context = playlistImage.context
        // Cancelling the pending Glide request stops a slow load for a previous playlist from
        // landing in this reused row.
        Glide.with(context).clear(playlistImage)
        playlistImage.setImageDrawable(null)
        playlistName.clear()
        trackCount.clear()
        playButton.setOnClickListener(null)
        itemView.setOnClickListener(null)
    }

    override fun bind(viewModel: HoundPlaylist?, identity: ListItemIdentity?) {
        super.bind(viewModel, identity)

        viewModel?.apply {
            // Inside apply, playlistName resolves to the model's property, so the view needs the
            // explicit this@ label.
            this@PlaylistListItemVh.playlistName.text = viewModel.playlistName
            trackCount.text = itemView.context.getString(R.string.playlist_track_count, viewModel.totalTrackCount)
            bindImage(imageUrl)

            playButton.setOnClickListener {
                // Here playlistName is the model's name string, not the TextView, because apply's
                // receiver is the closer scope.
                playPlaylistViaTextSearch(itemView.context, playlistName, true)
            }

            playlistImage.setOnClickListener {
                playPlaylistViaTextSearch(itemView.context, playlistName, true)
            }

            itemView.setOnClickListener {
                playPlaylistViaTextSearch(itemView.context, playlistName, false)
            }
        }
    }

    fun bindImage(imageUrl: String?) {
        val context = itemView.context

        // A null URL loads nothing and leaves the current drawable in place, which after reset is
        // empty.
        imageUrl?.apply {
            Glide.with(context).load(this)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(android.R.color.transparent)
                    .transform(ImageUtil.getRoundedCornerCenterCropTransformation(context))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(playlistImage)
        }
    }

}
