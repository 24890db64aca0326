package com.miderio.playerx.timedlyrics.model

import com.miderio.dogpark.vet.devtools.log.DevLog
import java.util.concurrent.TimeUnit
import kotlin.math.min

data class TimedLyrics(val timedLyricRanges: List<TimedLyricRange>) {

    companion object {

        private val devLog = DevLog(TimedLyrics::class.java.simpleName)

        private val SPACE_REGEX = Regex("\\s+")
        internal val WORD_DURATION_WHEN_TRAILING_PAUSE_MILLISECONDS=TimeUnit.SECONDS.toMillis(1)
        internal val MAX_LYRIC_DURATION_WHEN_TRAILING_PAUSE_MILLISECONDS=TimeUnit.SECONDS.toMillis(10)

        fun create(lyrics: List<Lyric>): TimedLyrics? {
            return try {

                // Find all the lyrics with text for which there will be a range being created.
                val nonEmptyLyricTextIndexes = arrayListOf<Int>().apply {
                    lyrics.forEachIndexed { index, lyric ->
                        val text = lyric.text
                        // Non-text lyrics and empty texts get no range, but still count as gaps
                        // when judging immediacy.
                        if (lyric.type == Lyric.Type.TEXT && !text.isNullOrEmpty()) add(index)
                    }
                }

                // Create the timed lyric ranges.
                val timedLyricRanges = ArrayList<TimedLyricRange>(nonEmptyLyricTextIndexes.size)
                nonEmptyLyricTextIndexes.forEachIndexed { textOnlyListIndex, allListLyricIndex ->
                    val nextTextOnlyIndex = nonEmptyLyricTextIndexes.getOrNull(textOnlyListIndex + 1)
                    val lyric = lyrics[allListLyricIndex]
                    val nextLyric = nextTextOnlyIndex?.let { lyrics[it] }
                    // Immediate means the next text lyric sits right after this one in the full
                    // list, with nothing in between.
                    val nextIsImmediate = nextTextOnlyIndex?.let {
                        (nextTextOnlyIndex - allListLyricIndex) == 1
                    } ?: false

                    // Our duration should automatically be until the next lyric start time as long as
                    // the next lyric is immediate. For non-immediate next lyrics, we cannot rely on
                    // their start time, which is why we try to set a max duration instead.
                    val duration = lyric.getDurationMillis(nextLyric, nextIsImmediate)

                    // The range starts at the lyric's own start time; the duration comes from the
                    // helper below.
                    timedLyricRanges.add(
                        TimedLyricRange(lyric, lyric.startMillis, duration)
                    )
                }

                // Ensure all durations are positive and all start times are not negative.
                // If this fails, the lyrics are invalid.
                timedLyricRanges
                    .takeUnless(Collection<TimedLyricRange>::isEmpty)
                    ?.all { timedRange -> ((timedRange.offsetMillis >= 0) && (timedRange.durationMillis > 0)) }
                    ?.takeUnless { it }
                    ?.run { throw Exception("At least one lyric has an out of bound start or duration.") }

                // Ensure no range overlaps with the start of the next range.
                // If this fails, the lyrics are invalid.
                timedLyricRanges
                    .mapIndexed { timedLyricIndex, timedLyricRange ->
                        val nextTimedLyricRange = timedLyricRanges.getOrNull(timedLyricIndex + 1)
                        (nextTimedLyricRange == null) || ((nextTimedLyricRange.offsetMillis > timedLyricRange.offsetMillis) &&
                            (nextTimedLyricRange.offsetMillis >= timedLyricRange.offsetMillis + timedLyricRange.durationMillis))
                    }
                    .takeUnless(Collection<Boolean>::isEmpty)
                    ?.all { it }
                    ?.takeUnless { it }
                    ?.run { throw Exception("At least one lyric overlaps with the start of the following lyric.") }

                TimedLyrics(timedLyricRanges)
            } catch (e: Exception) {
                // Any exception, including the validation throws above, is logged and turned into
                // null.
                devLog.logE("Failed to create timed lyrics.", e)
                return null
            }
        }

        /**
         * @param nextLyricImmediate if true, no other text-bearing lyrics lie between this lyric
         * and the next one.
         */
        internal fun Lyric.getDurationMillis(nextLyric: Lyric?, nextLyricImmediate: Boolean): Long {
            // The duration until next is an absolute max duration.
            var maybeDuration = (nextLyric?.startMillis ?: Long.MAX_VALUE) - startMillis

            // When the next lyric is not immediate, estimate the duration from the word count,
            // capped by the time until the next lyric and by a maximum duration.
            if (!nextLyricImmediate) {
                // One second per word, e.g. "hello big world" gives 3000. Trimmed blank text still
                // splits into one piece, and null text counts as zero.
                val surmisedTrailingPauseDurationMillis = WORD_DURATION_WHEN_TRAILING_PAUSE_MILLISECONDS * (text?.trim()?.split(SPACE_REGEX)?.size ?: 0)

                // E.g. 3 words with the next lyric 2000 ms away gives 2000; 15 words with no next
                // lyric gives 10000.
                maybeDuration = min(surmisedTrailingPauseDurationMillis, min(maybeDuration, MAX_LYRIC_DURATION_WHEN_TRAILING_PAUSE_MILLISECONDS))
            }

            // May be zero or negative if the next lyric starts at or before this one; create()
            // rejects such ranges.
            return maybeDuration
        }
    }

    override fun toString(): String =
        timedLyricRanges.joinToString("\n")
}
