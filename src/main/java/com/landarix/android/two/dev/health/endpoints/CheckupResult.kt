package com.landarix.android.two.dev.health.endpoints

import com.landarix.android.sdk.VoiceSearchInfo

/**
 * Outcome of a checkup: not run yet, passed, aborted, or failed with a voice-search error type.
 */
sealed class CheckupResult {
    object NotYetDone : CheckupResult()
    object Good : CheckupResult()
    object Aborted : CheckupResult()
    data class Bad(val error: VoiceSearchInfo.ErrorType) : CheckupResult()
}
