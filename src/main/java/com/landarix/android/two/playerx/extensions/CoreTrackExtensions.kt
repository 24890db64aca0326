/*
 * Classifies a CoreTrack by its concrete subtype or by the providers it defines, and derives
 * display text, artwork and a playback provider from it. Music tracks take the preferred music
 * provider stored in PlatformConfig.
 */
package com.landarix.android.two.playerx.extensions

import android.text.Spannable
import android.text.SpannableString

import com.landarix.android.two.playerx.podcastProviders
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.playerx.npr.NprTrack
import com.landarix.android.two.playerx.radio.iheart.AudacyTrack
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.playerx.radio.iheart.preferredMediaProviderRecord
import com.landarix.android.two.playerx.radio.iheart.RadioTrack
import com.landarix.android.two.playerx.ui.computeArtistList
import com.landarix.android.two.playerx.video.VideoTrack
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.youtube.YoutubePlayer

val CoreTrack.isMusicTrack: Boolean get() = this is MusicTrack

val CoreTrack.isVideoTrack: Boolean get() = this is VideoTrack

/**
 * True only for a MusicTrack whose definedProviders include Youtube; a VideoTrack never counts
 * here.
 */
val CoreTrack.isMusicVideoTrack: Boolean
    get() = this is MusicTrack && definedProviders.contains(ProviderId.Youtube)

val CoreTrack.isNprTrack: Boolean get() = this is NprTrack

val CoreTrack.isRadioTrack: Boolean get() = this is RadioTrack

val CoreTrack.isAudacyRadioTrack: Boolean get() = this is AudacyTrack

/**
 * Checks providers, not subtype: true when any of podcastProviders is among definedProviders, so a
 * track of any subtype can qualify.
 */
val CoreTrack.isPodcastTrack: Boolean get() = podcastProviders.intersect(definedProviders).any()

/**
 * A null artistName gives an empty span rather than null, so callers can always call toString on
 * the result.
 */
fun CoreTrack.getArtistNameSpan(): Spannable = when (this) {
    is MusicTrack -> computeArtistList()
    else -> artistName?.let { SpannableString(it) } ?: SpannableString("")
}

/**
 * A YoutubePlayer always gets null even when imageUrl is set; any other player, including null,
 * gets imageUrl unchanged.
 */
fun CoreTrack.evaluatedImageUrl(player: MediaPlayer?): String? =
    imageUrl?.let {
        when (player) {
            is YoutubePlayer -> null
            else -> it
        }
    }

/**
 * Live radio falls back to IHeartRadio_HLS when the station has no preferred media provider
 * record; unlisted track types go to MideRio.
 */
fun CoreTrack.expectedPlaybackProviderId(
    platformConfig: PlatformConfig
): ProviderId = when (this) {
    is MusicTrack -> platformConfig.getPreferredMusicProviderId()
    is IHeartLiveRadioTrack -> station.preferredMediaProviderRecord()?.providerId ?: ProviderId.IHeartRadio_HLS
    is NprTrack -> ProviderId.Npr
    is VideoTrack -> ProviderId.Youtube
    else -> ProviderId.MideRio
}
