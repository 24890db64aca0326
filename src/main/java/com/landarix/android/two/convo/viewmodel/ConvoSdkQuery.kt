/*
 * Represents a conversation query as one of three kinds, each pairing a start timestamp with a
 * HoundifyQuery that the base class also exposes. Whether it is a text or voice search depends
 * only on which subclass it is.
 */
package com.landarix.android.two.convo.viewmodel

import com.landarix.android.two.search.result.HoundifyQuery
import java.util.Date

sealed class ConvoSdkQuery(open val houndifyQuery: HoundifyQuery) {

    data class Partial(
        val queryStartTimestamp: Date,
        override val houndifyQuery: HoundifyQuery
    ) : ConvoSdkQuery(houndifyQuery)

    data class Text(
        val queryStartTimestamp: Date,
        override val houndifyQuery: HoundifyQuery
    ) : ConvoSdkQuery(houndifyQuery)

    data class FinalTranscription(
        val queryStartTimestamp: Date,
        override val houndifyQuery: HoundifyQuery
    ) : ConvoSdkQuery(houndifyQuery)

    val isTextSearch: Boolean
        get() {
            return this is Text
        }

    val isVoiceSearch: Boolean
        get() {
            // Partial and FinalTranscription both count as voice, because any query that is not
            // Text is voice.
            return !this.isTextSearch
        }
}
