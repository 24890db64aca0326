/*
 * Binds one track row in a music result list. The track is picked from the model's track list by
 * the row's item index, then wrapped in a MusicTrack and a one-track MusicRoster. A MusicTrackView
 * draws it, with a style chosen by whether the parent result is a single album. Tapping the row
 * asks the player navigation to highlight that track, and reset clears the view and its listener
 * for reuse.
 */
package com.landarix.android.domain.music.musicsearch.viewholder

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.domain.music.util.getProviderId
import com.landarix.android.domain.music.view.MusicTrackView
import com.landarix.android.domain.music.view.TrackStyle
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.dogpark.treats.extensions.isWithinBounds

class MusicTrackListItemVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<HoundMusicBase, ListItemIdentity>(parent, layoutRes, false) {

    private val trackView by lazy { itemView.findViewById<MusicTrackView>(R.id.item) }

    override fun reset() {
        super.reset()

        trackView.reset()
        trackView.setOnClickListener(null)
    }

    override fun bind(model: HoundMusicBase?, identity: ListItemIdentity) {
        super.bind(model, identity)

        val trackList = MusicUtil.getTracks(model, identity)

        val itemIndex = identity.itemIndex

        // An index outside the list yields no track, so index 5 in a three-track list leaves the
        // row in its reset state with no listener.
        val track = if (trackList.isWithinBounds(itemIndex)) {
            trackList[itemIndex]
        } else null

        if (model == null || track == null) return

        val musicTrack = MusicTrack(track, resultIdentity = identity)
        // A roster of just this one track is passed to the player, so its position in it is 0.
        val musicRoster = MusicRoster.of(musicTrack, null)

        // Rows under a single-album result are drawn without the per-track graphic, and rows under
        // any other parent keep it.
        val styleOption = if (MusicUtil.isSingleAlbum(model, identity.parentIdentity)) {
            TrackStyle.NO_GRAPHIC
        } else TrackStyle.WITH_GRAPHIC

        val providerId = model.getProviderId()

        trackView.bind(musicTrack, providerId, styleOption)

        // The listener captures the roster built in this bind, so a tap uses this row's track
        // rather than re-reading the model's list.
        trackView.setOnClickListener {
            val houndPlayerXNav = HoundApplication.getGraph2().houndPlayerXNav

            // The roster holds only this row's track, so the tap highlights its first position.
            houndPlayerXNav.highlightTrack(0, musicRoster)
        }
    }
}
