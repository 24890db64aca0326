package com.miderio.playerx.iheartliveradio.hls

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.iheartliveradio.LiveRadioMetadata
import com.miderio.playerx.iheartliveradio.createDynamicDisplayData
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.mediaplayer.exoplayer.ExoStateTracker
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IHeartRadioHlsStateTracker(
        exoPlayerScope : CoroutineScope,
        playerStateFlow : MutableSharedFlow<MediaPlayerState>,
        private val manifestProvider : () -> HlsManifest?
) : ExoStateTracker(exoPlayerScope, playerStateFlow) {
    companion object {
        private val devLog = DevLog("IHeartRadioHlsStateTracker")
    }

    private var scheduledNotifications : Job = Job()

    internal var displayDataFlow =  MutableStateFlow<DynamicDisplayData?>(null)

    private fun getOrderedMetadataTags(playlist: HlsMediaPlaylist): List<LiveRadioMetadata> {
        val metadataTags = mutableListOf<LiveRadioMetadata>()
        // Tags that come before any EXT-X-TARGETDURATION tag are given this 11-second default.
        // Each tag after it uses the most recent target duration seen.
        var targetDurationMs = TimeUnit.SECONDS.toMillis(11)
        playlist.tags.forEach { rawTag ->
            if (rawTag.contains("EXT-X-TARGETDURATION")) {
                // A tag that does not split into exactly a name and a value leaves the previous
                // duration in place.
                rawTag.split(":").let {
                    // make sure that there is "EXT-X-TARGETDURATION" and value
                    if (it.size == 2) {
                        // value of "EXT-X-TARGETDURATION" presented in seconds, convert to milliseconds
                        targetDurationMs = TimeUnit.SECONDS.toMillis(it[1].toLong())
                    }
                }
            }

            // Tags that fromHls cannot map are dropped. The rest keep their playlist order, which
            // the scheduling below relies on.
            LiveRadioMetadata.fromHls(rawTag, targetDurationMs)?.let { metadata ->
                metadataTags.add(metadata)
            }
        }
        return metadataTags
    }

    // We schedule update if current timeline has audio metadata
    // Cancel any scheduled notifications flows if timeline exists but doesn't have audio metadata
    override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // If there is no manifest or no media playlist, nothing happens here and any schedule
        // already running carries on.
        manifestProvider()?.mediaPlaylist?.let { mediaPlaylist ->
            // launch coroutine to process metadata tags off the main thread
            exoPlayerScope.launch(Dispatchers.Default) {
                devLog.logD("Process HLS MediaPlaylist metadata info")
                val metadataList = getOrderedMetadataTags(mediaPlaylist)
                // Cancel the previous schedule before replacing it, so updates from an older
                // playlist do not fire alongside the new ones.
                scheduledNotifications.cancel()

                scheduledNotifications = launch (Dispatchers.Default) {
                    var scheduledDurationMs : Long = 0
                    // The first entry fires at once; each later one waits the duration of the one
                    // before it, so it fires at the sum of the durations before it. With durations
                    // of 10000, 12000 and 8000 ms, they fire after 0, 10000 and 22000 ms.
                    metadataList.withIndex().forEach { indexedMetadata ->
                        val waitMs: Long = when (indexedMetadata.index) {
                            0 -> 0
                            else -> metadataList[indexedMetadata.index - 1].durationMs
                        }
                        scheduledDurationMs += waitMs
                        scheduleMetadataUpdate(waitMs, indexedMetadata.value)
                        devLog.logD("Scheduled to fire after $scheduledDurationMs for ${indexedMetadata.value} ")
                    }
                }
            }
        }
    }

    private suspend fun scheduleMetadataUpdate(
        durationMs: Long,
        metadata: LiveRadioMetadata?
    ) {
        // This suspends the schedule's single coroutine, so each update waits for the one before
        // it to finish.
        delay(durationMs)
        // only track metadata produces display data; anything else clears it
        val newDynamicDisplayData = when (metadata) {
            is LiveRadioMetadata.TrackData -> loadedTrack?.let { track ->
                createDynamicDisplayData(track, metadata)
            }
            else -> null
        }
        if (displayDataFlow.value != newDynamicDisplayData) {
            displayDataFlow.value = newDynamicDisplayData
        }
    }

    override fun stopTracking(isError: Boolean) {
        super.stopTracking(isError)
        devLog.logD("Cancelled scheduled notifications and dynamic display data")
        scheduledNotifications.cancel()
        // Clear the display data so nothing from the stopped stream stays visible.
        displayDataFlow.value = null
    }
}
