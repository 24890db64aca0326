/*
 * Decides whether a spoken radio request should also start playback, then starts it at most once
 * per command. shouldAnnex checks that the cached listing names a station to autoplay that gives
 * playable tracks. performAction, reached directly or through startLiveAnnexation, queues every
 * station in the listing behind the text-to-speech reply.
 */
package com.landarix.android.domain.iheartradio.command

import android.content.Context
import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.radio.RadioRoster
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity

/**
 * This class is responsible for answering the question: Should we pop up a radio player
 * (e.g "play the bfd morning show"  should show a radio player)
 */
class IHeartRadioAnnexer(
        private val oneTimeSingleton: OneTimeSingleton,
        private val houndPlayerX: HoundPlayerX) : ConvoActionAnnexer<CommandResolver.Spec> {

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        val result = spec.terrierResult
        if (spec.hasIdentityOfType(CommandIdentity::class.java) && result != null) {
            val identity = spec.identity as CommandIdentity
            result.getRadioStationListing(identity)?.let {
                it.autoplayRadioStation?.let { stationToPlay ->
                    val track = IHeartLiveRadioTrack(stationToPlay,
                            it.iHeartUserData, identity)
                    // True only if the single autoplay track turns into at least one core track; a
                    // listing without an autoplay station falls through to false.
                    return RadioRoster.of(track).radioPlayable.coreTracks.isNotEmpty()
                }
            }
        }
        return false
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) =
            performAction(context, spec)

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        val identity = spec.identity as CommandIdentity
        if (oneTimeSingleton.shouldStart(identity.uuid)) {
            // The uuid is marked started before the context check, so a call with a null context
            // still uses up the one start for that command.
            oneTimeSingleton.started(identity.uuid)
            context ?: return
            spec.terrierResult?.let { result ->
                result.getRadioStationListing(identity)?.let { listing ->
                    val radioTracks =
                            listing.stations.map { IHeartLiveRadioTrack(it, listing.iHeartUserData, identity) }
                    // An index of -1 means no station is chosen, so playback starts at the first;
                    // for example, three stations with index 2 start on the third.
                    val startIndex = if (listing.indexToAutoplay != -1)
                        listing.indexToAutoplay else 0
                    houndPlayerX.startPlaybackAfterTts(RadioRoster.of(radioTracks, startIndex))
                }
            }
        }
    }
}
