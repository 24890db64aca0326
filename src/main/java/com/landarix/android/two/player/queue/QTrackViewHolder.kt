/*
 * Fills one queue row with album art, track and artist names, and a click handler that plays the
 * tapped index in the player's queue and logs the tap. Radio-type tracks load their image through
 * Glide with a radio transformation and an error drawable. Other tracks go through loadAlbumArt
 * with rounded, center-cropped art. The adapter calls clearViews before each bind, so a row that
 * is not filled stays blank.
 */
package com.landarix.android.two.player.queue

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.landarix.android.app.R
import com.landarix.android.appcommon.databinding.TwoPlayerTrackRowBinding
import com.landarix.android.two.player.isRadioType
import com.landarix.android.two.util.getRadioTransformation
import com.miderio.android.playerx_ui.loadAlbumArt
import com.miderio.android.playerx_ui.logging.logQTrackRowEvent
import com.miderio.platform.PlatformLogger
import com.miderio.platform.PlatformUiEventBuilder
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayingQueue
import com.miderio.playercore.playermgr.QueueActions
import com.miderio.playercore.util.Util
import com.miderio.serviceapi.model.Track

class QTrackViewHolder(private val binding: TwoPlayerTrackRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * The getter calls PlayerMgr on each access, so a tap always uses the queue that PlayerMgr
     * returns at that moment.
     */
    private val playingQueue: PlayingQueue
        get() = PlayerMgr.getPlayingQueue()

    fun clearViews() {
        binding.apply {
            root.setOnClickListener(null)
            albumCover.setImageDrawable(null)
            trackName.text = null
            artistName.text = null
        }
    }

    fun bindError() {
        binding.trackName.text = itemView.context.getString(R.string.all_something_went_wrong)
    }

    fun bind(track: Track?) {
        // A null track leaves the row as clearViews left it, with no text, no image and no click
        // handler.
        if (track == null) return

        // This pixel size is passed below as the corner rounding size for non-radio art.
        val albumArtSize = itemView.context.resources
                .getDimensionPixelSize(R.dimen.queue_list_album_art_size)

        itemView.context?.also { context ->

            if (track.isRadioType()) {
                Glide
                        .with(context)
                        .load(track.getDisplayImage()?.toString())
                        .error(R.drawable.two_radio_thumbnail_error)
                        .transform(getRadioTransformation(context))
                        .into(binding.albumCover)
            } else {
                loadAlbumArt(
                        imageUrl = track.getDisplayImage()?.toString(),
                        imageView = binding.albumCover,
                        context = context,
                        roundedCornerSizePixels = albumArtSize,
                        centerCrop = true)
            }
        }

        binding.trackName.text = Util.getTrackName(track, itemView.context)
        binding.artistName.text = Util.getArtistName(track, itemView.context)
        // The position is read at tap time, so a tap plays the row's current queue index even if
        // the list has shifted since without a rebind.
        binding.root.setOnClickListener {
            val currentPosition = bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter position, and the tap
            // is then ignored.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onPlayButtonPressed(currentPosition, track)
            }
        }
    }

    private fun onPlayButtonPressed(trackPosition: Int, track: Track) {
        try {
            // A null queue skips playback.
            val queue: QueueActions? = playingQueue
            queue?.play(trackPosition)
        } catch (exc: Exception) {
            // Playback failures are ignored; the tap is still logged below
        }

        // The same tap impression is logged twice: once through logQTrackRowEvent and once as a
        // platform UI event with the queue screen, the play element and the track id as
        // destination.
        val playerUiEventImpression = PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap
        logQTrackRowEvent(playerUiEventImpression)
        PlatformUiEventBuilder()
                .setPlayerScreen(PlatformLogger.PlatformEventGroup.PlayerScreen.queue)
                .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.play)
                .setUiEventImpression(playerUiEventImpression)
                .setDestination(track.trackId)
                .log()
    }
}
