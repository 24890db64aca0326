package com.landarix.android.two.convo.controls

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.mode.HoundMode
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date

/**
 * Window interface to convo updates, layout rendering, and state changes.
 *
 * All members default to no-ops.
 */

// TODO annotate Callbacks with UI Thread annotation

interface ConvoScreenControls {

    /**
     * Given a ConvoResponse with any resolutionSpec data, provides resolution data
     * that new annotations are finished being applied to the UI layout.
     */
    fun renderConvoResponse(convoResponse: ConvoResponse?, searchKind: SearchItemKind): Boolean {
        // The default false means nothing was rendered; implementers return true once the layout
        // is applied.
        return false
    }

    /**
     * Does nothing by default.
     */
    fun hardRefresh() {}

    fun renderModeInProgress(modeTitle: String) {}

    fun renderNoMode() {}

    /**
     * Renders live text.
     */
    fun renderLiveFinalTranscription(timestamp: Date,
                                     houndifyQuery: HoundifyQuery,
                                     searchType: Int) {}

    /**
     * Removes all annexed views of one convo response reference.
     *
     * @return true if item has been removed, and false if it's the current item.
     */
    fun removeConvoResponse(convoResponse: ConvoResponse?): Boolean {
        // By the contract above, false also covers the current item, which is never removed.
        return false
    }

    /**
     * Updates a search result ui inner layout. Not for layout specs or ui parent layout updates
     * eg loading layout
     */
    fun updateRenderedSearchResult(searchResult: HoundifyResult) {}

    /**
     * Suspending, so it must be called from a coroutine; the default does nothing.
     */
    suspend fun onModeStateChanged(currentMode: HoundMode) {}

    /**
     * options defaults to null, so callers may omit launch options.
     */
    fun annexViaActivityResult(intent: Intent, requestCode: AnnexRequestCode, options: ActivityOptionsCompat? = null)
    {}
    /**
     * The default false means the result was not consumed here, so other handlers may still take
     * it.
     */
    fun isActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }
    /**
     * The default ignores the request, so no fetch happens unless an implementation overrides it.
     */
    fun triggerModelFetch(data: AnnexRequestData<*>) {}
    /**
     * Defaults to false, meaning the expanded state is unsupported.
     */
    fun supportExpanded(): Boolean {
        return false
    }
}
