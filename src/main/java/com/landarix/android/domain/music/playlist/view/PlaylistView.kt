/*
 * Shows one playlist as a grid cell with its name, track count and rounded cover image, and a tap
 * starts playback by text search. bind fills the cell and sets its click handlers, and bindImage
 * loads the cover through Glide. reset clears the text, the pending image load and the handlers,
 * so a reused cell shows nothing from its previous playlist.
 */
package com.landarix.android.domain.music.playlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.databinding.TwoMusicPlaylistGridViewBinding
import com.landarix.android.domain.music.util.playPlaylistViaTextSearch
import com.landarix.android.two.util.ImageUtil
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.miderio.android.utils.view.font.HoundTextView

class PlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val imageView: ImageView
    /**
     * Set by bind from the playlist's id and left unchanged by reset.
     */
    var playlistId: String? = null

    private val playButton: ImageView
    private val tvLine1: HoundTextView
    private val tvLine2: HoundTextView

    init {
        // Inflation attaches the layout to this view, and its child views are then kept in the
        // fields below.
        val binding = TwoMusicPlaylistGridViewBinding.inflate(LayoutInflater.from(context), this)
        imageView = binding.imageView
        playButton = binding.playPlaylistButton
        tvLine1 = binding.tvLine1
        tvLine2 = binding.tvLine2
    }

    fun reset() {
        tvLine1.text = ""
        tvLine2.text = ""
        // Cancelling the pending Glide request stops a load started for the previous playlist from
        // landing in this reused view.
        Glide.with(imageView.context).clear(imageView)
        imageView.setImageDrawable(null)
        playButton.setOnClickListener(null)
        this.setOnClickListener(null)
    }

    fun bind(houndPlaylist: HoundPlaylist) {
        playlistId = houndPlaylist.id
        tvLine1.text = houndPlaylist.playlistName
        tvLine2.text = context.getString(R.string.playlist_track_count, houndPlaylist.totalTrackCount)
        bindImage(houndPlaylist.imageUrl)
        // The play button passes true and a tap anywhere else on the cell passes false; both
        // search by the playlist's name, not by its id.
        playButton.setOnClickListener {
            playPlaylistViaTextSearch(
                context,
                houndPlaylist.playlistName,
                true
            )
        }
        this.setOnClickListener {
            playPlaylistViaTextSearch(
                context,
                houndPlaylist.playlistName,
                false
            )
        }
    }

    fun bindImage(imageUrl: String?) {
        // A null URL starts no load and leaves the current image as it is, which is empty after
        // reset. DiskCacheStrategy.DATA caches the downloaded source data, not the transformed
        // result.
        if (imageUrl != null) {
            Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(android.R.color.transparent)
                .transform(ImageUtil.getRoundedCornerCenterCropTransformation(context))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView)
        }
    }
}
