/*
 * Preferred transcription of the first disambiguation choice, or null when the result, its
 * disambiguation or its choices are missing or empty.
 */
package com.landarix.android.two.extensions

import com.landarix.android.two.search.result.HoundifyResult

val HoundifyResult?.getDisambiguatedTranscription : String? get() {
    return this?.disambiguation?.choiceData?.firstOrNull()?.let { choiceData ->
        return choiceData.getPreferredTranscription()
    }
}
