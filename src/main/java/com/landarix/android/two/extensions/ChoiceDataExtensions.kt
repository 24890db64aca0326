package com.landarix.android.two.extensions

import android.text.TextUtils
import com.landarix.core.model.sdk.ChoiceData

/**
 * Prefers fixed, then formatted, then raw transcription; throws if all three are empty or null.
 */
fun ChoiceData.getPreferredTranscription(): String {
    return when {
        !TextUtils.isEmpty(fixedTranscription) -> fixedTranscription!!
        !TextUtils.isEmpty(formattedTranscription) -> formattedTranscription!!
        else -> transcription!!
    }
}

/**
 * The same lookup for callers that name the holder, from Java and Kotlin alike.
 */
object ChoiceDataExtensions {
    @JvmStatic
    fun getPreferredTranscription(choiceData: ChoiceData): String = choiceData.getPreferredTranscription()
}
