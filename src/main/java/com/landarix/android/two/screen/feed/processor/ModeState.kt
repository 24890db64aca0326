/*
 * Pairs a conversation mode with the timestamp of its result.
 */
package com.landarix.android.two.screen.feed.processor

import com.landarix.android.two.search.mode.HoundMode

import java.util.Date

data class ModeState(
        val houndMode: HoundMode,
        val modeTimestamp: Date
)
