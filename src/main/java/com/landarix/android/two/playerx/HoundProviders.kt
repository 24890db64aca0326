/*
 * Groups ProviderId values into sets by content kind; Youtube appears in both the music and video
 * sets, so they overlap.
 */
package com.landarix.android.two.playerx

import com.miderio.playerx.definitions.provider.ProviderId.*

val musicProviders = setOf(Spotify, Youtube, MideRio)
val newsProviders = setOf(Npr)
val videoProviders = setOf(Youtube)
val iHeartRadioProviders = setOf(IHeartRadio_HLS, IHeartRadio_PLS, IHeartRadio_Shoutcast)
val podcastProviders = setOf(IHeartRadio_Podcast)

/**
 * Audacy Radio
 */
val audacyRadioProviders = setOf(AudacyRadio)
