/*
 * Immutable pair of an expected transcription and its search flow source.
 */
package com.landarix.android.two.logging.expected

data class ExpectedTranscription(
    val transcription: String?,
    val searchFlowSource: Int
)
