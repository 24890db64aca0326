/*
 * Decides which dynamic response, if any, a music clause result should surface. For trivia, search
 * and charts commands it reads the search model. When that model marks the request as
 * user-requested auto-play, it returns the result's "AutoPlayResult" dynamic response, and every
 * other case returns null. The top-level response is never suppressed.
 */
package com.landarix.android.domain.music.clause.dynamicresponse

import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class MusicClauseResponseAssessor : DynamicResponseAssessor<ClauseIdentity> {

    companion object {
        private const val AUTO_PLAY_DYNAMIC_RESPONSE = "AutoPlayResult"
    }

    override fun getAssessedResponse(
            identity: ClauseIdentity,
            result: HoundCommandResult?
    ): HoundDynResponse? {

        if (result == null) {
            return null
        }

        // The command kind is looked up from both the identity and the result, and kinds not
        // listed below return null at once.
        val musicCommand = MusicCommandKind.Companion.find(identity, result)
        when (musicCommand) {

            MusicCommandKind.MusicTriviaCommand,
            MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicChartsCommand -> {
                val musicSearchModel = getMusicSearchModel(identity, result)
                // A missing model counts as no auto-play, so the method falls through to the final
                // null.
                if (musicSearchModel != null && musicSearchModel.isUserRequestedAutoPlay) {
                    return result.getDynamicResponse(identity, AUTO_PLAY_DYNAMIC_RESPONSE)
                }
            }

            else -> return null
        }


        return null
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: ClauseIdentity, result: HoundCommandResult): Boolean {
        return false
    }
}
