/*
 * Coordinates which media player handles a track: it picks a provider from the platform's priority
 * list, swaps or reuses players, and publishes the current state through nowPlaying. Callers load
 * a track with loadIntoPlayer, report player failures with onMediaPlayerError so the next lookup
 * for that track skips the failing provider, and end playback with unloadTrack, releasePlayer or
 * clear. Augmentation either runs inline before loading, when playback needs it, or runs in the
 * background and is merged into nowPlaying later if the same trackId is still playing. Provider
 * exclusions and nowPlaying are shared mutable state that all of these paths read and reset.
 */
package com.miderio.playerx.playback

import android.util.Log
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.ListeningSession
import com.miderio.playerx.augmentation.AugmentationScheduler
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.augmentation.AugmentorMapper
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.definitions.provider.VideoMediaProvider
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.platform.PlatformSettings
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class PlaybackOrchestrator(private val platformSettings: PlatformSettings) :
    CoroutineScope {

    companion object {
        private val LOG_TAG: String = PlaybackOrchestrator::class.java.simpleName

        private val devLog = DevLog(LOG_TAG)
    }

    /**
     * Holds exclusions for one track at a time, keyed by that track's trackId. Any lookup for a
     * different track clears it.
     */
    private var trackProviderExclusions: Pair<CoreTrack, List<ProviderId>>? = null

    /**
     * Null means nothing is loaded. Every other method reads this value to find the current
     * provider, player, track and lineup index.
     */
    internal val nowPlaying = MutableStateFlow<NowPlayingMedia?>(null)

    /**
     * Kept apart from the class's own context, so cancelChildren stops only the dynamic-content
     * collectors started in loadIntoPlayer and leaves work started through launch running.
     */
    private val trackJob = SupervisorJob()
    private val trackScope = CoroutineScope(trackJob + Dispatchers.Default)

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Default

    fun augmentEagerly(
        source: CoreTrack,
        augmentationScheduler: AugmentationScheduler,
        onAugmented: (augmentedTrack: CoreTrack) -> Unit
    ) {
        devLog.logD("Augmenting eagerly")
        // The callback first hands the result to the caller, then merges it into nowPlaying, which
        // only happens if that track is still the one playing.
        augmentationScheduler.augmentAsync(source, onAugmentationEnd = { augmentedTrack ->
            onAugmented(augmentedTrack)
            updateNowPlayingWithAugmentation(augmentedTrack)
        })
    }

    /**
     * Returns the track to load. It is augmented inline only when playback depends on it;
     * otherwise augmentation is scheduled and the unchanged source comes back at once. A
     * ProviderSkippedException from the provider lookup propagates to the caller.
     */
    suspend fun augmentForPlayback(
        source: CoreTrack,
        requestedProviderId: ProviderId?,
        augmentationScheduler: AugmentationScheduler,
        onAugmented: (augmentedTrack: CoreTrack) -> Unit
    ): CoreTrack {

        if (source.shouldNotAugment) {
            return source
        }

        val shouldAugmentForPlayback =
            augmentationRequiredForPlayback(source, requestedProviderId)

        return if (shouldAugmentForPlayback) {
            val provider = AugmentorMapper.getAugmentor(source)
            // If no augmentor matches, or augment yields null, the unaugmented source is returned
            // and onAugmented is not called.
            provider?.augment(source)?.also { augmentedTrack ->
                onAugmented(augmentedTrack)
            } ?: source
        } else {
            augmentationScheduler.augmentAsync(source, onAugmentationEnd = { augmentedTrack ->
                onAugmented(augmentedTrack)
                updateNowPlayingWithAugmentation(augmentedTrack)
            })
            source
        }
    }

    // Get rid of outdated/not pertinent info
    fun clear() {
        // This runs on the orchestrator's own scope, so a later loadIntoPlayer or unloadTrack
        // cannot cancel it before the player is released.
        launch {
            releasePlayer()
        }
    }

    // The provider lookup runs in every case, so both sides are always evaluated
    private suspend fun augmentationRequiredForPlayback(
        track: CoreTrack,
        id: ProviderId?
    ) =
        (!track.augmentationComplete && track.augmentationType == AugmentationType.RequiredForPlayback) or
            (getMatchedProviderId(track, id) == null)

    /**
     * Example: priority list [A, B, C] with exclusions [B] for this track gives [A, C] to the
     * picker, with order kept. With exclusions [A, B, C], or an empty priority list, it throws.
     */
    private suspend fun getMatchedProviderId(
        track: CoreTrack,
        id: ProviderId?
    ): ProviderId? {
        // Always start with the current track and have only
        // track specific exclusions apply to it
        val currentTrackExclusions = if (track.trackId
            == trackProviderExclusions?.first?.trackId
        ) {
            trackProviderExclusions?.second ?: emptyList()
        } else {
            // Starting a lookup for another track drops the previous track's exclusions.
            trackProviderExclusions = null
            emptyList()
        }

        // Get providers in priority order, then drop the excluded ones
        val providerIdList: List<ProviderId> =
            platformSettings.getPriorityList(track, id)

        if (currentTrackExclusions.containsAll(providerIdList)) {
            throw ProviderSkippedException()
        }

        val preferredPlaybackProviders = providerIdList.minus(currentTrackExclusions.toSet())
        return ProviderMapper.pickPlaybackProviderId(preferredPlaybackProviders)
    }

    suspend fun loadIntoPlayer(
        track: CoreTrack,
        trackIndex: Int,
        lineupIdentifier: Int,
        requestedProviderId: ProviderId?,
        playOnLoad: Boolean
    ): MediaPlayer {

        // Stops the previous player's collector first, so its late updates cannot overwrite the
        // nowPlaying built below.
        trackJob.cancelChildren()

        val newId = getMatchedProviderId(track, requestedProviderId)
            ?: error("Unable to use requested ProviderId: $requestedProviderId")

        val nextPlaybackMediaProvider = ProviderMapper.getPlaybackMediaProvider(newId)
            ?: error("Unable to find playback MediaProvider")

        val nextMediaPlayer = nextPlaybackMediaProvider.mediaPlayer
            ?: error("Unable to find playback MediaPlayer")

        val current = nowPlaying.value
        val currentPlayable = current?.track
        val currentProvider = current?.provider
        val currentPlayer = currentProvider?.mediaPlayer

        // The old track is unloaded only when a different track is coming in. Reloading the same
        // track skips this step.
        if (current != null &&
            currentPlayable != null &&
            currentPlayable != track
        ) {
            current.player.unload(currentPlayable)
        }

        // When the player changes, a video provider has its player detached instead of released.
        if (current != null &&
            currentPlayer != null &&
            currentPlayer != nextMediaPlayer
        ) {
            if (currentProvider is VideoMediaProvider) {
                currentProvider.detachPlayer()
            } else {
                current.player.release()
            }
        }

        (current?.copy(
            provider = nextPlaybackMediaProvider,
            player = nextMediaPlayer,
            track = track,
            index = trackIndex
        ) ?: NowPlayingMedia(
            ListeningSession.uuid,
            nextPlaybackMediaProvider,
            nextMediaPlayer,
            track,
            trackIndex,
            lineupIdentifier
        ))
            .also { np -> nowPlaying.value = np }

        // Have NowPlaying reflect and update on dynamic content updates
        trackScope.launch {
            // Each dynamic update copies the latest nowPlaying, so a later augmentation written
            // to nowPlaying is kept by the next dynamic update from this player.
            val currentlyPlaying = nowPlaying.value ?: return@launch
            nextMediaPlayer.dynamicContentFlow.collect { newData ->
                val newNowPlaying = (nowPlaying.value ?: currentlyPlaying).copy(
                    dynamicDisplayData = newData
                )
                nowPlaying.value = newNowPlaying
            }
        }

        // Players are created lazily, so initialization has to come before load.
        if (!nextMediaPlayer.isInitialized) {
            nextPlaybackMediaProvider.initializePlayer()
        }

        nextMediaPlayer.load(track, newId, playOnLoad)

        return nextMediaPlayer
    }

    /**
     * Later calls to getMatchedProviderId for this trackId remove the failing provider from the
     * candidate list, until a lookup for another track resets the exclusions.
     */
    fun onMediaPlayerError(track: CoreTrack, errorProviderId: ProviderId) {
        // Add provider to the exclusion list for ONLY this track
        val appendedExclusions = trackProviderExclusions?.second
            ?.plus(errorProviderId)
            ?: listOf(errorProviderId)
        trackProviderExclusions = track.to(appendedExclusions)
    }

    suspend fun releasePlayer() {
        val playing = nowPlaying.value
        if (playing == null) {
            nowPlaying.value = null
            trackProviderExclusions = null
            return
        }

        // A video provider is detached before the player is unloaded and released.
        if (playing.provider is VideoMediaProvider) {
            playing.provider.detachPlayer()
        }
        playing.player.unload(playing.track)
        playing.player.release()

        // Clearing the exclusions here lets the next load of any track try every provider again.
        nowPlaying.value = null
        trackProviderExclusions = null
    }

    /**
     * Leaves the player allocated and nowPlaying set. Only the loaded track and the
     * dynamic-content collectors are stopped.
     */
    suspend fun unloadTrack() {
        nowPlaying.value?.let { playing -> playing.player.unload(playing.track) }
        trackJob.cancelChildren()
    }

    /**
     * Example: with np.index 2, the list must hold at least three tracks, and the third must share
     * the playing trackId. A shorter list or a different id only logs an error.
     */
    fun updateNowPlayingWithAugmentation(augmentedTracks: List<CoreTrack>) {
        nowPlaying.value?.let { np ->
            val augmentedTrack = augmentedTracks.getOrNull(np.index)
            if (augmentedTrack == null || augmentedTrack.trackId != np.track.trackId) {
                Log.e(LOG_TAG, "Augmented track from lineup does not match what's playing")
            } else {
                updateNowPlayingWithAugmentation(augmentedTrack)
            }
        }
    }

    /**
     * Uses a trackId match rather than object equality, so a new augmented instance of the playing
     * track still replaces it. The player is notified after nowPlaying is updated.
     */
    private fun updateNowPlayingWithAugmentation(
        augmentedTrack: CoreTrack
    ) {
        val current = nowPlaying.value
        if (current?.track?.trackId == augmentedTrack.trackId) {
            devLog.logD("Setting now playing to augmented")
            nowPlaying.value = current.copy(track = augmentedTrack)
            current.player.onLoadedTrackIsAugmented(augmentedTrack)
        }
    }
}
