/*
 * Listens to an ExoPlayer and, on each timeline change, reads the media playlist of the current
 * HLS manifest. It turns the playlist's tags into an ordered list of metadata entries and posts
 * one main-thread update per entry, each delayed by the summed durations of the entries before it,
 * so the LiveData follows the station as time passes. Every new schedule clears the pending one
 * first, and so does an idle player, so only the latest playlist's updates run. All updates run on
 * the main looper, where LiveData.value may be set.
 */
package com.miderio.playercore.mediaprovider.iheartradio.hls

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playerx.iheartliveradio.LiveRadioMetadata
import java.util.concurrent.TimeUnit

/**
 * Reads the song tags of an iHeart HLS playlist and posts, at the time each song starts, what the
 * station plays to [currentlyPlayingLd] (null during ads or other spots).
 */
class IHeartRadioHlsStateTracker : Player.Listener {

    /**
     * Written only by update on the main thread, and only when the value changes.
     */
    val currentlyPlayingLd = MutableLiveData<DynamicDisplayData>()

    /**
     * Holds every pending update; its queue is cleared as a whole, so anything else posted here
     * would be dropped along with them.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onEvents(player: Player, events: Player.Events) {
        if (player.playbackState == Player.STATE_IDLE) {
            // Stopped or failed: no update scheduled for the stream may show after it.
            handler.removeCallbacksAndMessages(null)
        }
        // Only a timeline change brings a new playlist; other events stop here after the idle
        // check.
        if (!events.contains(Player.EVENT_TIMELINE_CHANGED)) {
            return
        }
        // With no manifest or a non-HLS one, the current schedule is left as it is.
        val playlist = (player.currentManifest as? HlsManifest)?.mediaPlaylist ?: return
        scheduleUpdates(getOrderedMetadataTags(playlist))
    }

    /**
     * Walks the tags in playlist order and tracks the target duration in force at each point.
     * Every tag is passed to LiveRadioMetadata.fromHls with that duration, and tags for which it
     * returns null are skipped. For example, after "#EXT-X-TARGETDURATION:10" every later tag gets
     * 10000 ms.
     */
    private fun getOrderedMetadataTags(playlist: HlsMediaPlaylist): List<LiveRadioMetadata> {
        val tags = mutableListOf<LiveRadioMetadata>()
        // Tags before any EXT-X-TARGETDURATION get 11 s; later ones the last duration seen.
        var targetDurationMs = TimeUnit.SECONDS.toMillis(11)
        playlist.tags.forEach { rawTag ->
            if (rawTag.contains("EXT-X-TARGETDURATION")) {
                // Only a tag that splits into exactly two parts updates the duration; a value that
                // contains another colon leaves the previous one.
                rawTag.split(":").takeIf { it.size == 2 }?.let {
                    targetDurationMs = TimeUnit.SECONDS.toMillis(it[1].trim().toLong())
                }
            }
            LiveRadioMetadata.fromHls(rawTag, targetDurationMs)?.let { tags.add(it) }
        }
        return tags
    }

    /** The first tag applies now, each later one after the durations before it. */
    private fun scheduleUpdates(tags: List<LiveRadioMetadata>) {
        // Cancels the old schedule so the new playlist replaces it rather than interleaving with
        // it.
        handler.removeCallbacksAndMessages(null)
        var delayMs = 0L
        tags.forEachIndexed { index, metadata ->
            if (index > 0) {
                // With durations of 30000, 180000 and 15000 ms, the three updates are posted at 0,
                // 30000 and 210000 ms.
                delayMs += tags[index - 1].durationMs
            }
            // Delays count from this call, which is the moment the timeline changed.
            handler.postDelayed({ update(metadata) }, delayMs)
        }
    }

    /**
     * Builds display data only for a TrackData entry that has a title while the queue has a
     * current track. Every other case yields null, which clears the display.
     */
    private fun update(metadata: LiveRadioMetadata) {
        val sourceTrack = PlayerMgr.getPlayingQueue()?.current
        val displayData = if (metadata is LiveRadioMetadata.TrackData && sourceTrack != null) {
            metadata.title?.let { DynamicDisplayData(sourceTrack, it, metadata.artist, metadata.amgArtworkURL) }
        } else {
            null
        }
        // The comparison uses equals, so an equal value notifies no observers.
        if (currentlyPlayingLd.value != displayData) {
            currentlyPlayingLd.value = displayData
        }
    }
}
