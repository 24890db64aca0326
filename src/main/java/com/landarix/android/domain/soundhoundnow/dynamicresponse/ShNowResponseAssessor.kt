/*
 * Turns a command result into the dynamic response for the ShNow domain. getAssessedResponse pulls
 * the dynamic responses named after the enum entries from the result. It then reads the cached
 * ShNowModel for the identity and picks one response by the model's action type. In the track
 * cases, the chosen template is filled with the first track and its generated audio URL is
 * cleared. The error case ignores the result's responses and builds one from a local string
 * resource. isSuppressTopLevel reads the model on its own and flags only the start action.
 */
package com.landarix.android.domain.soundhoundnow.dynamicresponse

import android.util.Log
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.soundhoundnow.ShNowModelProvider
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponses
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.ResponseAssessorUtil
import com.landarix.core.two.command.HoundDynResponse

/**
 * Picks the dynamic response for a MideRio Now result from the model's action type, filling in
 * track details where one track is reported.
 */
class ShNowResponseAssessor: DynamicResponseAssessor<CommandIdentity> {
    /**
     * Entry names double as the keys looked up in the dynamics map, so renaming an entry changes
     * which response is found.
     */
    private enum class ShNowDynamicResponse {
        StartMideRioSearchResult,
        CancelMideRioSearchResult,
        OutOfScopeResult,
        NoMatchResult,
        SingleTrackResult,
        MultipleTracksHighConfidenceResult;

        companion object {
            /**
             * Gives every entry name in declaration order, which is the name list handed to
             * getDynamicResponses.
             */
            internal fun namesAsStringList(): List<String> {
                return ShNowDynamicResponse.values().map { it.name }
            }
        }
    }

    companion object {
        private val LOG_TAG = ShNowResponseAssessor::class.java.simpleName

        /**
         * The same localized error text fills all four string arguments, the map is empty, and the
         * generated audio URL is dropped before returning.
         */
        private fun constructErrorDynamicResponse(): HoundDynResponse {
            val errorString = HoundApplication.graph.context.getString(R.string.music_written_error)
            val dynResponse =
                HoundDynResponse(errorString, errorString, errorString, errorString, HashMap())
            dynResponse.invalidateGeneratedResponseAudioUrl()
            return dynResponse
        }
    }

    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? {
        // A missing result returns null before any model lookup happens.
        if (result == null) {
            return null
        }

        val dynamics = result.getDynamicResponses(identity, ShNowDynamicResponse.namesAsStringList())
        val shNowModel =
            ShNowModelProvider.getCachedModel(identity, result)

        // Action types: 0 start, 1 cancel, 2 error, 3 out of scope, 4 no match, 5 single track, 6 multiple tracks
        return when (shNowModel.actionType) {
            0 -> dynamics[ShNowDynamicResponse.StartMideRioSearchResult.name]
            1 -> dynamics[ShNowDynamicResponse.CancelMideRioSearchResult.name]
            // This is the only action type that does not read from dynamics.
            2 -> constructErrorDynamicResponse()
            3 -> dynamics[ShNowDynamicResponse.OutOfScopeResult.name]
            4 -> dynamics[ShNowDynamicResponse.NoMatchResult.name]
            5 -> {
                val dynResponse = ResponseAssessorUtil.formatTrackResponse(
                    dynamics[ShNowDynamicResponse.SingleTrackResult.name],
                    shNowModel.musicSearchResult.response.tracks[0]
                )
                dynResponse.invalidateGeneratedResponseAudioUrl()
                dynResponse
            }
            6 -> {
                val dynamic =
                    dynamics[ShNowDynamicResponse.MultipleTracksHighConfidenceResult.name]
                // If the multi-track template is missing, a logged error and null end the
                // assessment, while the single-track branch hands its lookup straight to
                // formatTrackResponse.
                if (dynamic == null) {
                    Log.e(LOG_TAG, "NULL multi response DynamicResponse")
                    return null
                }

                val dynResponse = ResponseAssessorUtil.formatTrackResponse(
                    dynamic,
                    shNowModel.musicSearchResult.response.tracks[0]
                )
                dynResponse.invalidateGeneratedResponseAudioUrl()
                dynResponse
            }
            else -> null
        }
    }

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult
    ): Boolean {
        // This uses getModel rather than the cached lookup, and suppresses top-level output only
        // for action type 0; for example, actionType 5 gives false.
        val shNowModel = ShNowModelProvider.getModel(result)
        return shNowModel.actionType == 0
    }
}
