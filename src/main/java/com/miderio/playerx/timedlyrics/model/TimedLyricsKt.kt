package com.miderio.playerx.timedlyrics.model

/**
 * @return The time range that contains the specified [offsetMillis]. If no time range contains the
 * offset, `null` is returned.
 */
fun TimedLyrics.findInRangeAt(offsetMillis: Long) =
    timedLyricRanges.firstOrNull { it.inRangeAt(offsetMillis) }

/**
 * @return The first time range starting at or after the specified [offsetMillis]. If no more time
 * ranges exist, `null` is returned.
 */
fun TimedLyrics.findNextInRangeAt(offsetMillis: Long) =
        timedLyricRanges.firstOrNull { it.offsetMillis >= offsetMillis }
