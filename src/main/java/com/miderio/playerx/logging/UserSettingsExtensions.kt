package com.miderio.playerx.logging

import com.miderio.playerx.platform.UserSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns the Track ID of the last song played, if a song has been played.
 * Otherwise, returns null.
 */
val UserSettings.lastSongPlayedTrackId: String?
	get() = getString(R.string.pref_last_song_played_track_id, null)

/**
 * Returns the number of times a user has played a snippet.
 */
val UserSettings.previewPlays: Int
	get() = getInt(R.string.pref_preview_uses, 0)

/**
 * Returns the number of times a user has played a Spotify track.
 */
val UserSettings.spotifyPlays: Int
	get() = getInt(R.string.pref_spotify_uses, 0)

/**
 * Returns the total number of times a user has played a snippet,
 * played a YouTube video, or played a Spotify track.
 */
val UserSettings.totalPlays: Int
	get() {
		// Each missing preference counts as 0, so a new user totals 0.
		return getInt(R.string.pref_preview_uses, 0) +
											 getInt(R.string.pref_youtube_uses, 0) +
											 getInt(R.string.pref_spotify_uses, 0)
	}

/**
 * Returns the date the last stream was played.
 */
val UserSettings.trackLastPlayedTimestamp: String?
	get() = getString(R.string.pref_playback_used_timestamp, null)

/**
 * Returns the number of times a user has played a YouTube video.
 */
val UserSettings.youTubePlays: Int
	get() = getInt(R.string.pref_youtube_uses, 0)

/**
 * Increments the number of times the user has played a snippet.
 */
fun UserSettings.incrementPreviewPlays() {
	// Read-then-write is not atomic; two concurrent increments can lose one count.
	val currentPreviewPlays = previewPlays
	putInt(R.string.pref_preview_uses, currentPreviewPlays + 1)
}

/**
 * Increments the number of times the user has played a Spotify track.
 */
fun UserSettings.incrementSpotifyPlays() {
	val currentSpotifyPlays = spotifyPlays
	putInt(R.string.pref_spotify_uses, currentSpotifyPlays + 1)
}

/**
 * Increments the number of times the user has played a YouTube video.
 */
fun UserSettings.incrementYouTubePlays() {
	val currentYouTubePlays = youTubePlays
	putInt(R.string.pref_youtube_uses, currentYouTubePlays + 1)
}

/**
 * Sets the date the user last played a track.
 */
fun UserSettings.setTrackLastPlayedTimestamp() {
	// Date only, US locale, for example "03/07/2024"; plays on the same day store the same value.
	val date = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date())
	putString(R.string.pref_playback_used_timestamp, date)
}

/**
 * Sets the track ID of the user's last-played track.
 */
fun UserSettings.setLastSongPlayedTrackId(trackId: String?) {
	// A null trackId is passed straight to putString.
	putString(R.string.pref_last_song_played_track_id, trackId)
}
