/*
 * Resolves lyrics for a track by finding the matching track object the player already holds and
 * returning it as PlayerLyrics. It checks the now-playing media, then the started queue, then the
 * staged queue, and stops at the first match. A MusicTrack that is not yet augmented goes through
 * its augmentor before it is returned.
 */
package com.landarix.android.two.playerx.ui.full.lyrics

import com.landarix.android.two.playerx.music.MusicTrack
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.timedlyrics.framework.LyricsSearcher
import com.miderio.playerx.timedlyrics.model.PlayerLyrics

internal class LyricsPanelLyricsSearcher(
    private val playerManager: PlayerManager
) : LyricsSearcher {

    override suspend fun search(track: CoreTrack): PlayerLyrics? {
        val trackId = track.trackId

        // First search the in-use media.
        var foundTrack = playerManager.nowPlayingMedia.value
            ?.track
            ?.takeIf { it.trackId == trackId }

        // Then search already loaded queues.
        if (foundTrack == null) {
            // Reached only when nothing is playing or the playing track has a different id.
            foundTrack = playerManager.startedQueue?.info?.getTrack(trackId)
        }
        if (foundTrack == null) {
            foundTrack = playerManager.stagedQueue?.info?.getTrack(trackId)
        }

        // A track found in none of the three sources yields null rather than an exception.
        if (foundTrack == null) {
            devLog.logW("Failed to find lyrics. $trackId is not loaded in player queue.")
            return null
        }

        var musicTrack = foundTrack as? MusicTrack
        // Tracks that are not MusicTrack skip augmentation and end in the null branch below.
        if (musicTrack != null && !musicTrack.augmentationComplete) {
            val augmentor = playerManager.augmentorMapper.getAugmentor(musicTrack)
            // The augmented result replaces the original; the cast throws unless the augmentor
            // returns a MusicTrack or null.
            musicTrack = augmentor?.augment(musicTrack) as MusicTrack?
        }
        return if (musicTrack != null) {
            devLog.logD("Finished finding lyrics for $trackId.")
            musicTrack
        } else {
            devLog.logW("Failed to find lyrics. $trackId is not a music track.")
            null
        }
    }

    companion object {
        private val devLog = DevLog(LyricsPanelLyricsSearcher::class.java.simpleName)
    }
}
