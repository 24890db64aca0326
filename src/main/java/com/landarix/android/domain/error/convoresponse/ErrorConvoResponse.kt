/*
 * Chooses which error card, if any, a failed command shows. hasNativeSupport accepts error
 * commands whose ErrorKind parses to something other than Unknown. getCondensedConvoResponse picks
 * a builder for each kind, and each builder yields a one-item response keyed by the spec's
 * identity. When the chosen builder returns null it falls back to the default builder, which
 * builds a card only in debug mode, so outside debug an error that matches no builder produces no
 * response. The expanded response is the same as the condensed one.
 */
package com.landarix.android.domain.error.convoresponse

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.error.ErrorModelProvider
import com.landarix.android.domain.error.kind.ErrorKind
import com.landarix.android.domain.error.kind.OAuth2ErrorKind
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_DEFAULT
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_NO_ADDRESS_SAVED
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_SPOTIFY_API_VH
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_SPOTIFY_NOT_CONNECTED_VH
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_UBER_VH
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.map.MapLogging
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.two.error.OAuth2ErrorData

class ErrorConvoResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        return kind.name == spec.commandKind && ErrorKind.parse(spec) != ErrorKind.Unknown
    }

    override fun getKind(): CommandKind {
        return CommandKind.ErrorCommand
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val errorKind = ErrorKind.parse(spec)
        val response = when (errorKind) {
            ErrorKind.UberError -> buildUberErrorResponse(spec)
            ErrorKind.OAuth2Error -> buildOAuth2ErrorResponse(spec)
            // Both kinds share one builder, which then decides from the error data's expected
            // command kind.
            ErrorKind.NoData, ErrorKind.UserMemoryNotSet -> buildNoDataSetErrorResponse(spec)
            else -> buildDefaultErrorResponse(spec)
        }
        // Example: an OAuth2 error of a kind other than UserNotConnected or APIError builds
        // nothing, so the default builder runs and yields null outside debug mode.
        return response ?: return buildDefaultErrorResponse(spec)
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    private fun buildUberErrorResponse(spec: CommandResolver.Spec): ConvoResponse {
        // The error data is not checked here; the binder later passes null to the holder if the
        // data is not UberErrorData.
        return ConvoResponse.Builder(1)
            .add(ERROR_UBER_VH, spec.getIdentity())
            .build()
    }

    private fun buildOAuth2ErrorResponse(spec: CommandResolver.Spec): ConvoResponse? {
        val commandResult = spec.searchResult
        // The cast throws if the spec's identity is not a CommandIdentity.
        val errorResult = ErrorModelProvider.getErrorResult(commandResult, spec.identity as CommandIdentity)
        val errorData = errorResult?.errorData

        var response: ConvoResponse? = null

        if (errorData is OAuth2ErrorData) {
            val oAuth2ErrorKind = OAuth2ErrorKind.parse(errorData.oAuth2ErrorType)
            // Every OAuth2ErrorData is recorded, before the Spotify check, so OAuth2 errors that
            // get no card here are still reported.
            val throwable = Throwable("Spotify API Error: " + oAuth2ErrorKind.name)
            FirebaseCrashlytics.getInstance().recordException(throwable)

            if (ErrorModelProvider.isSpotifyOAuth2Error(errorResult)) {
                val oAuth2ErrorKind = OAuth2ErrorKind.parse(errorData.oAuth2ErrorType)
                when (oAuth2ErrorKind) {
                    OAuth2ErrorKind.UserNotConnected -> {
                        // The impression is logged only in the branches that build a card.
                        UiEventLogger.logEvent(
                            Logger.HoundEventGroup.UiElement.errorSpotifyUserNotConnected,
                            Logger.HoundEventGroup.UiEventImpression.display
                        )
                        response = ConvoResponse.Builder(1)
                            .add(ERROR_SPOTIFY_NOT_CONNECTED_VH, spec.identity)
                            .build()
                    }
                    OAuth2ErrorKind.APIError -> {
                        UiEventLogger.logEvent(
                            Logger.HoundEventGroup.UiElement.errorSpotifyAPI,
                            Logger.HoundEventGroup.UiEventImpression.display
                        )
                        response = ConvoResponse.Builder(1)
                            .add(ERROR_SPOTIFY_API_VH, spec.identity)
                            .build()
                    }
                    else -> {}
                }
            }
        }
        // Stays null when the data is not OAuth2ErrorData, is not a Spotify error, or has another
        // OAuth2 kind.
        return response
    }

    private fun buildNoDataSetErrorResponse(spec: CommandResolver.Spec): ConvoResponse? {
        val commandResult = spec.searchResult
        val errorResult = ErrorModelProvider.getErrorResult(commandResult, spec.identity as CommandIdentity)
        var response: ConvoResponse? = null

        val errorData = errorResult?.errorData
        if (errorData != null) {
            // Only MapCommand leads to a card; every other expected kind leaves the response null.
            val commandKind = CommandKind.parse(errorData.expectedCommandKind)
            when (commandKind) {
                CommandKind.MapCommand -> {
                    val houndifyPlace = errorData.toHoundifyPlace()
                    // The card needs a place built from the error data; if the conversion gives
                    // null, the default fallback runs instead.
                    if (houndifyPlace != null) {
                        MapLogging.logLocationSaveCard(Logger.HoundEventGroup.UiEventImpression.display)
                        response = ConvoResponse.Builder(1)
                            .add(ERROR_NO_ADDRESS_SAVED, spec.identity)
                            .build()
                    }
                }
                else -> {}
            }
        }

        return response
    }

    private fun buildDefaultErrorResponse(spec: CommandResolver.Spec): ConvoResponse? {
        // Reads the debug flag from the application graph at each call, so the result follows the
        // current config.
        return if (HoundApplication.getGraph().config.isDebugMode) {
            ConvoResponse.Builder(1)
                .add(ERROR_DEFAULT, spec.identity)
                .build()
        } else null
    }
}
