/*
 * Starts live radio playback for a stream-audio command. shouldAnnex accepts a spec only when its
 * identity is a CommandIdentity, a result is present, and the station read from that result
 * reports fulfillment support. performAction, also reached through startLiveAnnexation, gates on
 * the command uuid in OneTimeSingleton, then builds an AudacyTrack from the station and passes a
 * one-track roster to the player.
 */
package com.landarix.android.domain.streamaudio

import android.content.Context
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.radio.RadioRoster
import com.landarix.android.two.playerx.radio.audacy.isFulfillmentSupported
import com.landarix.android.two.playerx.radio.iheart.AudacyTrack
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity

class StreamAudioAnnexer(private val oneTimeSingleton: OneTimeSingleton, private val playerX: HoundPlayerX):
        ConvoActionAnnexer<CommandResolver.Spec> {

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        val houndResult = spec.terrierResult
        return if (spec.hasIdentityOfType(CommandIdentity::class.java) && houndResult != null) {
            // No station, or one without fulfillment support, yields false.
            houndResult.getStreamAudioLiveStation(spec.identity as CommandIdentity)?.run {
                isFulfillmentSupported()
            } ?: false
        } else false
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        // Hard cast: this throws if the identity is not a CommandIdentity, which is the condition
        // shouldAnnex checks.
        val identity = spec.identity as CommandIdentity
        val action = identity.uuid
        if (oneTimeSingleton.shouldStart(action)) {
            // The uuid is marked started before the context and station checks, so the mark is
            // recorded even when nothing ends up playing.
            oneTimeSingleton.started(action)
            context ?: return
            spec.terrierResult?.run {
                val liveStation = getStreamAudioLiveStation(identity)
                liveStation?.run {
                    val track = AudacyTrack(this, identity)
                    playerX.startPlaybackAfterTts(RadioRoster.of(track))
                }
            }
        }
    }
}
