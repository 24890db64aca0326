/*
 * Chooses the dynamic response for a music command. A response is produced only when the command
 * resolves to the search, charts or trivia kind and the music search model records that the user
 * asked for auto play. In that case the response stored under the auto play name is taken from the
 * result; every other case returns null. Search options are handed to the default behaviour, and
 * top-level suppression is always off.
 */
package com.landarix.android.domain.music.dynamicresponse

import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.two.command.HoundDynResponse

/**
 * Supplies the auto play dynamic response for music results
 * where the user asked for auto play.
 */
class MusicResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    companion object {
        /**
         * Name passed to getDynamicResponse to pick the auto play response out of the result.
         */
        private const val AUTO_PLAY_DYNAMIC_RESPONSE: String = "AutoPlayResult"
    }

    override fun updateSearchOptions(
        identity: CommandIdentity,
        result: HoundCommandResult,
        options: SearchOptions) = super.updateSearchOptions(identity, result, options)

    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?): HoundDynResponse? {
        var response: HoundDynResponse? = null

        // Only the three music kinds listed below can set a response; any other kind falls to the
        // empty branch and null is returned.
        when (MusicCommandKind.find(identity, result)) {
            MusicCommandKind.MusicSearchCommand, MusicCommandKind.MusicChartsCommand, MusicCommandKind.MusicTriviaCommand -> {
                // The model may be null, for example when the result is null; the null-safe check
                // below then treats it as no auto play.
                val musicSearchModel = getMusicSearchModel(identity, result)
                //If user asked for auto play then use the auto play response
                if (musicSearchModel?.isUserRequestedAutoPlay == true) {
                    // The safe call leaves response null when the result itself is null.
                    response = result?.getDynamicResponse(identity, AUTO_PLAY_DYNAMIC_RESPONSE)
                }
            }
            else -> {}
        }

        return response
    }

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult): Boolean = false

}
