/*
 * Binds one artist row in a music search result list. The artist is resolved from the
 * HoundMusicBase model by the row's ListItemIdentity and handed to a MusicArtistView. Tapping that
 * view opens an artist detail screen through the renderer's navigation controls. reset clears the
 * view and its listener before the holder is reused.
 */
package com.landarix.android.domain.music.musicsearch.viewholder

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.domain.music.detail.MusicArtistDetailed
import com.landarix.android.domain.music.musicsearch.view.MusicArtistView
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.music.HoundMusicBase

class MusicArtistListItemVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<HoundMusicBase, ListItemIdentity>(parent, layoutRes, false) {

    private val artistView by lazy { itemView.findViewById<MusicArtistView>(R.id.item) }

    override fun reset() {
        super.reset()

        artistView.reset()
        artistView.setOnClickListener(null)
    }

    override fun bind(model: HoundMusicBase?, identity: ListItemIdentity) {
        super.bind(model, identity)

        val artist = MusicUtil.getArtist(model, identity)

        artistView.bind(artist)

        // The detail is built only when the view is tapped, from the artist, search parameters and
        // parent identity captured at this bind. If navControls is null, no navigation happens.
        artistView.setOnClickListener {
            val artistDetailed = MusicArtistDetailed.newInstance(
                artist,
                model?.searchParameters,
                identity.parentIdentity
            )

            ConvoRenderer.get().navControls
                ?.goToDetail(artistDetailed!!)

        }
    }
}
