/*
 * Supplies the episode and podcast identifiers and a payload string used for reporting.
 */
package com.miderio.playerx.iheartpodcast.reporter

interface PodcastTrackingInfo {

	val episodeId: String

	val podcastId: String

	val reportPayload: String

}
