/*
 * Removes a query's conversation response from the screen, marks the query and its command result
 * as ignored, saves both and then calls back. All the work starts on the main dispatcher in
 * GlobalScope, and the launched Job is returned to the caller.
 */
package com.landarix.android.two.resolver

import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QueryUtil {

    companion object {

        fun removeConvoResponse(
            convoDirector: ConvoDirector,
            convoResponseResolver: ConvoResponseResolver,
            convoRenderer: ConvoRenderer,
            houndifyResult: HoundifyResult,
            identity: ResultIdentity,
            onComplete: ((() -> Unit)?) = null
        ) = GlobalScope.launch(Dispatchers.Main) {

            val query = convoDirector.getQueryFromResult(houndifyResult.uuid)

            // onComplete still runs when no query matches the result's uuid, though nothing is
            // removed, flagged or saved.
            if (query == null) {
                onComplete?.invoke()
                return@launch
            }

            query.isCommandIgnored = true

            // Child coroutines run after this block yields, so both are joined before onComplete
            // fires once the response is removed and the result suppressed.
            val removeJob = launch {

                val queryConvoResponse = convoResponseResolver.getQueryConvoResponse(
                    identity.timestamp,
                    query,
                    false
                )

                // Without screen controls the response is still resolved, but nothing is removed.
                convoRenderer.screenControls?.removeConvoResponse(queryConvoResponse)
            }

            // Saves the query with its ignored flag; this runs before either child body starts.
            convoDirector.ltsQueries.update(query)

            // This child inherits the main dispatcher, so the synchronous suppression overload
            // runs on the main thread.
            val suppressJob = launch {
                QueryResponseUtil.suppressHistoricalResponse(
                    convoDirector,
                    houndifyResult.getResult(identity),
                    houndifyResult
                )
            }

            removeJob.join()
            suppressJob.join()

            onComplete?.invoke()
        }
    }
}
