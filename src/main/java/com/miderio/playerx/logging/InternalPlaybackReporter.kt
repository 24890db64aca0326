/*
 * Listens to media player state changes and reports when a track starts and finishes to the
 * platform logger. It also bumps an analytics profile counter and stored lifetime play statistics.
 * It registers itself with the player state adapter as soon as it is constructed. Two flags keep
 * each report to one per loaded track. Both reports need now-playing media, a started queue and a
 * mapped provider id, and throw if any is missing.
 */
package com.miderio.playerx.logging

import android.util.Log
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.playback.MediaPlayerStateListener
import com.miderio.playerx.playback.ProviderMapper
import com.miderio.playerx.timedlyrics.model.PlayerLyrics

class InternalPlaybackReporter(val playerManager: PlayerManager, val playerLogger: PlayerLogger) :
	MediaPlayerStateListener {

	companion object {
		const val LOG_TAG = "InternalPlaybackReporter"

		/**
		 * MideRio uses the track's own id; any other provider uses the matching record id, or
		 * null when no record or record list exists.
		 */
		fun getIdForLogging(track: CoreTrack, id: ProviderId): String? {
			return when (id) {
				ProviderId.MideRio -> {
					track.trackId
				}

				else -> {
					track.mediaProviderRecords?.find { record ->
						record.providerId == id
					}?.recordId
				}
			}
		}
	}

	/**
	 * Read once at construction and reused for every play.
	 */
	private val userSettings = playerManager.platformConfig.userSettings

	init {
		Log.d(LOG_TAG, "Listening to MediaPlayerState changes")
		// Registration happens inside the constructor, so callbacks can arrive as soon as the
		// object exists.
		playerManager.playerStateAdapter.addListener(this)
	}

	/**
	 * Set after trackEnded is sent and cleared only by onUnload, so reloading a track without
	 * unloading it does not report completion again.
	 */
	private var completeReported = false
	/**
	 * Cleared by both onLoaded and onUnload, so each newly loaded track reports playing once.
	 */
	private var playReported = false

	override fun onPlaying(coreTrack: CoreTrack) {
		// only send the playing event once
		if (playReported) {
			return
		}

		// A throw here leaves playReported false, so the next onPlaying tries the whole report
		// again.
		val nowPlayingMedia = playerManager.nowPlayingMedia.value
			?: throw IllegalArgumentException("NowPlayingMedia is null while playing!!")
		val queue = playerManager.startedQueue?.info
			?: throw IllegalArgumentException("QueueInfo is null while playing!!")
		val providerId = ProviderMapper.getProviderIdFor(nowPlayingMedia.provider)
			?: throw IllegalArgumentException("ProviderId is null while playing!!")
		val dmpId = providerId.logName
		// The profile attribute is keyed by the provider's log name and grows by one per reported
		// play.
		playerLogger.analytics?.localyticsIncrementProfileAttribute(dmpId, 1)

		val currentScreenName = playerLogger.currentScreenName
		val currentScreenInfo = playerLogger.currentScreenInfo
		val logger = playerLogger.usePlatformLogger()
		// The current screen name fills two argument slots. The last argument classifies lyrics
		// for this provider.
		logger?.PlatformEvent?.trackPlayed(
			coreTrack.trackId, getIdForLogging(coreTrack, providerId), coreTrack.trackName,
			nowPlayingMedia.index.toString(),
			dmpId,
			currentScreenName, currentScreenName,
			currentScreenInfo?.contentType,
			currentScreenInfo?.subContentType, queue.getLoggingName(),
			if (coreTrack is PlayerLyrics) {
				// Live offsets count only when they belong to the provider now playing.
				val hasLiveLyrics = coreTrack.providerLiveLyricsOffsets.any { offset ->
					offset.providerId == providerId
				}
				val hasStaticLyrics = coreTrack.alignedLyrics?.lyrics?.isNotEmpty() == true
				// Live offsets with non-empty aligned lyrics give "liveLyrics". Live offsets
				// without aligned lyrics give "staticLyrics" if staticLyrics is set, else
				// "noLyrics".
				if (hasLiveLyrics && hasStaticLyrics) {
					"liveLyrics"
				} else if (coreTrack.staticLyrics != null || hasStaticLyrics) {
					"staticLyrics"
				} else {
					"noLyrics"
				}
			} else {
				"noLyrics"
			}
		)

		// update lifetime stats
		when (providerId) {
			// MideRio plays are counted as preview plays.
			ProviderId.MideRio -> {
				userSettings.incrementPreviewPlays()
			}

			ProviderId.Youtube -> {
				userSettings.incrementYouTubePlays()
			}

			ProviderId.Spotify -> {
				userSettings.incrementSpotifyPlays()
			}

			else -> {
				// Other providers are only logged and keep no counter.
				Log.d(LOG_TAG, "No music logging needed for $providerId")
			}
		}

		userSettings.setTrackLastPlayedTimestamp()
		userSettings.setLastSongPlayedTrackId(coreTrack.trackId)
		// Set last, so a throw anywhere above allows a retry.
		playReported = true
	}

	override fun onUnload(coreTrack: CoreTrack) {
		playReported = false
		completeReported = false
	}

	override fun onCompleted(coreTrack: CoreTrack) {
		if (completeReported) {
			return
		}

		val nowPlayingMedia = playerManager.nowPlayingMedia.value
			?: throw IllegalArgumentException("NowPlayingMedia is null when completed!!")
		val queue = playerManager.startedQueue?.info
			?: throw IllegalArgumentException("QueueInfo is null when completed!!")
		val providerId = ProviderMapper.getProviderIdFor(nowPlayingMedia.provider)
			?: throw IllegalArgumentException("ProviderId is null when completed!!")

		// An empty HostScreenInfo means completion always logs null content types, unlike
		// onPlaying.
		val currentScreenInfo = HostScreenInfo()
		val currentContentType = currentScreenInfo.contentType
		val currentSubContentType = currentScreenInfo.subContentType

		val logger = playerLogger.usePlatformLogger()
		logger?.PlatformEvent?.trackEnded(
			coreTrack.trackId, getIdForLogging(coreTrack, providerId), coreTrack.trackName,
			nowPlayingMedia.index.toString(),
			providerId.logName,
			playerLogger.currentScreenName,
			playerLogger.currentScreenName,
			currentContentType,
			currentSubContentType,
			queue.getLoggingName()
		)

		completeReported = true
	}

	override fun onLoaded(coreTrack: CoreTrack) {
		// Only the play flag resets, so completion stays suppressed until onUnload.
		playReported = false
	}

}
