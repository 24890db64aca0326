/*
 * Binds one track row of a playlist. The ListItemIdentity supplies the track's index, and a
 * MusicRoster built from the playlist and that identity supplies the track itself. Tapping the row
 * asks the player navigation to highlight that index in the same roster.
 */
package com.landarix.android.domain.music.playlist.viewholder

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.view.MusicTrackView
import com.landarix.android.domain.music.view.TrackStyle
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.miderio.playerx.definitions.provider.ProviderId

class PlaylistTrackListItemVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<HoundPlaylist, ListItemIdentity>(parent, layoutRes, false) {

    private val trackView: MusicTrackView by lazy { itemView.findViewById<MusicTrackView>(R.id.item) }

    override fun reset() {
        super.reset()
        // Clearing the listener stops a reused row from highlighting the track it was bound to
        // before.
        trackView.reset()
        trackView.setOnClickListener(null)
    }

    override fun bind(data: HoundPlaylist?, identity: ListItemIdentity) {
        super.bind(data, identity)

        if (data != null) {
            // The same index picks the track to show and is captured by the click listener, so the
            // highlighted track matches the displayed one.
            val tracksIndex: Int = identity.itemIndex
            val musicRoster: MusicRoster = MusicRoster.of(data, identity)
            // The index must lie within coreTracks and the entry must be a MusicTrack, otherwise
            // this throws. The provider passed is always Spotify.
            trackView.bind(musicRoster.musicPlayable.coreTracks[tracksIndex] as MusicTrack, ProviderId.Spotify, TrackStyle.WITH_GRAPHIC)
            trackView.setOnClickListener {
                HoundApplication.graph2.houndPlayerXNav.highlightTrack(tracksIndex, musicRoster)
            }
        }
    }
}
