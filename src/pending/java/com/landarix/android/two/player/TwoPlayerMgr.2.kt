package com.landarix.android.two.player

import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.MediaProvider
import com.miderio.playercore.mediaprovider.androidmediaplayer.AndroidMediaProviderDescriptor
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.serviceapi.model.Track

/**
 * An explicitly set current descriptor wins. Otherwise a radio track in the queue picks its own
 * provider, and anything else falls back to the configured preferred provider. The result is null
 * when no provider is found.
 */
fun TwoPlayerMgr.getActiveMediaProviderDescriptor(): MediaProviderDescriptor? =
    currentMediaProviderDescriptor ?: run {
        val currentTrack = PlayerMgr.getPlayingQueue()?.initializedTrack
        when {
            (currentTrack != null && currentTrack.isRadioType()) ->
                getPlaybackMediaProviderFor(currentTrack)
            else -> mediaProviderHost.getMediaProvider(PlatformConfig.getInstance().preferredMediaProvider)
        }?.descriptor
    }

/**
 * Unlike getActiveMediaProviderDescriptor, this never returns null. If the preferred provider is
 * not registered, it falls back to a new Android media player descriptor.
 */
fun TwoPlayerMgr.getPlaybackPreferredMediaProviderDescriptor(): MediaProviderDescriptor {
    val config = PlatformConfig.getInstance()
    return mediaProviderHost.getMediaProvider(config.preferredMediaProvider)?.descriptor
        ?: AndroidMediaProviderDescriptor(HoundApplication.graph.context)
}

/**
 * Walks the host's priority list in order and returns the first provider that is logged in, has a
 * player available, and either knows a track id for this source or is the track's own music
 * source. If none qualifies, the configured preferred provider is used, which may still be null.
 */
fun TwoPlayerMgr.getPlaybackMediaProviderFor(
    track: Track,
    preferredMusicSourceId: String? = null
): MediaProvider? =
    mediaProviderHost.getPriorityList(track, preferredMusicSourceId)
        .let { ids ->
            ids.firstNotNullOfOrNull { id ->
                mediaProviderHost.getMediaProvider(id).takeIf { mp ->
                    mp != null && mp.isLoggedIn && mp.isPlayerAvailable && (track.getMusicSourceTrackId(
                        id
                    ) != null || (track.musicSourceId == id))
                }
            }
        } ?: PlatformConfig.getInstance()
        ?.preferredMediaProvider
        ?.let { preferredMediaProviderId ->
            mediaProviderHost.getMediaProvider(preferredMediaProviderId)
        }

/**
 * Radio sources are matched by exact music source id. Every iHeartRadio id here must also appear
 * in isIHeartRadioType.
 */
fun Track.isRadioType() = when (musicSourceId) {
    "stream_audio_audacy_mp3",
    "iheartradio_shoutcast",
    "iheartradio_hls",
    "iheartradio_pls" -> true
    else -> false
}

/**
 * A strict subset of isRadioType.
 */
fun Track.isIHeartRadioType() = when (musicSourceId) {
    "iheartradio_shoutcast",
    "iheartradio_hls",
    "iheartradio_pls" -> true
    else -> false
}
