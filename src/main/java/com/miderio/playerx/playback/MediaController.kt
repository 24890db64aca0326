/*
 * Controls playback of a playing queue by turning play, skip, seek, pause and resume commands into
 * coroutines on a queue scope that drive the playback orchestrator, which holds the current player
 * and now-playing media. A collector on the orchestrator's now-playing flow follows whichever
 * player is current, mirrors its states into a shared state flow, and advances to the next track
 * on completion or replays the same index on error. Audio focus is requested and given up around
 * playback, and focus changes pause or resume the player. controlQueue must run before play, since
 * play only logs and returns until a queue has been taken over.
 */
package com.miderio.playerx.playback

import android.media.AudioManager
import android.util.Log
import android.util.SparseArray
import com.miderio.playerx.augmentation.AugmentationScheduler
import com.miderio.playerx.augmentation.AugmentorMapper
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.manager.MediaControls
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.queue.PlayingQueue
import com.miderio.playerx.queue.QueueControls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

open class MediaController(
    private val audioManager: AudioManager,
    private val orchestrator: PlaybackOrchestrator,
    private val queueControls: QueueControls
) : MediaControls, CoroutineScope {

    /**
     * Controller scope with a SupervisorJob, so one failing child, such as a player-state
     * collector, does not cancel the others; it hosts the now-playing collector and the per-player
     * state collectors.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /**
     * Queue commands run under this separate job, so controlQueue and clear can cancel pending
     * commands with cancelChildren without stopping the collectors in the controller scope.
     */
    private val queueJob = SupervisorJob()
    private val queueScope =
        CoroutineScope(queueJob + Dispatchers.Default)

    /**
     * True only between a granted focus request and the next abandon; it keeps focus from being
     * requested twice or abandoned when never held.
     */
    private var hasAudioFocus = false

    private val onAudioFocusChanged = AudioManager.OnAudioFocusChangeListener {
        doAudioFocusChanged(it)
    }

    /**
     * The player whose states are being mirrored, paired with the job collecting them, so a change
     * of player can cancel the old collection.
     */
    private var activePlayerJobPair: Pair<MediaPlayer, Job>? = null

    private var playingQueue: PlayingQueue? = null

    /**
     * When users make a call to manually switch a media provider,
     * we record it here with the track index
     */
    private val requestedTrackProviderOverrides = SparseArray<ProviderId>()

    /**
     * Augmentation work runs in queueScope, so cancelling its children also stops augmentation
     * still in flight.
     */
    private val augmentationScheduler = AugmentationScheduler(queueScope)

    /**
     * Latest state of the active player; read synchronously by isPlaying, the focus handler and
     * the eager augmentation callback.
     */
    internal val playerStateFullFlow: MutableStateFlow<MediaPlayerState> =
        MutableStateFlow(MediaPlayerState.Uninitialized)
    internal val nowPlayingMedia: StateFlow<NowPlayingMedia?> = orchestrator.nowPlaying

    init {
        // Runs in the controller scope, not queueScope, so it keeps following now-playing changes
        // after queue jobs are cancelled.
        launch {
            orchestrator.nowPlaying.collect {
                val player = it?.player
                setActiveMediaPlayerStateJob(player)
            }
        }
    }

    override fun isPlaying(): Boolean {
        return playerStateFullFlow.value.isPlaying()
    }

    /**
     * Reports the provider of the failing track to the orchestrator and replays the same index
     * instead of advancing; only falls back to playNext when nothing is playing.
     */
    private fun retryAlternativeBeforePlayingNext() {
        val nowPlaying = nowPlayingMedia.value
        if (nowPlaying != null) {
            orchestrator.onMediaPlayerError(
                track = nowPlaying.track,
                errorProviderId = nowPlaying.provider.descriptor.providerId
            )
            play(nowPlaying.index)
        } else {
            Log.e(LOG_TAG, "Nothing playing but we somehow got an error")
            playNext()
        }
    }

    private fun setActiveMediaPlayerStateJob(player: MediaPlayer?) {
        // A null player cancels the running collection job and drops the reference, so states
        // from the previous player stop reaching playerStateFullFlow.
        if (player == null) {
            activePlayerJobPair?.second?.cancel()
            activePlayerJobPair = null
        } else activePlayerJobPair?.let {
            val (activePlayer, activeJob) = it
            // The player already being collected keeps its job; a different one has the old job
            // cancelled and a fresh collector started. Example: now-playing moving from player A
            // to player B cancels A's job, so A's states stop being mirrored before B's arrive.
            if (activePlayer != player) {
                activeJob.cancel("Cancelling any existing collection")
                activePlayerJobPair = Pair(
                    player,
                    launch {
                        player.playerStateFullFlow.collect {
                            playerStateFullFlow.value = it
                            playerStateFullFlow.emit(it)
                            // Completion and error each start another command from inside the
                            // collector; play and playNext only launch into queueScope, so the
                            // collector is not held up by them.
                            if (it is MediaPlayerState.Completed) {
                                playNext()
                            } else if (it is MediaPlayerState.Error) {
                                retryAlternativeBeforePlayingNext()
                            }
                        }
                    }
                )
            }
        } ?: run {
            // Reached only when no player was being collected, as for the first player after
            // start-up or after now-playing went null.
            activePlayerJobPair = Pair(
                player,
                launch {
                    player.playerStateFullFlow.collect {
                        playerStateFullFlow.value = it
                        playerStateFullFlow.emit(it)
                        if (it is MediaPlayerState.Completed) {
                            playNext()
                        } else if (it is MediaPlayerState.Error) {
                            retryAlternativeBeforePlayingNext()
                        }
                    }
                }
            )
        }
    }

    private fun getCurrentMediaPlayer(): MediaPlayer? {
        return orchestrator.nowPlaying.value?.player
    }

    /**
     * Ends the queue: unloads and releases the player, stops augmentation, drops focus and empties
     * the queue controls, while playingQueue itself stays set.
     */
    private suspend fun qPlaybackEnded() {
        orchestrator.unloadTrack()
        orchestrator.releasePlayer()
        augmentationScheduler.cancelAllAugmentation()

        if (hasAudioFocus) {
            audioManager.abandonAudioFocus(onAudioFocusChanged)
            hasAudioFocus = false
        }

        queueControls.clear()
    }

    /**
     * Returns true without a request when focus is already held, and false without a request when
     * the player does not leave focus to this controller; otherwise the system's answer sets both
     * the result and hasAudioFocus.
     */
    private fun requestAudioFocus(player: MediaPlayer): Boolean {
        var success = true

        if (!hasAudioFocus) {
            if (!player.isAudioFocusManagedByPlayerXCore) {
                success = false
            } else {
                val result = audioManager.requestAudioFocus(
                    /* listener = */ onAudioFocusChanged,
                    /* streamType = */ AudioManager.STREAM_MUSIC,
                    /* durationHint = */ AudioManager.AUDIOFOCUS_GAIN
                )

                if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    Log.w(LOG_TAG, "request audio focus failed")
                    success = false
                }

                hasAudioFocus = success
            }
        }

        return success
    }

    private fun abandonAudioFocus() {
        if (hasAudioFocus) {
            audioManager.abandonAudioFocus(onAudioFocusChanged)
            hasAudioFocus = false
        }
    }

    /**
     * Decisions use the last mirrored player state, not a fresh query of the player.
     */
    private fun doAudioFocusChanged(focusChange: Int) {
        val playerState = playerStateFullFlow.value

        when (focusChange) {
            // Resumes only a pause marked transient, as made by a transient loss below; a pause
            // made by the user stays paused.
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (playerState is MediaPlayerState.Paused &&
                    playerState.isTransient
                ) {
                    resume()
                }
            }

            // Ducking is handled like a transient loss: the player is paused rather than lowered
            // in volume, and marked transient so a later gain resumes it.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (playerState is MediaPlayerState.Playing ||
                    playerState is MediaPlayerState.Loading ||
                    playerState is MediaPlayerState.Loaded
                ) {
                    pause(isTransient = true)
                }
            }

            // Permanent loss pauses non-transiently, so a later gain will not resume playback, and
            // the held focus is released.
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (playerState is MediaPlayerState.Playing ||
                    playerState is MediaPlayerState.Loading ||
                    playerState is MediaPlayerState.Loaded
                ) {
                    pause(isTransient = false)
                }
                abandonAudioFocus()
            }

            else -> {
                Log.w(LOG_TAG, "unrecognized audio focus change: $focusChange")
            }
        }
    }

    /**
     * Takes over a new queue, first dropping the previous player, queued commands, augmentation,
     * state collector and per-index provider overrides, since indices recorded for the old queue
     * would point at other tracks. Returns at once when given the queue already controlled.
     */
    internal suspend fun controlQueue(queue: PlayingQueue) {
        if (playingQueue == queue) return

        orchestrator.unloadTrack()
        orchestrator.releasePlayer()
        augmentationScheduler.cancelAllAugmentation()

        queueJob.cancelChildren()

        activePlayerJobPair?.second?.cancel()
        activePlayerJobPair = null

        requestedTrackProviderOverrides.clear()

        val lineup = queue.info.lineup
        // Lineups that need augmentation to play are augmented before this returns, replacing the
        // playback tracks; eager lineups are augmented in the background instead.
        if (lineup.augmentationRequiredForPlayback) {
            AugmentorMapper.getAugmentor(lineup)
                ?.augmentExisting(lineup.playbackOrder)
                ?.let { queueControls.changePlaybackTracks(it) }
        } else if (lineup.shouldAugmentEagerly) {
            augmentationScheduler.augmentAsync(lineup) {
                queueControls.changePlaybackTracks(it)

                // Keep the now-playing media in sync with the augmented tracks
                if (playerStateFullFlow.value.isActivePlayback()) {
                    orchestrator.updateNowPlayingWithAugmentation(it)
                }
            }
        }

        val startIndex = queue.info.attributes.startIndex
        val startTrack = queue.info.getTrack(startIndex)

        // The starting track is augmented ahead of play when it or the lineup asks for eager or
        // minimal eager augmentation; the result replaces the track at startIndex.
        if (startTrack != null &&
            (startTrack.shouldAugmentEagerly ||
                    startTrack.shouldAugmentEagerlyMinimal ||
                    lineup.shouldAugmentEagerlyMinimal)
        ) {
            orchestrator.augmentEagerly(
                startTrack,
                augmentationScheduler
            ) {
                queueControls.updateTrack(it, startIndex)
            }
        }

        // Assigned last, so a play call made earlier still finds the previous queue or none.
        playingQueue = queue
    }

    override fun cancelLineupAugmentation() = augmentationScheduler.cancelLineupAugmentation()

    override fun cancelTrackAugmentation() = augmentationScheduler.cancelTrackAugmentation()

    override fun play(
        atIndex: Int,
        overriddenProviderId: ProviderId?
    ) {
        // Captured once so the launched coroutine keeps using the queue seen at call time even if
        // controlQueue or clear changes the field.
        val playingQueue = this.playingQueue
        if (playingQueue == null) {
            val exception = IllegalStateException("No started/playing queue found")
            Log.e(LOG_TAG, "No started/playing queue found", exception)
            return
        }

        queueScope.launch {
            val lineupId = playingQueue.info.lineup.identifier

            val track = playingQueue.info.getTrack(atIndex)
            if (track == null) {
                Log.e(
                    LOG_TAG,
                    "No track found in started queue; can't play@ $atIndex"
                )
                return@launch
            }

            // Set before loading, so the next and previous indices are reckoned from this track
            // even when loading fails and playNext runs.
            playingQueue.currentlyPlayingIndex = atIndex
            try {
                val requestedProviderId =
                    getRequestedProviderId(
                        index = atIndex,
                        overriddenProviderId = overriddenProviderId
                    )

                // Stops augmentation of the previously played track before this one is augmented.
                augmentationScheduler.cancelTrackAugmentation()

                val augmentedTrack = orchestrator.augmentForPlayback(
                    source = track,
                    requestedProviderId = requestedProviderId,
                    augmentationScheduler = augmentationScheduler,
                    onAugmented = {
                        queueControls.updateTrack(it, atIndex)
                    }
                )

                val player = orchestrator.loadIntoPlayer(
                    track = augmentedTrack,
                    trackIndex = atIndex,
                    lineupIdentifier = lineupId,
                    requestedProviderId = requestedProviderId,
                    playOnLoad = true
                )
                // Players that handle focus themselves get any focus this controller holds
                // released.
                if (player.isAudioFocusManagedByPlayerXCore) {
                    requestAudioFocus(player = player)
                } else {
                    abandonAudioFocus()
                }
            } catch (e: Exception) {
                // Any failure, including a skipped provider, moves on to the next track; only
                // skips go unlogged.
                if (e !is ProviderSkippedException) {
                    Log.e(
                        LOG_TAG,
                        "Failed to play@ $atIndex::${track.trackName}",
                        e
                    )
                }

                playNext()
            }
        }
    }

    override fun playNext() {
        queueScope.launch {
            val playingQueue = playingQueue ?: return@launch
            // -1 marks that the queue has no next track.
            val nextIndex = playingQueue.getNextTrackIndex()

            if (nextIndex != -1) {
                play(nextIndex)
                return@launch
            }

            // With continuous playback on, the lineup's augmentor may append more tracks, and
            // playNext runs again to reach them; a missing augmentor, a null or empty result, or
            // continuous playback being off all end playback.
            val continuePlaying = playingQueue.info.attributes.isContinuousPlaybackEnabled
            if (!continuePlaying) {
                qPlaybackEnded()
                return@launch
            }

            AugmentorMapper.getAugmentor(playingQueue.info.lineup)
                ?.augmentAtEndOfPlayback()
                ?.takeIf { it.isNotEmpty() }
                ?.let { tracks ->
                    queueControls.addToLineup(tracks)
                    playNext()
                } ?: qPlaybackEnded()
        }
    }

    override fun playPrevious() {
        queueScope.launch {
            // At the first track the index is -1 and nothing is played.
            playingQueue?.getPreviousTrackIndex()?.takeIf { it != -1 }?.let { play(it) }
        }
    }

    override fun seekTo(millis: Long) {
        queueScope.launch {
            // These commands act on whichever player is now-playing when the coroutine runs, and
            // do nothing when there is none.
            this@MediaController.getCurrentMediaPlayer()?.seek(millis)
        }
    }

    override fun stop() {
        queueScope.launch {
            this@MediaController.getCurrentMediaPlayer()?.stop()
        }
    }

    override fun resume() {
        queueScope.launch {
            // The focus result is not checked; the player plays whether or not focus was granted.
            this@MediaController.getCurrentMediaPlayer()?.let { player ->
                requestAudioFocus(player = player)
                player.play()
            }
        }
    }

    override fun pause(isTransient: Boolean) {
        queueScope.launch {
            this@MediaController.getCurrentMediaPlayer()?.pause(isTransient)
        }
    }

    /**
     * Replays the now-playing index with the given provider; the choice is not recorded for later
     * plays, unlike switchProviderAt.
     */
    override fun switchPlayingProvider(providerId: ProviderId) {
        nowPlayingMedia.value?.let {
            play(
                atIndex = it.index,
                overriddenProviderId = providerId
            )
        }
    }

    /**
     * Only records the provider for the index; it takes effect the next time that index is played,
     * and a later call for the same index replaces it.
     */
    override fun switchProviderAt(
        index: Int,
        providerId: ProviderId
    ) {
        val track = playingQueue
            ?.info
            ?.getTrack(index)

        if (track == null) {
            Log.e(LOG_TAG, "No track found at index=$index; cannot switch to $providerId")
            return
        }

        requestedTrackProviderOverrides.append(index, providerId)
    }

    /**
     * Precedence is the explicit argument, then the per-index override, then the queue-wide
     * override. Example: after switchProviderAt(3, B), playing index 3 with a null
     * overriddenProviderId uses B, play(3, C) uses C, and index 4 gets mediaProviderIdOverride, or
     * null when that is unset.
     */
    private fun getRequestedProviderId(
        index: Int,
        overriddenProviderId: ProviderId?
    ): ProviderId? {
        return overriddenProviderId
            ?: requestedTrackProviderOverrides.get(index)
            ?: playingQueue?.info?.attributes?.mediaProviderIdOverride
    }

    /**
     * Drops the queue and queued jobs and releases focus; the state collector stops once the
     * orchestrator's release leaves no now-playing player.
     */
    fun clear() {
        orchestrator.clear()
        playingQueue = null
        queueJob.cancelChildren()
        if (hasAudioFocus) {
            audioManager.abandonAudioFocus(onAudioFocusChanged)
            hasAudioFocus = false
        }
    }

    companion object {
        const val LOG_TAG = "MediaController"
    }
}
