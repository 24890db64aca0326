/*
 * Renders one playlist tile and drives playback from its player button. The adapter calls reset
 * and then bind: bind loads the cover with Glide, sets the name and gives TwoPlayerButton a
 * MusicRoster plus callbacks. A button tap reaches handleButtonClicked, which reads the shared
 * PlayerXManager state and then resumes, pauses or starts the playlist through a text search on
 * the roster title.
 */
package com.landarix.android.two.experience.incar.widget.spotify.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.util.playPlaylistViaTextSearch
import com.landarix.android.domain.music.view.logButtonPauseTap
import com.landarix.android.domain.music.view.logButtonPlayTap
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.playerx.button.PlaybackInfoProvider
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.search.plan.SOURCE_IN_CAR_WIDGET
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.miderio.playerx.PlayerXManager
import com.miderio.playerx.mediaplayer.MediaPlayerState

class PlaylistViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up on first access and reused across rebinds of this holder.
     */
    val imageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.image_view) }
    private val playlistLine by lazy { itemView.findViewById<TextView>(R.id.tv_line_1) }
    val playerButton: TwoPlayerButton by lazy { itemView.findViewById<TwoPlayerButton>(R.id.player_button) }

    fun reset() {
        // Cancelling the request keeps a slow earlier load from landing after the holder is
        // rebound to another playlist.
        Glide.with(itemView.context).clear(imageView)
        imageView.setImageDrawable(null)
        playlistLine.clear()
    }

    fun bind(playlist: HoundPlaylist, adapterPosition: Int, tileTapped: (Int) -> Unit): Unit = with(itemView) {
        // DiskCacheStrategy.DATA stores the fetched source data on disk, and the placeholder fills
        // the tile while it loads.
        Glide.with(context)
            .load(playlist.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.two_music_song_album_placeholder_bg)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)

        playlistLine.text = playlist.playlistName

        val musicRoster = MusicRoster.of(playlist, null)
        // The first callback sends button taps to handleButtonClicked; the second reports the
        // position captured at this bind to tileTapped.
        playerButton.onRosterClicked(
            musicRoster,
                arrayOf(itemView),
                { roster -> handleButtonClicked(roster) },
                { tileTapped.invoke(adapterPosition) })
    }

    private fun handleButtonClicked(musicRoster: MusicRoster) {
        val playerX: PlayerXManager = HoundApplication.graph2.houndPlayerX
        // The roster title is the search text passed to playSpotify.
        val id = musicRoster.musicPlayable.title

        // Example: when paused on this button's playlist, a tap resumes; when paused on another,
        // it starts this one. In a PlaybackInfoProvider state or any other state, a tap pauses if
        // this target is playing and otherwise starts this playlist.
        when (playerX.currentPlayerState) {
            is MediaPlayerState.Uninitialized, is MediaPlayerState.Stopped, is MediaPlayerState.Unloaded -> {
                playSpotify(id)
            }
            is MediaPlayerState.Paused -> {
                if (playerButton.isTargetNowPlaying()) {
                    logButtonPlayTap()
                    playerX.mediaControls.resume()
                } else {
                    playSpotify(id)
                }
            }
            is PlaybackInfoProvider -> {
                if (playerButton.isTargetNowPlaying()) {
                    logButtonPauseTap()
                    playerX.mediaControls.pause()
                } else {
                    playSpotify(id)
                }
            }
            else -> {
                if (playerButton.isTargetNowPlaying()) {
                    logButtonPauseTap()
                    playerX.mediaControls.pause()
                } else {
                    playSpotify(id)
                }
            }
        }
    }

    /**
     * A null title starts nothing; otherwise playback goes through a text search tagged with the
     * in-car widget source.
     */
    private fun playSpotify(playlist: String?) {
        playlist?.let {
            val ctx: Context = itemView.context
            playPlaylistViaTextSearch(ctx, it, true, SOURCE_IN_CAR_WIDGET)
        }
    }

}
