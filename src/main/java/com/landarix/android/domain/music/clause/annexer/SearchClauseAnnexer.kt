/*
 * Decides whether a clause's music search result can become a player roster, and if so hands that
 * roster to the player. shouldAnnex and startAnnexation build the roster the same way, from
 * getMusicSearchModel and MusicRoster.of. startAnnexation then starts playback after TTS when
 * autoplay was requested, or otherwise prepares it only if the player has no controllable tracks.
 */
package com.landarix.android.domain.music.clause.annexer

import android.content.Context
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.two.playerx.extensions.hasControllableTracks
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.core.two.music.HoundMusicBase

class SearchClauseAnnexer {

    fun shouldAnnex(spec: ClauseResolver.Spec): Boolean {
        // Checking the identity type first keeps the cast below from throwing.
        if (!spec.hasIdentityOfType(ClauseIdentity::class.java)) return false

        val identity = spec.identity as ClauseIdentity

        val searchResponse: HoundMusicBase? = getMusicSearchModel(identity, spec)

        val roster: MusicRoster? = MusicRoster.of(searchResponse, identity)
        return roster != null
    }

    fun startAnnexation(context: Context?, spec: ClauseResolver.Spec) {
        context ?: return
        // This cast has no type check, so callers are expected to call this only after shouldAnnex
        // returned true.
        val identity = spec.identity as ClauseIdentity
        val searchResponse: HoundMusicBase? = getMusicSearchModel(identity, spec)
        val roster: MusicRoster? = MusicRoster.of(searchResponse, identity)
        roster ?: return

        val houndPlayerX = HoundApplication.graph2.houndPlayerX

        // The == true comparison treats a null response as no autoplay.
        if (searchResponse?.isUserRequestedAutoPlay == true) {
            houndPlayerX.startPlaybackAfterTts(roster)
        } else if (!houndPlayerX.hasControllableTracks()) {
            houndPlayerX.prepareForPlayback(roster)
        }
    }
}
