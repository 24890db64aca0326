/*
 * Represents the four outcomes of a conversation query: an error, a result with its kind and
 * timestamps, a hand-off to chat, or an abort.
 */
package com.landarix.android.two.convo.viewmodel

import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date
import java.util.UUID

sealed class ConvoSdkResult {
    data class Error(val planErrorCode: Int, val errorDetails: String?) : ConvoSdkResult()
    data class Success(
            val houndifyResult: HoundifyResult,
            val searchKind: SearchItemKind,
            val queryTimestamp: Date,
            val processingTimestamp: Date
    ) : ConvoSdkResult()
    data class ExitToChat(val pendingResultUuid: UUID) : ConvoSdkResult()
    /**
     * It is a singleton because an abort carries no data.
     */
    object Aborted : ConvoSdkResult()
}
