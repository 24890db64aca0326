package com.landarix.android.domain.empty.omniresponse

import android.content.Context
import com.landarix.android.two.omni.response.OmniSearchResponse
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * An empty implementation of [OmniSearchResponse].
 *
 * It always reports that the main app is required to process a search result.
 */
class EmptyOmniSearchResponse : OmniSearchResponse {

    /**
     * Does nothing with the result, so a caller relying on this implementation must let the main
     * app handle it instead.
     */
    override fun processResult(context: Context, result: HoundCommandResult) {
        // No-op
    }

    /**
     * Always true, so every result is routed to the main app for processing.
     */
    override fun isMainAppRequiredForProcessing(context: Context, result: HoundCommandResult): Boolean {
        return true
    }

    /**
     * Always true: spotting restarts after any result, whatever it contains.
     */
    override fun shouldStartSpottingAfterProcessing(result: HoundCommandResult): Boolean {
        return true
    }
}
