/*
 * Runs a clock over time-ranged lyrics so that lyricFlow emits the lyric covering the current
 * playback position. realign stores the tick offset in a state flow. start launches a coroutine
 * that sleeps until the current lyric's range ends, or, when no lyric covers the offset, until the
 * next one begins. It then advances the offset by the time slept. The loop ends when the offset is
 * null or no wait can be computed, and reset stops the job and clears the offset.
 */
package com.miderio.playerx.timedlyrics.framework

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.timedlyrics.model.AlignedLyrics
import com.miderio.playerx.timedlyrics.model.Lyric
import com.miderio.playerx.timedlyrics.model.TimedLyrics
import com.miderio.playerx.timedlyrics.model.findInRangeAt
import com.miderio.playerx.timedlyrics.model.findNextInRangeAt
import com.miderio.playerx.timedlyrics.model.timeUntilInRange
import com.miderio.playerx.timedlyrics.model.timeUntilOutOfRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LyricsTicker(
    private val coroutineScope: CoroutineScope,
    private val providerOffsetMillis: Long = 0,
    alignedLyrics: AlignedLyrics,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    companion object {
        private val devLog: DevLog = DevLog("LyricsTicker")
    }

    /**
     * When create returns null, every lookup yields null, so lyricFlow emits only null and the
     * tick loop exits on its first pass.
     */
    private val timedLyrics: TimedLyrics? = TimedLyrics.create(alignedLyrics.lyrics)

    // current playback offset of the ticker; null while the ticker is not aligned.
    private val tickOffsetMillisFlow = MutableStateFlow<Long?>(null)

    private var tickJob: Job? = null

    /**
     * Changes only when realign or the tick loop writes an offset. For example, tick 1000 with a
     * provider offset of 250 looks up the lyric at 1250, and a null tick gives null.
     */
    val lyricFlow: Flow<Lyric?> = tickOffsetMillisFlow.map { tickOffsetMillis ->
        val lyricOffsetMillis = tickOffsetMillis?.let { it + providerOffsetMillis }
        val timedLyricRange = lyricOffsetMillis?.let { timedLyrics?.findInRangeAt(it) }
        timedLyricRange?.lyric
    }

    fun realign(offsetMillis: Long?) {
        tickOffsetMillisFlow.value = offsetMillis?.let { it }

        // Only a running job is restarted, so calling realign before start just stores the offset.
        // The restart makes the loop compute its wait from the new offset instead of finishing a
        // sleep based on the old one.
        if (tickJob != null) {
            stop()
            start()
        }
    }

    fun reset() {
        // Stopping first leaves no job, so realign clears the offset without relaunching the loop.
        stop()
        realign(null)
        devLog.logD("Finished resetting ticker.")
    }

    /**
     * Needs a non-null offset from realign first; otherwise the launched loop breaks at once.
     */
    fun start() {
        val newTickJob = coroutineScope.launch(defaultDispatcher) {
            while (true) {
                // NOTE: while this is still running, it can be realigned (setting a new
                //  tick/lyric offset values)

                val tickOffsetMillis = tickOffsetMillisFlow.value ?: break
                // The provider offset shifts only the lookup position; the stored tick offset
                // stays unshifted.
                val lyricOffsetMillis = tickOffsetMillis + providerOffsetMillis

                // prepare to move to the next lyric.  by always checking for
                //  timeUntilLyricNeedsRemoval first, delays happen one-lyric-at-a-time,
                //  which keeps the work done for each tick small.
                val timedLyricRangeAtOffset = timedLyrics?.findInRangeAt(lyricOffsetMillis)
                val numMillisTillLyricNeedsRemoval =
                    timedLyricRangeAtOffset?.timeUntilOutOfRange(lyricOffsetMillis)
                // Inside a range, the wait runs to the end of that range. In a gap, the wait until
                // the next range starts is used instead.
                val delayMillis = if (numMillisTillLyricNeedsRemoval != null) {
                    numMillisTillLyricNeedsRemoval
                } else {
                    val timedLyricRangeNeedsInstatement =
                        timedLyrics?.findNextInRangeAt(lyricOffsetMillis)
                    timedLyricRangeNeedsInstatement?.timeUntilInRange(lyricOffsetMillis)
                }

                // Null means neither a current nor a next range gave a wait, so the loop ends with
                // the last offset still stored.
                if (delayMillis != null) {
                    delay(delayMillis)
                    // advance the offset by the time waited.
                    val newTickOffset = tickOffsetMillis + delayMillis
                    // This write drives lyricFlow and is read back at the top of the next
                    // iteration.
                    tickOffsetMillisFlow.value = newTickOffset
                } else {
                    // no timing progression.
                    break
                }
            }
        }

        // A newly launched job always differs from the stored one, so any previous job is
        // cancelled and replaced, leaving one tick loop.
        if (tickJob != newTickJob) {
            tickJob?.run {
                cancel()
                devLog.logD("Finished stopping ticker job.")
            }

            tickJob = if (newTickJob != null) {
                devLog.logD("Finished starting ticker job.")
                newTickJob
            } else {
                null
            }
        }
    }

    fun stop() {
        tickJob?.run {
            cancel()
            devLog.logD("Finished stopping ticker job.")
        }

        // Clearing the reference keeps a later realign from restarting the loop.
        tickJob = null
    }
}
