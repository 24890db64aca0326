/*
 * Shows one queue track as a row with album art, track name and artist, and turns a tap on the row
 * into playback of that queue index plus two logged tap events. The adapter calls clearViews
 * before bind or bindError, so each bind starts from an empty row without a click listener. Live
 * radio tracks load their image through Glide with a radio transformation and an error drawable,
 * while all other tracks use the shared album-art loader at the queue art size.
 */
package com.landarix.android.two.playerx.ui.queue

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.databinding.TwoPlayerTrackRowBinding
import com.landarix.android.two.playerx.extensions.getArtistNameSpan
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.util.getRadioTransformation
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.logging.PlatformLogger
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.loadAlbumArt
import com.miderio.playerx.ui.logging.PlayerUiEventLogger
import com.miderio.playerx.ui.logging.logQPlayButtonEvent
import com.miderio.playerx.ui.logging.logQTrackRowEvent

class QTrackViewHolder(private val binding: TwoPlayerTrackRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun clearViews() {
        //Clear the cover and info
        binding.root.setOnClickListener(null)
        binding.albumCover.setImageDrawable(null)
        binding.trackName.text = null
        binding.artistName.text = null
    }

    fun bindError() {
        // Only the track name is set, and because clearViews ran first, the row has no art, no
        // artist and no tap action.
        binding.trackName.setText(itemView.context.getString(R.string.all_something_went_wrong))
    }

    fun bind(
            track: CoreTrack?,
            playerManager: PlayerManager,
            uiEventLogger: PlayerUiEventLogger
    ) {
        // A null track leaves the row cleared and untappable.
        if (track == null) return

        // Pixel size passed to loadAlbumArt for non-radio tracks.
        val elementSize = itemView.context.resources
                .getDimensionPixelSize(R.dimen.queue_list_album_art_size)
        itemView.context?.let { context ->
            if (track is IHeartLiveRadioTrack) {
                Glide.with(context)
                        .load(track.imageUrl)
                        .error(R.drawable.two_radio_thumbnail_error)
                        .transform(getRadioTransformation(context))
                        .into(binding.albumCover)
            } else {
                loadAlbumArt(track.imageUrl, binding.albumCover, context, elementSize)
            }
        }

        binding.trackName.text = track.trackName

        val artistNameSpan = track.getArtistNameSpan()
        binding.artistName.text = artistNameSpan
        binding.root.setOnClickListener {
            // The position is read at tap time, so a tap plays the row's current queue index even
            // if the list has shifted since without a rebind.
            val currentPosition = bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onPlayButtonPressed(currentPosition, track, playerManager, uiEventLogger)
            }
        }
    }

    private fun onPlayButtonPressed(
            trackPosition: Int,
            track: CoreTrack,
            playerManager: PlayerManager,
            uiEventLogger: PlayerUiEventLogger
    ) {
        // Playback starts first, and the same tap event is then logged once for the row and once
        // as a play-button event tagged with the track's trackId.
        playerManager.mediaControls.play(trackPosition)
        val event = PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap

        uiEventLogger.logQTrackRowEvent(event)
        uiEventLogger.logQPlayButtonEvent(
                event,
                track.trackId
        )
    }
}
