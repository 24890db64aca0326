/*
 * Tracks a conversation search's progress. Ongoing may have no result yet and lets one be set
 * later, while PartiallyProcessed and Processed always hold a fixed result.
 */
package com.landarix.android.two.search

import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult

sealed class SearchPhase(val sdkQuery: ConvoSdkQuery) {
    class Ongoing(sdkQuery: ConvoSdkQuery, var sdkResult: ConvoSdkResult?) : SearchPhase(sdkQuery)
    class PartiallyProcessed(sdkQuery: ConvoSdkQuery, val sdkResult: ConvoSdkResult) : SearchPhase(sdkQuery)
    class Processed(sdkQuery: ConvoSdkQuery, val sdkResult: ConvoSdkResult) : SearchPhase(sdkQuery)
}
