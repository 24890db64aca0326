/*
 * Derives what the now-playing UI shows and how the media is classified, from its track, player,
 * provider and dynamicDisplayData. Title, subtitle and artwork prefer dynamicDisplayData values
 * and fall back to the track helpers.
 */
package com.landarix.android.two.playerx.extensions

import android.text.SpannableString

import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.playback.ProviderMapper
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.youtube.YoutubeMediaPlayer

/**
 * Throws IllegalStateException when ProviderMapper has no ProviderId for this provider.
 */
fun NowPlayingMedia.getProviderId(): ProviderId =
    checkNotNull(ProviderMapper.getProviderIdFor(provider)) {
        "Unable to find a ProviderId for now playing track"
    }

fun NowPlayingMedia.isPlayingIHeartRadio(): Boolean = track is IHeartLiveRadioTrack


/**
 * Needs both a video-type track and a YoutubeMediaPlayer; a music video on another player gives
 * false.
 */
fun NowPlayingMedia.isPlayingVideo(): Boolean =
    (track.isVideoTrack || track.isMusicVideoTrack) && player is YoutubeMediaPlayer

fun NowPlayingMedia.originatedFrom(lineup: PlayedLineup) = lineupIdentifier == lineup.lineupIdentifier


fun NowPlayingMedia.getEvaluatedTitle() =
    dynamicDisplayData?.title ?: track.trackName

/**
 * toString flattens the artist span to plain text, dropping any spans.
 */
fun NowPlayingMedia.getEvaluatedSubTitle() =
    dynamicDisplayData?.subTitle ?: track.getArtistNameSpan().toString()


fun NowPlayingMedia.getEvaluatedSubTitleSpan() =
    dynamicDisplayData?.subTitle?.let { SpannableString(it) } ?: track.getArtistNameSpan()

fun NowPlayingMedia.getEvaluatedArtworkUrl() =
    dynamicDisplayData?.imageUrl ?: track.evaluatedImageUrl(player)
