/*
 * Drives a RecyclerView conversation feed whose rows live in a FeedList backed by convoDirector;
 * view types are ConvoView.Type ordinals, and viewBinderResolver creates and binds the holders.
 * Responses built by convoResolver are added at the positions FeedList reports, and each add or
 * removal is followed by a notify call for the same indices, which keeps the RecyclerView in step
 * with the list. Mode changes from onModeStateChanged either trim everything outside the started
 * mode or drop older results of the same mode, and at the end of a mode they insert start and end
 * dividers, reading stored queries, results and timeline events through suspend calls. Annexation
 * requests go to the optional listener, and activity results go to the annexer from
 * ConvoAnnexerResolver.
 */
package com.landarix.android.two.screen.feed.ui

import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.annexation.AnnexationType
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.LoadingIdentity
import com.landarix.android.two.resolver.identity.ModeIdentity
import com.landarix.android.two.resolver.identity.QueryIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.identity.SuggestionIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.ConvoRvAdapter
import com.landarix.android.two.search.mode.HoundMode
import com.landarix.android.two.search.mode.ModeMarkerType
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.viewholder.LoadingVh
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.components.model.ModelResponse
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class FeedRecyclerAdapter(
    private val convoDirector: ConvoDirector,
    private val viewBinderResolver: ViewBinderResolver,
    private val listener: FeedAdapterListener? = null) : ConvoRvAdapter() {
    /**
     * Every position this adapter reports indexes this list, so each change to it must be paired
     * with a notify call covering exactly the changed indices.
     */
    private val responseItems = FeedList(convoDirector)
    /**
     * Taken from the application graph when the adapter is built; it produces the query, loading
     * and mode-divider responses used below.
     */
    private val convoResolver: ConvoResponseResolver = HoundApplication.graph2.convoItemResponseResolver

    override fun getItemCount(): Int {
        return responseItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val convoItem = responseItems[position]
        // The ordinal is turned back into the enum in onCreateViewHolder, so both methods depend
        // on the same ConvoView.Type ordering.
        return convoItem.viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeOrdinal: Int): ResponseVh<*, *> {
        // An ordinal outside the enum's range would throw here, because it indexes values()
        // directly.
        val modelClass = ConvoView.Type.values()[viewTypeOrdinal]
        return viewBinderResolver.createViewHolder(parent, modelClass)
    }

    override fun onBindViewHolder(holder: ResponseVh<*, *>, position: Int) {
        viewBinderResolver.bindViewHolder(
            responseItems[position],
            holder,
            position)
    }

    override fun onViewRecycled(holder: ResponseVh<*, *>) {
        super.onViewRecycled(holder)
        // Only loading holders carry state that needs resetting before reuse; other holder types
        // are recycled as they are.
        if (holder is LoadingVh) {
            holder.reset()
        }
    }

    override fun updateRenderedSearchResult(searchResult: HoundifyResult) {
        // The feed list is not touched here; handling a changed earlier result is left to the
        // listener and is skipped when there is none.
        listener?.onPreviouslyRenderedResultChanged(searchResult)
    }

    override fun renderLiveFinalTranscription(timestamp: Date, houndifyQuery: HoundifyQuery, searchType: Int) {
        // A live transcription is always inserted as a New item, and searchType is not used.
        val convoResponse = convoResolver.getQueryConvoResponse(timestamp, houndifyQuery, false)
        insertConvoResponseItems(convoResponse, FeedList.InsertKind.New)
    }

    override fun renderConvoResponse(convoResponse: ConvoResponse?, searchKind: SearchItemKind): Boolean {
        return if (convoResponse != null) {
            // Amendment and Live searches insert as New, Historical as Historical; a null response
            // inserts nothing and returns false.
            val insertKind = getInsertKind(searchKind)
            insertConvoResponseItems(convoResponse, insertKind)
        }
        else
            false
    }

    override fun removeConvoResponse(convoResponse: ConvoResponse?): Boolean {
        // Null or empty responses return false before any lookup, so FeedUtil never sees an empty
        // item set.
        if (convoResponse == null || convoResponse.items.isNullOrEmpty())
            return false

        // map each item UUID to its view types
        val convoItemsToDelete = FeedUtil.flattenResponseItemsToMap(convoResponse)

        // get list of positions for items to be deleted
        val positionsToDelete = FeedUtil.getItemPositionsToDelete(responseItems, convoItemsToDelete)

        // The adapter itself is handed over so FeedUtil can issue the notify calls that match the
        // positions it deletes.
        val notifyBlock = this
        return FeedUtil.deleteItemsAndNotify(positionsToDelete, responseItems, notifyBlock)
    }

    /**
     * Inserts all the items from the response into the feed.
     * Returns true if at least one item was inserted.
     */
    protected fun insertConvoResponseItems(convoResponse: ConvoResponse, insertKind: FeedList.InsertKind): Boolean {
        return if (convoResponse.items.isNullOrEmpty())
            false
        else {
            // FeedList.add reports where the items went and how many there were, and that exact
            // range is notified; true is returned only when the count is non-zero.
            val (positionStart, itemCount) = responseItems.add(insertKind, convoResponse)
            notifyItemRangeInserted(positionStart, itemCount)
            itemCount != 0
        }
    }

    /**
     * Wrapped as an ActivityResult annexation for the listener; the request is dropped when no
     * listener was given.
     */
    override fun annexViaActivityResult(intent: Intent, requestCode: AnnexRequestCode, options: ActivityOptionsCompat?) {
        listener?.annexationRequested(AnnexationType.ActivityResult(intent, requestCode, options))
    }

    override fun triggerModelFetch(data: AnnexRequestData<*>) {
        // Wrapped as an ApiRequest annexation; like the activity path, it goes nowhere without a
        // listener.
        listener?.annexationRequested(AnnexationType.ApiRequest(data))
    }

    override fun isActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Forward activity result to the annexer, if it is interested in this result.
        // Returns true if the result is being handled.
        val convoAnnexer = ConvoAnnexerResolver.get()
        // The result is handed over only when the annexer claims the request code; otherwise false
        // lets the caller handle it.
        return if (convoAnnexer.canHandleActivityResult(requestCode)) {
            convoAnnexer.handleReceivedActivityResult(requestCode, resultCode, data)
            true
        } else false
    }

    /**
     * Passes the ModelResponse on to the annexer for the request that initiated it.
     */
    fun updateModelResponse(requestCode: AnnexRequestCode, response: ModelResponse<*>) {
        // Only response.data is passed on, wrapped in an AnnexResult for the annexer that owns the
        // request code.
        ConvoAnnexerResolver.get().updateModelResponse(requestCode, AnnexResult(response.data))
    }

    /**
     * Collects the mode thread's query and result UUIDs, then removes everything from the first
     * item outside them to the end of the feed. Later items are removed even if they belong to the
     * mode. For example, with 10 items and the first outsider at 6, indices 9 down to 6 are
     * removed and the range (6, 4) is notified. A result of -1 removes nothing.
     */
    private suspend fun removeNonModeResults(currentModeId: UUID) {
        val modeThread = convoDirector.ltsModes.fetchModeThread(currentModeId)
        val newModeQueryUuids = modeThread.map { it.queryUuid }
        val newModeResultUuids = modeThread.map { it.resultUuid }

        val firstContentIndexToRemove = indexOfFirstNonModeItem(newModeQueryUuids, newModeResultUuids)
        val lastContentIndexToRemove = responseItems.size - 1
        devLogCat.logD("Mode started: remove items from $firstContentIndexToRemove to $lastContentIndexToRemove")

        if (firstContentIndexToRemove != -1) {
            // A single trailing item gets a single-item notification instead of a range.
            if (firstContentIndexToRemove == lastContentIndexToRemove) {
                responseItems.removeAt(firstContentIndexToRemove)
                notifyItemRemoved(firstContentIndexToRemove)
            } else {
                // Remove from the end so the remaining indices stay valid
                for (index in lastContentIndexToRemove downTo firstContentIndexToRemove) {
                    responseItems.removeAt(index)
                }
                notifyItemRangeRemoved(
                    firstContentIndexToRemove,
                    lastContentIndexToRemove - firstContentIndexToRemove + 1
                )
            }
        }
    }

    /**
     * Queries are matched by their own UUID, suggestions by their result UUID and results by their
     * UUID. Any other identity, such as a loading row or a divider, counts as outside the mode and
     * stops the scan.
     */
    private fun indexOfFirstNonModeItem(queryUuids: List<UUID>, resultUuids: List<UUID>) =
        responseItems.indexOfFirst {
            when (val identity = it.identity) {
                is QueryIdentity -> !queryUuids.contains(identity.uuid)
                is SuggestionIdentity -> !resultUuids.contains(identity.resultUuid)
                is ResultIdentity -> !resultUuids.contains(identity.uuid)
                else -> true
            }
        }

    /**
     * Removes, one at a time, older results in the feed that were created by the current mode,
     * marking their first command as ignored.
     *
     * @param currentModeResult result in which currentMode runs
     */
    private suspend fun cleanupStaleModeResults(
        currentMode: HoundMode,
        currentModeResult: HoundifyResult?) {

        // Each pass removes one matching item and then calls itself, rescanning from the start, so
        // the recursion ends once no match is left; the list shrinks by one on every pass.
        val indexOfFirstOlderModeResult = indexOfFirstOlderResultToRemove(currentMode, currentModeResult)
        if (indexOfFirstOlderModeResult == -1) {
            return
        }
        val olderModeResultUuid = responseItems[indexOfFirstOlderModeResult].identity.uuid
        val olderModeResult = convoDirector.ltsResults.fetch(olderModeResultUuid)
        if (olderModeResult != null) {
            // Only the first command of the older result is marked ignored and saved. If the
            // result is missing from the store, the error is logged and the feed item is still
            // removed.
            val firstCommand = olderModeResult.getResult(0)
            firstCommand?.isCommandIgnored = true
            convoDirector.ltsResults.update(olderModeResult)
        } else {
            Log.e(LOG_TAG, "Unable to find HoundifyResult for UUID: $olderModeResultUuid")
        }
        // remove the older mode result
        responseItems.removeAt(indexOfFirstOlderModeResult)
        // The list is changed in the caller's context, but the removal is announced on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            notifyItemRemoved(indexOfFirstOlderModeResult)
        }
        cleanupStaleModeResults(currentMode, currentModeResult)
    }

    /**
     * Goes through each response item and checks if the item holds a HoundifyResult, other than
     * the current one, that is marked by the same mode as the current mode. Returns the index of
     * the first such item in the responseList.
     *
     * Returns -1 if no such item.
     */
    private suspend fun indexOfFirstOlderResultToRemove(
        currentMode: HoundMode,
        currentModeResult: HoundifyResult?): Int {
        // With no current result there is nothing to compare against, so no cleanup happens.
        if (currentModeResult == null)
            return -1

        return responseItems.indexOfFirst {
            when (val identity = it.identity) {
                is ResultIdentity -> {
                    // QueryResponseIdentity is itself a ResultIdentity, so it has to be excluded
                    // before the general result check.
                    if (identity is QueryResponseIdentity) {
                        // Query responses are never removed
                        false
                    } else {
                        val isCurrentResult = currentModeResult.uuid == identity.uuid
                        if (isCurrentResult) {
                            // This is the current result
                            false
                        } else {
                            // Each remaining result item costs a store fetch; it matches when its
                            // stored result carries the same mode id as the current mode.
                            val resultOfThisItem = convoDirector.ltsResults.fetch(identity.uuid)
                            val isItemMarkedByTheSameMode =
                                resultOfThisItem?.modeMarker?.modeId == currentMode.modeMarker.modeId

                            isItemMarkedByTheSameMode
                        }
                    }
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Finds the query that ended the mode in the feed and inserts a mode divider at its position.
     */
    private suspend fun insertModeEndDivider(endedModeQuery: HoundifyQuery, modeId: UUID) {
        // Despite its name, this holds an index: the first query row whose stored query has the
        // ending query's UUID and this mode id.
        val endedModeQueryIdentity = responseItems.indexOfFirst {
            val identity = it.identity
            val uuid = (identity as? QueryIdentity)?.uuid
            val houndifyQuery = uuid?.let { convoDirector.ltsQueries.fetch(it) }
            val idsAreEqual = houndifyQuery?.uuid == endedModeQuery.uuid
            val sameMode = houndifyQuery?.modeMarker?.modeId == modeId
            idsAreEqual && sameMode
        }

        // The divider goes at the query's own index, which places it just before the query that
        // ended the mode.
        if (endedModeQueryIdentity != -1) {
            // retrieve the designated result as tracked by timeline.
            val resultEvent =
                fetchTimelineResultEvent(responseItems[endedModeQueryIdentity].identity)

            // Insert the tracked event as its own mode divider.
            insertModeDivider(endedModeQueryIdentity, resultEvent)
        }
    }

    /**
     * Returns the index of the first item that belongs to a different conversation (mode or result)
     * than the item before it, or -1 if there is none.
     */
    fun firstIndexOfDifferentConversations(): Int {
        // index is incremented at the top of each pass, so it always equals i, and each pass
        // compares item i-1 with item i; position 0 is never returned.
        var index = -1
        for ((i, _) in responseItems.withIndex()) {
            index++
            val prevIndex = index - 1
            if (prevIndex >= 0) {
                val prevItemIdentity = responseItems.getOrNull(prevIndex)?.identity
                val currItemIdentity = responseItems.getOrNull(index)?.identity
                val prevResultUuid = prevItemIdentity?.getCachedResultUuid(convoDirector)
                val currResultUuid = currItemIdentity?.getCachedResultUuid(convoDirector)
                // Only cached values are consulted, so a pair with an evicted result is skipped
                // with a warning instead of being treated as a split.
                if (prevResultUuid == null || currResultUuid == null) {
                    Log.w(LOG_TAG, "One of the results might have been evicted from the cache")
                } else {
                    val prevResult = convoDirector.ltsResults.getCachedValue(prevResultUuid)
                    val prevResultModeMarker = prevResult?.modeMarker
                    val currentResult = convoDirector.ltsResults.getCachedValue(currResultUuid)
                    val currentResultModeMarker = currentResult?.modeMarker

                    // Two mode dividers split only when both mode ids are known and differ.
                    if (prevItemIdentity is ModeIdentity && currItemIdentity is ModeIdentity) {
                        val currItemModeId = currentResultModeMarker?.modeId
                        val prevItemModeId = prevResultModeMarker?.modeId
                        // If prev item and curr item modeId are same, they belong to same conversation
                        // and we should not split the conversation.
                        if (currItemModeId != null && prevItemModeId != null &&
                            currItemModeId != prevItemModeId) {
                            return i
                        }
                    } else if (prevResultModeMarker != null && currentResultModeMarker != null) {
                        val prevItemModeId = prevResultModeMarker.modeId
                        val currItemModeId = currentResultModeMarker.modeId
                        if (currItemModeId != prevItemModeId) {
                            return i
                        }
                    } else {
                        // Otherwise items split when they point at different results; for example,
                        // result UUIDs A, A, B with no markers return 2.
                        if (currResultUuid != prevResultUuid) {
                            return i
                        }
                    }
                }
            }
        }

        return -1
    }

    /**
     * Finds the last feed item belonging to the result that started the mode and inserts
     * a mode divider right after it.
     */
    private suspend fun insertModeStartDivider(startedModeResult: HoundifyResult, modeId: UUID) {
        // A result can span several rows, so the last matching row is used; if a result fills rows
        // 3 to 5, the divider goes at 6.
        val startedModeResultIdentityIndex = responseItems.indexOfLast {
            val uuid = when (val identity = it.identity) {
                is ResultIdentity -> identity.uuid
                is SuggestionIdentity -> identity.resultUuid
                else -> null
            }
            val houndifyResult = uuid?.let { convoDirector.ltsResults.fetch(uuid) }

            val idsAreEqual = houndifyResult?.uuid == startedModeResult.uuid
            val modeIdsAreEqual = houndifyResult?.modeMarker?.modeId == modeId
            idsAreEqual && modeIdsAreEqual
        }

        if (startedModeResultIdentityIndex != -1) {
            val resultEvent =
                fetchTimelineResultEvent(responseItems[startedModeResultIdentityIndex].identity)
            insertModeDivider(startedModeResultIdentityIndex + 1, resultEvent)
        }
    }

    private suspend fun fetchTimelineResultEvent(identity: Identity,
    ): ConvoDbResult.Saved.ResultEvent? {
        // For a query, the result UUID comes from the cached query only, with no store fetch. An
        // uncached query or any other identity type yields null, and the divider is then skipped
        // with a logged error.
        val resultUuid: UUID? = when (identity) {
            is QueryIdentity -> {
                val query = convoDirector.ltsQueries.getCachedValue(identity.uuid)
                query?.resultUuid
            }
            is ResultIdentity -> identity.uuid
            is SuggestionIdentity -> identity.resultUuid
            else -> null
        }
        return resultUuid?.let {
            convoDirector.timeline.fetchTimelineResultEvent(it)
        }
    }

    private fun insertModeDivider(
        markerIndex: Int,
        dbResultEvent: ConvoDbResult.Saved.ResultEvent?
    ) {
        if (dbResultEvent == null) {
            Log.e(LOG_TAG, "Cannot add a mode divider for NULL Saved HoundifyResult Event")
            return
        }
        // The pair is split into the event's date and its result.
        val (resultDate, result) = dbResultEvent
        val modeMarkerType = result.modeMarker?.type
        // Only Start and End markers get a divider; Middle or missing markers are skipped without
        // a log.
        if (modeMarkerType == ModeMarkerType.Start || modeMarkerType == ModeMarkerType.End) {
            val identity = ModeIdentity(result.uuid, resultDate)
            val modeDivider = convoResolver.resolveConvoResponse(identity)
            // The resolved divider is force-unwrapped, so a null from the resolver throws;
            // notifyItemInserted below assumes exactly one row landed at markerIndex.
            responseItems.add(FeedList.InsertKind.New, modeDivider!!, markerIndex)
            devLogCat.logD("user exited mode, +divider@index: $markerIndex")
            notifyItemInserted(markerIndex)
        }
    }

    /**
     * Adds a loading item to the feed; the adapter is notified only if [notify] is true.
     */
    fun renderLoading(notify: Boolean) {
        val body = LoadingIdentity(Date())
        val convoResponse = convoResolver.getLoadingResponse(body)

        // Loading rows go in as Historical.
        val (positionStart, itemCount) = responseItems.add(FeedList.InsertKind.Historical, convoResponse)
        // With notify false the insertion is never announced here, so a later notify or full
        // data-set change has to cover it.
        if (notify)
            notifyItemRangeInserted(positionStart, itemCount)
    }

    fun removeLoading() {
        // A fresh loading response is built and passed to removeConvoResponse; what is removed
        // depends on how FeedUtil matches its items against the feed.
        val body = LoadingIdentity(Date())
        val convoResponse = convoResolver.getLoadingResponse(body)
        removeConvoResponse(convoResponse)
    }

    /**
     * Mode title and no-mode states produce no feed changes in this adapter.
     */
    override fun renderNoMode() {}
    override fun renderModeInProgress(modeTitle: String) {}

    override fun hardRefresh() {
        // The listener hears about the refresh before the list is emptied and the whole data set
        // is invalidated.
        listener?.onConvoScreenHardRefresh()
        responseItems.clear() //TODO: bg thread
        notifyDataSetChanged()
    }

    override suspend fun onModeStateChanged(currentMode: HoundMode) {
        // The start time is taken only for the timing log at the end.
        val time = System.currentTimeMillis()
        // This may be null, in which case the Middle and End cleanup finds nothing to remove.
        val modeResult = convoDirector.ltsResults.fetch(currentMode.resultUuid)
        // Start trims the feed down to the mode; Middle drops older results of the same mode; End
        // does that cleanup and then inserts the end divider before the start divider.
        when (currentMode.modeMarker.type) {
            ModeMarkerType.Start -> {
                removeNonModeResults(currentMode.modeMarker.modeId)
            }
            ModeMarkerType.Middle -> {
                cleanupStaleModeResults(currentMode, modeResult)
            }
            ModeMarkerType.End -> {
                cleanupStaleModeResults(currentMode, modeResult)
                val modeId = currentMode.modeMarker.modeId
                // Insert the mode end and start dividers
                val modeThread = convoDirector.ltsModes.fetchModeThread(modeId)
                // singleOrNull yields null when the thread has no End entry for this mode or more
                // than one, and then no end divider is inserted; the same holds for the Start
                // entry below.
                modeThread.filter {
                    it.modeMarker.type == ModeMarkerType.End && it.modeMarker.modeId == modeId
                }.singleOrNull()?.queryUuid?.apply {
                    convoDirector.ltsQueries.fetch(this)
                        ?.run { insertModeEndDivider(this, modeId) }
                        ?: Log.e(LOG_TAG, "Query that ended the current mode is missing")
                }
                modeThread.filter {
                    it.modeMarker.type == ModeMarkerType.Start && it.modeMarker.modeId == modeId
                }.singleOrNull()?.resultUuid?.apply {
                    convoDirector.ltsResults.fetch(this)
                        ?.run {
                            insertModeStartDivider(this, modeId)
                        } ?: Log.e(LOG_TAG, "Result that started the current mode is missing")
                }

            }
        }
        // Logs how long the handling of this marker type took, in milliseconds.
        devLogCat.logD("Time taken for ${currentMode.modeMarker.type} = ${System.currentTimeMillis() - time} ms")
    }

    /**
     * The when covers all three SearchItemKind values, so it needs no else branch.
     */
    private fun getInsertKind(searchKind: SearchItemKind): FeedList.InsertKind =
        when (searchKind) {
            SearchItemKind.Amendment -> FeedList.InsertKind.New
            SearchItemKind.Live -> FeedList.InsertKind.New
            SearchItemKind.Historical -> FeedList.InsertKind.Historical
            }


    companion object {
        /**
         * Both the error logs and devLogCat use the adapter's simple class name as their tag.
         */
        private val LOG_TAG = FeedRecyclerAdapter::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
