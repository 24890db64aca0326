/*
 * Keeps one track's timed lyrics in step with playback by sampling the audio that is playing. A
 * single lyrics search by track id feeds a shared state flow. lyricsFlow exposes that result's
 * lyric list, and activeLyricFlow runs a LyricsTicker over the aligned lyrics. While
 * activeLyricFlow is collected, a background loop repeatedly matches captured audio against the
 * track and realigns the ticker. Every flow is shared with WhileSubscribed, so the search, ticker
 * and sampling run only while something collects them.
 */
package com.miderio.playerx.timedlyrics.framework.tracker

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.timedlyrics.framework.LyricsSearcher
import com.miderio.playerx.timedlyrics.framework.LyricsTicker
import com.miderio.playerx.timedlyrics.framework.LyricsTracker
import com.miderio.playerx.timedlyrics.framework.tracker.sampling.AudioOffsetSearcher
import com.miderio.playerx.timedlyrics.framework.tracker.sampling.AudioSource
import com.miderio.playerx.timedlyrics.model.AlignedLyrics
import com.miderio.playerx.timedlyrics.model.Lyric
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class AudioSamplingLyricsTracker(
    coroutineScope: CoroutineScope,
    private val settings: Companion.Settings,
    private val trackId: String,
    private val audioSource: AudioSource,
    private val audioOffsetSearcher: AudioOffsetSearcher,
    private val lyricsSearcher: LyricsSearcher
) : LyricsTracker {

    companion object {
        private val devLog = DevLog("AudioSamplingLyricsTracker")

        /**
         * A null attempt limit turns that stop condition off; defaultSampleExpirationMillis is the
         * wait after a failed match, or after a match whose expiration is not positive.
         */
        interface Settings {
            val defaultSampleExpirationMillis: Long
            val maxFailureAttempts: Int?
            val maxSuccessAttempts: Int?
        }
    }

    override val lyricsFlow: StateFlow<List<Lyric>>
    override val activeLyricFlow: StateFlow<Lyric?>

    init {
        val playingLyricsFlow = flow {
            // Built from the track id alone, so the search gets no name, artist, album or
            // duration.
            val settableTrackInfo = object : CoreTrack {
                override val trackName: String? = null
                override val trackId: String = this@AudioSamplingLyricsTracker.trackId
                override val artistName: String? = null
                override val imageUrl: String? = null
                override val isProgressDeterminable: Boolean = true
                override val augmentationType: AugmentationType = AugmentationType.PreferLazy
                override val mediaProviderRecords: List<MediaProviderRecord>? = null
                override val augmentationComplete: Boolean = false
                override val albumName: String? = null
                override val totalDuration: Long?  = null
            }

            // A null search result and a result with null alignedLyrics both emit null, which the
            // flows below treat as no lyrics.
            val alignedLyrics = lyricsSearcher.search(settableTrackInfo)?.alignedLyrics
            emit(alignedLyrics)
        }

        // One shared state flow lets both public flows reuse a single search result; its initial
        // null puts both in the no-lyrics state until the search returns.
        val playingLyricsStateFlow = playingLyricsFlow
            .stateIn(coroutineScope + Dispatchers.Default, SharingStarted.WhileSubscribed(), null)

        lyricsFlow = playingLyricsStateFlow
            .mapLatest {
                it?.lyrics ?: run {
                    devLog.logD("Finished creating null lyrics flow. No lyrics defined.")
                    listOf()
                }
            }
            .stateIn(coroutineScope + Dispatchers.Default, SharingStarted.WhileSubscribed(), listOf())

        // flatMapLatest cancels the previous lyric flow, and with it that flow's ticker and
        // sampling loop, whenever a new aligned lyrics value arrives.
        activeLyricFlow = playingLyricsStateFlow
            .flatMapLatest {
                val lyricFlow: Flow<Lyric?>
                if (it != null) {
                    lyricFlow = createLyricFlow(it)
                } else {
                    lyricFlow = flow { emit(null) }
                    devLog.logD("Finished creating null active lyric flow. No lyrics defined.")
                }
                lyricFlow
            }
            .stateIn(coroutineScope + Dispatchers.Default, SharingStarted.WhileSubscribed(), null)
    }

    private fun createLyricFlow(alignedLyrics: AlignedLyrics): Flow<Lyric?> = channelFlow {
        // The ticker starts at 0 and is at once realigned to the lyrics' own offset, so lyrics
        // advance before any audio sample has matched.
        val tracker = LyricsTicker(this, 0, alignedLyrics)
        tracker.realign(alignedLyrics.offset.toLong())
        tracker.start()

        launch(Dispatchers.Default) {
            tracker.lyricFlow.collectLatest {
                send(it)
                devLog.logD("Finished sending now playing lyric ${it}.")
            }
        }

        // Sampling is launched in this producer scope, so it is cancelled along with the flow when
        // the collector leaves.
        runAudioSampling(this, tracker)

        devLog.logD("Finished starting audio source lyric flow.")

        // Keeps the flow open after the sampling loop reaches a limit, so the ticker keeps
        // forwarding lyrics on its last alignment.
        awaitClose {
            devLog.logD("Finished stopping audio source lyric flow.")
        }
    }

    /**
     * Returns the launched Job without waiting for it; the loop runs alongside the lyric
     * forwarding.
     */
    private suspend fun runAudioSampling(coroutineScope: CoroutineScope, tracker: LyricsTicker) = coroutineScope.launch(Dispatchers.Default) {
        var successAttempts = 0
        var failedAttempts = 0
        // Failures stop the loop only above the limit, successes at the limit: with both limits at
        // 3, it stops after the fourth failure or the third success in a row.
        fun hasExceededFailedAttempts(): Boolean { return failedAttempts > (settings.maxFailureAttempts ?: return false) }
        fun hasExceededSuccessAttempts(): Boolean { return successAttempts >= (settings.maxSuccessAttempts ?: return false) }
        // Keep sampling until cancelled or an attempt limit is reached.
        do {
            devLog.logD("Started audio sampling realignment.")
            val sample = audioOffsetSearcher.search(trackId, audioSource.getAudioBytes())

            val offset = sample.audioOffset

            if (offset != null) {
                // Adds the time passed since the sample began to the matched position: a match at
                // 30000 ms on a sample that started 2500 ms ago realigns to 32500 ms.
                val newProgressMillis = offset.offsetMillis + (Calendar.getInstance().timeInMillis - sample.audioSample.start.timeInMillis)
                tracker.realign(newProgressMillis)
                ++successAttempts
                // Counters track consecutive results, because each success clears the failures and
                // each failure clears the successes.
                failedAttempts = 0
                devLog.logD("Finished audio sampling realignment to ${newProgressMillis}.")
            } else {
                ++failedAttempts
                successAttempts = 0
                devLog.logD("Failed to determine offset using audio sample ${failedAttempts} times.")
            }

            val delayMillis = if (offset != null && offset.expirationMillis > 0) {
                offset.expirationMillis
            } else {
                settings.defaultSampleExpirationMillis
            }

            devLog.logD("Waiting ${delayMillis} milliseconds before next audio sampling.")
            // delay is cancellable, so cancelling the flow ends the loop here without reaching the
            // exit logs below.
            delay(delayMillis)
        } while (this.isActive && !hasExceededFailedAttempts() && !hasExceededSuccessAttempts())

        if (hasExceededFailedAttempts()) {
            devLog.logD("Exited audio sampling. Max failed attempts exceeded.")
        }
        if (hasExceededSuccessAttempts()) {
            devLog.logD("Exited audio sampling. Max successful attempts exceeded.")
        }
    }
}
