package com.landarix.android.two.screen.chat.core

import java.util.Date
import kotlinx.datetime.Instant

/**
 * Keeps millisecond precision only, so any sub-millisecond part of the instant is dropped.
 */
fun Instant.asDate(): Date {
    return Date(toEpochMilliseconds())
}
