/*
 * Carries out a podcast play command against the shared player. shouldAnnex decides whether the
 * command can apply now, and performAction runs it; both look only at the first podcast in the
 * command. PLAY builds a roster and starts playback after speech, STOP halts the player, and
 * FORWARD or BACK seek 15 seconds. Actions other than PLAY and UNKONWN need the player to be
 * playing an episode of that same podcast, otherwise the identity's uuid is cancelled in the
 * one-time singleton. performAction is gated by that singleton and marks the uuid started before
 * it does anything.
 */
package com.landarix.android.domain.podcast.command

import android.content.Context
import android.util.Log

import com.landarix.android.domain.podcast.getPodcastPlayCommand
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.podcast.PodEpisodeTrack
import com.landarix.android.two.playerx.podcast.PodcastRoster
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.podcast.PlayPodcastCommand
import com.landarix.core.model.podcast.Podcast
import com.landarix.core.model.podcast.PodcastCommandAction

class PlayPodcastAnnexer(private val oneTimeSingleton: OneTimeSingleton, private val playerX: HoundPlayerX): ConvoActionAnnexer<CommandResolver.Spec> {

    /**
     * Returns true only for a command identity whose result holds a play command with at least one
     * podcast and an action that fits the current playback.
     */
    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        if (!spec.hasIdentityOfType(CommandIdentity::class.java)) {
            return false
        }
        val identity: CommandIdentity = spec.identity as CommandIdentity
        val result: HoundCommandResult? = spec.terrierResult
        if (result != null) {
            val playCommand: PlayPodcastCommand? = result.getPodcastPlayCommand(identity)
            if (playCommand != null) {
                // A command with an empty podcast list is never annexed, whatever its action.
                val podcast: Podcast = playCommand.podcasts.firstOrNull() ?: return false
                when (playCommand.action) {
                    PodcastCommandAction.PLAY -> {
                        Log.d(LOG_TAG, "Podcast will start playing when annexation starts")
                    }
                    // Unknown actions are declined, but unlike the two mismatch cases below they
                    // leave the one-time entry in place.
                    PodcastCommandAction.UNKONWN -> {
                        Log.w(LOG_TAG, "Unsupported command type: ${playCommand.commandType}")
                        return false
                    }
                    else -> {
                        // STOP, FORWARD, BACK and any other action work on current playback, so
                        // the now-playing track must be a podcast episode; any other track type
                        // gives a null id.
                        val media = playerX.nowPlayingMedia.value
                        val podcastId = (media?.track as? PodEpisodeTrack)?.podcastId
                        if (podcastId == null) {
                            Log.e(LOG_TAG, "Not playing a podcast atm")
                            oneTimeSingleton.cancel(identity.uuid)
                            return false
                        }
                        // Example: if an episode of podcast A is playing and the command names
                        // podcast B, annexation is declined and the uuid cancelled.
                        if (podcastId != podcast.id) {
                            Log.e(LOG_TAG, "Currently playing podcast doesn't match the request")
                            oneTimeSingleton.cancel(identity.uuid)
                            return false
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Live annexation takes the same path as performAction, including its one-time check.
     */
    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        val identity = spec.identity as CommandIdentity
        val uuid = identity.uuid
        // The uuid is marked started before the command is read, so it counts as started even when
        // the result or command is missing and nothing is done.
        if (oneTimeSingleton.shouldStart(uuid)) {
            oneTimeSingleton.started(uuid)
            val result = spec.terrierResult
            // Each value here may be null; a missing result or command gives a null action, which
            // falls to the else branch and is only logged.
            val playCommand = result?.getPodcastPlayCommand(identity)
            val iHeartUserData = playCommand?.iHeartUserData
            val podcast = playCommand?.podcasts?.firstOrNull()
            when (playCommand?.action) {
                PodcastCommandAction.PLAY -> {
                    podcast?.let {
                        // PodcastRoster.of returning null is treated as the podcast having no
                        // episodes to play.
                        val roster = PodcastRoster.of(it, identity, iHeartUserData)
                        if (roster != null) {
                            playerX.startPlaybackAfterTts(roster)
                        } else {
                            Log.e(LOG_TAG, "Unable to play podcast since no episodes found")
                        }
                    }
                }
                PodcastCommandAction.STOP -> {
                    playerX.mediaControls.stop()
                }
                PodcastCommandAction.FORWARD -> {
                    val skipPositionMs: Long = getSeekPositionMs(isForward = true)
                    // -1 is the value getSeekPositionMs returns when no media is playing.
                    if (skipPositionMs == -1L) {
                        Log.e(LOG_TAG, "Unable to seek forward")
                    } else {
                        playerX.mediaControls.seekTo(skipPositionMs)
                    }
                }
                PodcastCommandAction.BACK -> {
                    val skipPositionMs: Long = getSeekPositionMs(isForward = false)
                    if (skipPositionMs == -1L) {
                        Log.e(LOG_TAG, "Unable to seek backward")
                    } else {
                        playerX.mediaControls.seekTo(skipPositionMs)
                    }
                }
                else -> {
                    Log.w(LOG_TAG, "Cannot take any action for ${playCommand?.action}")
                }
            }
        }
    }

    // Skips 15 seconds within the current media, or returns -1 when nothing is playing
    private fun getSeekPositionMs(isForward: Boolean): Long {
        // Position and duration both come from the now-playing media's player.
        return playerX.nowPlayingMedia.value?.let {
            val currentMs = it.player.playPosition
            val durationMs = it.player.totalDurationMs
            // Example: at 50000 ms in a 60000 ms episode, forward gives 60000 because it is
            // clamped to the duration, and back gives 35000; at 10000 ms, back is clamped to 0.
            if (isForward) {
                (currentMs + 15000).coerceAtMost(durationMs)
            } else {
                (currentMs - 15000).coerceAtLeast(0)
            }
        } ?: run {
            // This return leaves getSeekPositionMs itself, not only the run block.
            return -1;
        }
    }

    companion object {
        private val LOG_TAG = PlayPodcastAnnexer::class.java.simpleName
    }
}
