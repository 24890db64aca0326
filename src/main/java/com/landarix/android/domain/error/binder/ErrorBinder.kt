/*
 * Creates and fills the view holders for the five error card types. createViewHolder maps each
 * view type to its holder class. bindViewHolder fetches the error result from ErrorModelProvider
 * and casts the holder to the class that createViewHolder built for the same type, so the two when
 * blocks must list the same types with the same classes. SUPPORTED_TYPES holds those five types
 * and answers getSupportedViewTypes and isTypeSupported.
 */
package com.landarix.android.domain.error.binder

import android.view.ViewGroup

import com.landarix.android.domain.error.ErrorModelProvider
import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder
import com.landarix.android.domain.error.viewholder.ErrorDefaultVh
import com.landarix.android.domain.error.viewholder.ErrorNoAddressSavedVh
import com.landarix.android.domain.error.viewholder.ErrorUberVh
import com.landarix.android.domain.error.viewholder.spotify.ErrorSpotifyApiVh
import com.landarix.android.domain.error.viewholder.spotify.ErrorSpotifyNotConnectedVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_DEFAULT
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_NO_ADDRESS_SAVED
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_SPOTIFY_API_VH
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_SPOTIFY_NOT_CONNECTED_VH
import com.landarix.android.two.convo.view.ConvoView.Type.ERROR_UBER_VH
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.error.OAuth2ErrorData
import com.landarix.core.two.error.UberErrorData

class ErrorBinder(
        private val errorSpotifyInterceder: ErrorSpotifyInterceder) : ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Returns null for any type not handled here; isTypeSupported is the check callers can make
     * first.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return when (viewDef.viewType) {
            ERROR_DEFAULT -> ErrorDefaultVh(parent, viewDef.layoutRes)
            ERROR_UBER_VH -> ErrorUberVh(parent, viewDef.layoutRes)
            ERROR_SPOTIFY_NOT_CONNECTED_VH -> ErrorSpotifyNotConnectedVh(parent, viewDef.layoutRes)
            ERROR_SPOTIFY_API_VH -> ErrorSpotifyApiVh(parent, viewDef.layoutRes)
            ERROR_NO_ADDRESS_SAVED -> ErrorNoAddressSavedVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>, holder: ResponseVh<*, *>, result: HoundCommandResult) {
        // Throws if the response item carries no identity, because ErrorModelProvider needs it to
        // find the error.
        val commandIdentity = responseItem.identity!!
        val errorResult = ErrorModelProvider.getErrorResult(result, commandIdentity)

        // Each cast assumes the holder came from createViewHolder for this same viewType; a
        // mismatched holder throws ClassCastException.
        when (responseItem.viewType) {
            ERROR_DEFAULT -> {
                (holder as ErrorDefaultVh).bind(errorResult, commandIdentity)
            }
            // The safe cast gives null when errorResult is null or its data is another type, and
            // the holder then receives null.
            ERROR_UBER_VH -> {
                (holder as ErrorUberVh).bind(errorResult?.errorData as? UberErrorData, commandIdentity)
            }
            ERROR_SPOTIFY_NOT_CONNECTED_VH -> {
                (holder as ErrorSpotifyNotConnectedVh).preBind(errorSpotifyInterceder)
                holder.bind(errorResult?.errorData as? OAuth2ErrorData, commandIdentity)
            }
            ERROR_SPOTIFY_API_VH -> {
                (holder as ErrorSpotifyApiVh).bind(errorResult?.errorData as? OAuth2ErrorData, commandIdentity)
            }
            ERROR_NO_ADDRESS_SAVED -> {
                (holder as ErrorNoAddressSavedVh).bind(errorResult, commandIdentity)
            }
            else -> {}
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        // Returns a copy, so callers cannot change the shared set; its order follows the order in
        // setOf.
        return SUPPORTED_TYPES.toList()
    }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_TYPES.contains(vhType)
    }

    companion object {
        /**
         * Adding a type here also needs a branch in both when blocks, or it is reported as
         * supported but gets no holder.
         */
        private val SUPPORTED_TYPES = setOf(
                ERROR_DEFAULT,
                ERROR_UBER_VH,
                ERROR_SPOTIFY_NOT_CONNECTED_VH,
                ERROR_SPOTIFY_API_VH,
                ERROR_NO_ADDRESS_SAVED
        )
    }
}
