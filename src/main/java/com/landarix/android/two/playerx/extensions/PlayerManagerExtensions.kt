/*
 * Answers questions about a PlayerManager's queues, current player state and now-playing player,
 * and fetches required media providers from providerMapper. A staged queue can exist before
 * startedQueue, which marks playback mode. The provider getters throw instead of returning null.
 */
package com.landarix.android.two.playerx.extensions

import android.app.Activity

import com.landarix.android.two.playerx.spotify.SpotifyMediaProvider
import com.landarix.android.two.playerx.ui.getCurrentOrientation
import com.landarix.android.two.playerx.youtube.YoutubeMediaProvider
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState.Completed
import com.miderio.playerx.mediaplayer.MediaPlayerState.Error
import com.miderio.playerx.mediaplayer.MediaPlayerState.Loaded
import com.miderio.playerx.mediaplayer.MediaPlayerState.Loading
import com.miderio.playerx.mediaplayer.MediaPlayerState.Paused
import com.miderio.playerx.mediaplayer.MediaPlayerState.Playing
import com.miderio.playerx.mediaplayer.MediaPlayerState.Seek
import com.miderio.playerx.mediaplayer.MediaPlayerState.Stopped
import com.miderio.playerx.mediaplayer.MediaPlayerState.Uninitialized
import com.miderio.playerx.mediaplayer.MediaPlayerState.Unloaded
import com.miderio.playerx.youtube.YoutubeMediaPlayer
import com.miderio.playerx.youtube.YoutubePlayer

fun PlayerManager.hasControllableTracks(): Boolean = startedQueue != null || stagedQueue != null

/**
 * Needs the orientation string to equal "orientationLandscape" and the now-playing player to be a
 * YoutubePlayer; a null nowPlayingMedia value gives false.
 */
fun PlayerManager.isYoutubePlayerFullScreen(activity: Activity?): Boolean =
    getCurrentOrientation(activity) == "orientationLandscape" && nowPlayingMedia.value?.player is YoutubePlayer

fun PlayerManager.isYoutubePlaying() = nowPlayingMedia.value?.player is YoutubeMediaPlayer

val PlayerManager.isInPlaybackMode get() = startedQueue != null

/**
 * Paused, Stopped, Completed, Error, Unloaded and Uninitialized all count as inactive.
 */
val PlayerManager.isActivePlayback get() = currentPlayerState.let {
    it is Loading ||
    it is Loaded ||
    it is Playing ||
    it is Seek
}

val PlayerManager.isLoadingTrack: Boolean get() = currentPlayerState is Loading

/**
 * Maps each state to its coreTrack or null, then compares with track; Paused holding track gives
 * true, while Loading yields null and so false.
 */
fun PlayerManager.isTrackAtLeastLoaded(track: CoreTrack): Boolean =
    when (val state = currentPlayerState) {
        Uninitialized, is Unloaded, is Loading, is Error -> null
        is Loaded -> state.coreTrack
        is Playing -> state.coreTrack
        is Paused -> state.coreTrack
        is Seek -> state.coreTrack
        is Stopped -> state.coreTrack
        is Completed -> state.coreTrack
    } == track

fun PlayerManager.isStagedWithoutStarting(): Boolean = stagedQueue != null && startedQueue == null


fun PlayerManager.getDefaultMusicProvider(): MediaProvider =
    requireNotNull(providerMapper.getPlaybackMediaProvider(ProviderId.Youtube)) {
        "Hound app must have SpotifyMediaProvider"
    }

/**
 * The as? cast turns a provider of another type into null, so a wrong type throws
 * IllegalArgumentException like a missing one.
 */
fun PlayerManager.getSpotifyMediaProvider(): SpotifyMediaProvider =
    requireNotNull(providerMapper.getPlaybackMediaProvider(ProviderId.Spotify) as? SpotifyMediaProvider) {
        "Hound app must have SpotifyMediaProvider"
    }

fun PlayerManager.getYoutubeMediaProvider(): YoutubeMediaProvider =
    requireNotNull(providerMapper.getPlaybackMediaProvider(ProviderId.Youtube) as? YoutubeMediaProvider) {
        "Hound app must have YoutubeMediaProvider"
    }
