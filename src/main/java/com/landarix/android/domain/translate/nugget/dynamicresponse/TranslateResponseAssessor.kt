/*
 * Builds the dynamic response for a translate nugget from the command result and the Translation
 * cached for that identity. When the cached model has a non-empty destination phrase, both spoken
 * texts are blanked and any response audio is cleared, while the written texts and extra fields
 * carry over. Otherwise all five fields are copied from the result as they are.
 */
package com.landarix.android.domain.translate.nugget.dynamicresponse

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.translate.Translation

class TranslateResponseAssessor : DynamicResponseAssessor<NuggetIdentity> {

    override fun getAssessedResponse(identity: NuggetIdentity, result: HoundCommandResult?): HoundDynResponse {
        val translateModel = NuggetUtil.getCachedModel(result, identity, Translation::class.java)
        // A missing model counts as empty here, as does a null or empty phrase, so each of these
        // cases takes the copy branch.
        val isTranslatePayloadEmpty = translateModel?.destinationPhrase.isNullOrEmpty()

        // A translated phrase is played separately, so the spoken response is silenced.
        return if (!isTranslatePayloadEmpty) {
            val newSpokenResponse = ""
            val newSpokenResponseLong = ""
            val newWrittenResponse = result?.writtenResponse
            val newWrittenResponseLong = result?.writtenResponseLong

            HoundDynResponse(newSpokenResponse,
                    newSpokenResponseLong,
                    newWrittenResponse,
                    newWrittenResponseLong,
                    result?.extraFields)
                    .also {
                        // Clearing the audio as well keeps server speech out of a response whose
                        // spoken texts are already blank.
                        it.responseAudioBytes = null
                        it.responseAudioEncoding = null
                    }
        } else {
            HoundDynResponse(
                    result?.spokenResponse,
                    result?.spokenResponseLong,
                    result?.writtenResponse,
                    result?.writtenResponseLong,
                    result?.extraFields)
        }
    }

    /**
     * Returns true for every search kind, identity and result.
     */
    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: NuggetIdentity, result: HoundCommandResult): Boolean {
        return true
    }
}
