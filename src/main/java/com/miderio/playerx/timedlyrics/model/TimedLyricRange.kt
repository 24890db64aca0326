/*
 * Ties a lyric to a start offset and a duration in milliseconds, and supplies helpers that test a
 * playback position against that half-open interval and report the time until it starts or ends.
 */
package com.miderio.playerx.timedlyrics.model

import java.util.Locale
import java.util.concurrent.TimeUnit

data class TimedLyricRange(val lyric: Lyric,
                                    val offsetMillis: Long,
                                    val durationMillis: Long) {
    override fun toString() =
        "${offsetMillis.toDisplayTime()} - ${(offsetMillis + durationMillis).toDisplayTime()}: ${lyric.text}"
}

/**
 * Formats the value as minutes:seconds and drops leftover milliseconds, so 125400 gives "02:05".
 */
private fun Long.toDisplayTime(): String =
    String.format(Locale.getDefault(), "%02d:%02d",
                  TimeUnit.MILLISECONDS.toMinutes(this),
                  TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                      TimeUnit.MILLISECONDS.toMinutes(this)
                  ))

internal fun TimedLyricRange.inRangeAt(offsetMillis: Long): Boolean {
    return offsetMillis >= this.offsetMillis && offsetMillis < this.offsetMillis + durationMillis
}

internal fun TimedLyricRange.timeUntilInRange(offsetMillis: Long): Long? {
    // Returns zero when the position equals the start, and null once the start has passed.
    return if (this.offsetMillis >= offsetMillis) {
        this.offsetMillis - offsetMillis
    } else {
        null
    }
}

internal fun TimedLyricRange.timeUntilOutOfRange(offsetMillis: Long): Long? {
    // Returns null outside the range, so start 1000 with duration 500 at position 1200 gives 300.
    return if (inRangeAt(offsetMillis)) {
        this.offsetMillis + durationMillis - offsetMillis
    } else {
        null
    }
}
