/*
 * Binds one track row of a song list: it reads the track at an index, shows its names and artwork,
 * and wires the preview player button. The button forwards its own taps to the item view, so one
 * listener set on the row handles both. reset cancels the image load and clears the text and
 * button state before the holder is reused. bind also asks the shared player to prepare the whole
 * roster for playback.
 */
package com.landarix.android.two.experience.incar.widget.topsongs.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.music.MusicTrack

internal class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView by lazy { itemView.findViewById<ImageView>(R.id.image_view) }
    val overlayView by lazy { itemView.findViewById<View>(R.id.overlay_view) }
    val playerButton by lazy { itemView.findViewById<TwoPlayerButton>(R.id.prb_preview) }
    private val trackLine by lazy { itemView.findViewById<TextView>(R.id.tv_line_1) }
    private val artistLine by lazy { itemView.findViewById<TextView>(R.id.tv_line_2) }
    
    /**
     * Runs once per holder, so the overlay and the forwarding listener stay in place across binds.
     */
    init {
        playerButton.setOnPlayOverlay(overlayView)
        playerButton.setOnClickListener {
            itemView.performClick()
        }
    }
    
    fun reset() {
        // Cancels any pending load for this view, so a late image from the previous track cannot
        // land on the new row.
        Glide.with(itemView.context).clear(imageView)
        imageView.setImageDrawable(null)
        trackLine.clear()
        artistLine.clear()
        playerButton.clearClickBehavior()
    }
    
    fun bind(musicRoster: MusicRoster, index: Int, houndPlayerX: HoundPlayerX) {
        // Update the roster attributes with this index.
        val attributes = musicRoster.attributes.copy(index)
        
        // Grab this track from the updated roster.
        val updatedRoster = MusicRoster(musicRoster.musicPlayable, attributes)
        // Returns early if the entry at this index is not a MusicTrack, leaving the row as reset
        // left it.
        val updatedTrack = updatedRoster.lineup.playbackOrder[index] as? MusicTrack ?: return
        val track = updatedTrack.houndTrack
        
        trackLine.text = track.trackName
        artistLine.text = track.artistName
        
        // albumImageURL is typed non-null, but a null coming from outside Kotlin would still fall
        // back to the artist image.
        @Suppress("USELESS_ELVIS")
        val url = track.albumImageURL ?: track.artistImageURL
        
        Glide
            .with(itemView.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.two_music_song_album_placeholder_bg)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
        
        playerButton.isEnabled = true
        playerButton.onTrackClick(index, musicRoster)
        
        
        // Runs on every bind, so each visible row asks the player to prepare the same roster
        // again.
        houndPlayerX.prepareForPlayback(musicRoster)
    }
}
