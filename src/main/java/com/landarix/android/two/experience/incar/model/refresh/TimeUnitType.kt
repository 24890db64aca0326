/*
 * Maps each unit's literal to a constant that carries its length in milliseconds, for example
 * SECOND at 1,000 ms. parse turns text into a constant regardless of case, so "Second" and
 * "SECOND" both give SECOND.
 */
package com.landarix.android.two.experience.incar.model.refresh

/**
 * Units of a refresh interval, by the literal the manifest names them with, and their length.
 */
enum class TimeUnitType(val literal: String, val milliseconds: Long) {
    MILLISECOND("millisecond", 1L),
    SECOND("second", 1_000L),
    MINUTE("minute", 60_000L),
    HOUR("hour", 3_600_000L),
    DAY("day", 86_400_000L),
    /**
     * The fallback constant, with a zero length.
     */
    UNKNOWN("", 0L);

    /**
     * The search runs in declaration order and skips UNKNOWN, so UNKNOWN comes back only through
     * the ?: fallback.
     */
    companion object {
        /**
         * Matching ignores case; an unmatched or empty string returns UNKNOWN.
         */
        fun parse(literal: String): TimeUnitType =
            values().firstOrNull { it != UNKNOWN && literal.equals(it.literal, ignoreCase = true) }
                ?: UNKNOWN
    }
}
