/*
 * Binds a ShNowModel's music search tracks into a view holder. On each bind, the tracks are
 * converted to music tracks for the identity, wrapped in a roster and given to the shared player's
 * prepareForPlayback. They are then shown in the bound list view with graphics and no albums or
 * artists. reset clears that list view after the base reset. A See more fixture appears when there
 * are more tracks than the configured list length, and clicking it opens the expanded music view
 * for the identity.
 */
package com.landarix.android.domain.soundhoundnow.viewholder

import android.view.View
import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoShNowMultiMatchRvBinding
import com.landarix.android.domain.music.view.TrackStyle
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.music.asMusicTracks
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.two.music.HoundMusicBase
import com.landarix.core.two.soundhoundnow.ShNowModel

/**
 * Shows the MideRio Now track list and readies those tracks for playback on bind.
 */
class ShNowMusicTracksVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<ShNowModel, CommandIdentity>(parent, layoutRes)
    , SeeMore<ShNowModel, CommandIdentity> {

    /**
     * The player comes from the application graph, and prepareForPlayback is called on it on every
     * non-null bind.
     */
    private val playerX = HoundApplication.graph2.houndPlayerX
    var binding: TwoShNowMultiMatchRvBinding

    init {
        // The binding is built from contentView in init, so it exists before reset or bind can
        // run.
        binding = TwoShNowMultiMatchRvBinding.bind(contentView)
    }

    override fun reset() {
        super.reset()
        binding.item.reset()
    }

    override fun bind(model: ShNowModel?, identity: CommandIdentity) {
        super.bind(model, identity)
        // A null model stops after the base bind, leaving both the list view and the player
        // untouched.
        if (model == null) {
            return
        }

        val asMusicTracks = getHoundTracks(model).asMusicTracks(identity)
        val playbackRoster = MusicRoster.of(asMusicTracks, null, false)
        playerX.prepareForPlayback(playbackRoster)

        // The list view takes a HoundMusicBase, so the tracks are wrapped in one whose album and
        // artist lists are empty.
        val base = HoundMusicBase()
        base.tracks = getHoundTracks(model)
        base.albums = arrayListOf()
        base.artists = arrayListOf()
        binding.item.bind(base, identity, TrackStyle.WITH_GRAPHIC)
    }

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf(FixtureType.SeeMore)
    }

    override fun isSeeMoreEnabled(model: ShNowModel): Boolean {
        // The comparison is strictly greater: with a display count of 5, five tracks hide See more
        // and six show it.
        return getHoundTracks(model).size > HoundApplication.graph.config.numberOfSearchListItemsToDisplay
    }

    override fun getSeeMoreDisplayText(model: ShNowModel): String {
        return itemView.context.resources.getString(R.string.fixture_see_more)
    }

    override fun getSeeMoreClickListener(identity: CommandIdentity, model: ShNowModel): View.OnClickListener {
        return View.OnClickListener {
            // The click passes index 0 and the original identity, and does not read the model.
            val expandedIdentity = MusicExpandedIdentity(0, identity)
            launchDetailResponse(expandedIdentity)
        }
    }

    /**
     * Every track read in this class goes through here, always taken from the music search
     * result's response.
     */
    private fun getHoundTracks(shNowModel: ShNowModel): List<HoundTrack> {
        return shNowModel.musicSearchResult.response.tracks
    }
}
