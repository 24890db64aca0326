package com.landarix.android.domain.client.repeat

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.landarix.android.domain.client.ClientCommandKind
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.search.result.HoundifyQuery
import com.miderio.android.components.model.ModelResponse
import com.landarix.android.two.db.cache.ConvoDbResult
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Watches for first-time detection of ClientRepeatCommand.  Attempts to mutate any repeat voice
 * command into a text query of the same intent.  Updates resulting repeat up top to let it be known that a repeat
 * of "this" was successful or not using the Repeatable result extra.
 */
class ClientRepeatAnnexer(
    private val clientRepeatInterceder: ClientRepeatInterceder,
    private val clientRepeatFinder: ClientRepeatFinder,
    private val clientRepeater: ClientRepeater,
    private val convoDirector: ConvoDirector,
    private val convoRenderer: ConvoRenderer
) : ConvoActionAnnexer<CommandResolver.Spec> {

    /**
     * Annexes only ClientRepeatCommand; the other client kinds are never touched here.
     */
    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        val kind = ClientCommandKind.find(spec.subCommandKind)
        return ClientCommandKind.ClientRepeatCommand === kind
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(
        context: Context?,
        spec: CommandResolver.Spec
    ) {
        // Check to see if this has been the first repeat, only repeat if it is
        val identity = spec.identity
        // The interceder gates the work by uuid, and started() is called right away so that the
        // live path and later paths cannot launch a second repeat for the same query.
        if (clientRepeatInterceder.shouldStart(identity.uuid)) {
            clientRepeatInterceder.started(identity.uuid)
            // Launch startup call for make-shift coroutine, coroutine context will switch to UI when done
            GlobalScope.launch(Dispatchers.IO) {
                // Grab up to DATABASE_QUERY_SIZE ConvoDbResult's worth of data before this instance
                val timeline = convoDirector.timeline
                // Loads up to 20 elements before now, on IO because this reads the database; the
                // finder decides which of them is repeatable.
                val response: ModelResponse<ConvoDbResult> =
                    timeline.loadConversationElementsBefore(Date(), DATABASE_QUERY_SIZE)
                // Switch "coroutine context" to Main thread
                launch(Dispatchers.Main) {
                    // This will either be null which means the "last" CommandModel isn't a repeatable query
                    // or it will be a query we're happy with, typically "Turn on the lights".
                    response.data?.let {
                        // We have data, check it for repeatable commands
                        val query = clientRepeatFinder.findRepeatableQuery(it)
                        // Each branch writes Repeatable exactly once, so the assessor stops
                        // returning its empty placeholder.
                        if (query != null) {
                            onRepeatableQueryFound(spec, query)
                        } else {
                            // There was no repeatable query found
                            onRepeatableQueryNotFound(spec)
                        }
                    } ?: run {
                        // There was no repeatable query found
                        onRepeatableQueryNotFound(spec)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onRepeatableQueryFound(spec: CommandResolver.Spec, query: HoundifyQuery?) {
        // We've figured out we've had a repeat and it's been set in motion.  Lets call this out with a virtual top level result.
        updateRepeatResult(spec, true)
        // The result is marked repeatable before the query is re-sent, and a null query only
        // updates that flag.
        query?.let {
            val options = spec.searchResult?.options
            // Speech follows this command's own options and defaults to silent when there are no
            // options.
            val speakResponse = options?.isSpeakResponse ?: false
            clientRepeater.repeat(query, speakResponse)
        }
    }

    @VisibleForTesting
    internal fun onRepeatableQueryNotFound(spec: CommandResolver.Spec) {
        // There was no repeatable query found
        updateRepeatResult(spec, false)
    }

    private fun updateRepeatResult(spec: CommandResolver.Spec, repeatable: Boolean) {
        // Update this houndify result
        val houndifyResult = spec.searchResult ?: return
        // If the search result or the terrier result is missing, nothing is updated and the
        // Repeatable flag stays unset.
        val result = spec.terrierResult ?: return
        // Set Repeatable explicitly on this move forward
        result.setExtraField(TERRIER_RESULT_EXTRA_KEY_REPEATABLE, repeatable)
        // We don't want server response to be archived when we toggle repeatable field
        // as server has no knowledge of a "has repeatable" field (we just made that up), i.e. it simply won't
        // be there
        result.archivedResponse = null
        // Commit this anywhere we have it in world
        convoDirector.ltsResults.update(houndifyResult)
        // Stored results and the on-screen result both get the same updated object so they do not
        // drift apart.
        convoRenderer.screenControls?.updateRenderedSearchResult(houndifyResult)
    }

    companion object {
        /**
         * Limit on how many earlier convo elements are scanned for a repeatable query.
         */
        private const val DATABASE_QUERY_SIZE = 20
    }
}
