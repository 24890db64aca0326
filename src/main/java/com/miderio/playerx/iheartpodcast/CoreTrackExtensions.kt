/*
 * A track counts as a podcast episode only when IHeartRadio_Podcast is its sole playback provider;
 * having no provider or several gives false.
 */
package com.miderio.playerx.iheartpodcast

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId

fun CoreTrack.isPodcastEpisode(): Boolean {
	return this.providersAvailableForPlayback.singleOrNull() == ProviderId.IHeartRadio_Podcast
}
