/*
 * Looks up the cached ErrorModel for a command result and checks whether an error is a Spotify
 * OAuth2 error. The HoundifyResult overload first picks the command result for the identity and
 * then goes through the same HoundifyMapper cache read as the other overload.
 */
package com.landarix.android.domain.error

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.error.ErrorModel
import com.landarix.core.two.error.OAuth2ErrorData

/**
 * Helper class to provide error models
 *
 */
class ErrorModelProvider {
    companion object {
        fun getErrorResult(searchResult: HoundifyResult, identity: CommandIdentity): ErrorModel? =
            getErrorResult(searchResult.getResult(identity), identity)

        /**
         * A null commandResult returns null without calling the mapper.
         */
        fun getErrorResult(commandResult: HoundCommandResult?, identity: CommandIdentity): ErrorModel? =
            commandResult?.let {
                HoundifyMapper.get().readCached(commandResult, identity, ErrorModel::class.java)
            }

        fun isSpotifyOAuth2Error(errorModel: ErrorModel?): Boolean {
            val errorData = errorModel?.errorData
            // The service type comparison ignores case, so "spotify" also matches. A null model,
            // null error data or error data that is not OAuth2ErrorData all give false.
            return (errorData is OAuth2ErrorData &&
                    "Spotify".equals(errorData?.serviceType, ignoreCase = true))
        }
    }
}
