package com.landarix.android.domain.music.musicsearch.annexer

import android.content.Context
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.two.playerx.extensions.hasControllableTracks
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity

/**
 * An annexer for a music search.
 */
class SearchAnnexer {

    /**
     * True when the command's music search model yields a playable roster.
     */
    fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        // The cast in this function relies on this check; without it a non-command identity would
        // throw.
        if (!spec.hasIdentityOfType(CommandIdentity::class.java)) {
            return false
        }
        val identity = spec.identity as CommandIdentity
        val musicSearchModel = getMusicSearchModel(identity, spec)
        val roster: MusicRoster? = MusicRoster.of(musicSearchModel, identity)
        return (roster != null)
    }

    /**
     * Starts playback after TTS when auto play was requested, otherwise
     * prepares the roster unless controllable tracks are already present.
     */
    fun startAnnexation(context: Context?, spec: CommandResolver.Spec) {
        context ?: return
        // Unlike shouldAnnex, this cast is unchecked, so callers must pass a command identity.
        val identity = spec.identity as CommandIdentity
        val musicSearchModel = getMusicSearchModel(identity, spec)
        val roster: MusicRoster? = MusicRoster.of(musicSearchModel, identity)
        // No playable roster means nothing to play or prepare.
        roster ?: return
        val houndPlayerX = HoundApplication.graph2.houndPlayerX
        // An explicit auto play request plays after TTS even when tracks are already loaded.
        if (musicSearchModel?.isUserRequestedAutoPlay == true) {
            houndPlayerX.startPlaybackAfterTts(roster)
        } else if (!houndPlayerX.hasControllableTracks()) {
            houndPlayerX.prepareForPlayback(roster)
        }
    }
}
