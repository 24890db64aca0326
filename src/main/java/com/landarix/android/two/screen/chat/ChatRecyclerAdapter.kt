/*
 * Backs a chat RecyclerView with one ChatList of conversation response items and hands view-holder
 * creation and binding to ViewBinderResolver. Items come in three ways: renderer callbacks for
 * live transcriptions and resolved responses, session hints, and two LiveData observers registered
 * at construction. One observer shows or removes a loading row, and the other reacts to a mode
 * starting, reaching its middle or ending. List changes are paired with the matching notify call,
 * so RecyclerView positions stay equal to ChatList indices. Annexation requests are forwarded to
 * ChatInteractionVm, and activity results go to ConvoAnnexerResolver.
 */
package com.landarix.android.two.screen.chat

import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LifecycleOwner
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ScreenHints
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.history.HistoryLoader
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.resolver.identity.LoadingIdentity
import com.landarix.android.two.resolver.identity.SpacerIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.ConvoRvAdapter
import com.landarix.android.two.screen.chat.core.ChatElementsVm
import com.landarix.android.two.screen.chat.helper.ChatUtil
import com.landarix.android.two.screen.chat.processor.ModeRenderState
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.SuggestionManager
import com.landarix.android.two.suggestions.session.NewSessionHintsManager
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.LoadingVh
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.components.model.ModelResponse
import java.util.Date
import java.util.UUID
import kotlin.math.max

class ChatRecyclerAdapter(
    private val chatInteractionVm: ChatInteractionVm,
    chatLifecycle: LifecycleOwner,
    chatElementsVm: ChatElementsVm
) : ConvoRvAdapter(), ScreenHints {
    /**
     * The single source of rows: each adapter position is an index into this list, and every
     * insert or remove below must keep the notify calls in step with it.
     */
    private val responseItems = ChatList()

    private val convoResolver =
        ConvoResponseResolver.get()

    /**
     * Last two positions, newest first: with 5 items this is [4, 3]; with 1 item it is [0, -1];
     * with none it is [-1, -2], so callers must cope with negative indices.
     */
    private val recentItemIndices: IntArray
        get() = intArrayOf(
            responseItems.size - 1,
            responseItems.size - 2
        )

    /**
     * Read from ConvoRenderer on each access, so mode checks see the renderer's current state
     * rather than a cached one.
     */
    private val convoSnapshot: ConversationSnapshot
        get() = ConvoRenderer.get().convoSnapshot

    companion object {
        /**
         * Limits how far back findRenderedModeView scans from the current mode insertion point.
         */
        private const val MIN_MODE_ITEMS = 6

        private val LOG_TAG = ChatRecyclerAdapter::class.java.simpleName

        private val devLogCat = DevLogCat(LOG_TAG)
    }

    init {
        val loadStateLd = chatElementsVm.loadStateLd
        // IN_PROGRESS inserts a loading row at the historical insertion point; IDLE removes it
        // through the same matching that removeConvoResponse uses.
        loadStateLd.observe(chatLifecycle) { state ->
            when (state) {
                HistoryLoader.State.IN_PROGRESS -> {
                    renderLoading(true)
                }
                HistoryLoader.State.IDLE -> {
                    removeLoading()
                }
            }
        }

        val modeRenderingLd = chatElementsVm.modeRenderingLd
        modeRenderingLd.observe(chatLifecycle) { state ->
            when (state) {
                is ModeRenderState.Start -> {
                    renderModeInProgress(state.modeLabel)
                }
                is ModeRenderState.InMiddle -> {
                    // Only removes the stale mode view; unlike End, it neither stops auto-listen
                    // nor tells the view model that the mode was exited.
                    cleanupOldModeViews()
                }
                is ModeRenderState.End -> {
                    renderNoMode()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return responseItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // runtime cast that might fail if types don't match up.

        val responseItem = responseItems[position] as ConvoResponse.Item<*>
        // The enum ordinal is the RecyclerView view type, and onCreateViewHolder turns it back
        // into ConvoView.Type with values().
        return responseItem.viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeOrdinal: Int): ResponseVh<*, *> {
        val viewType = ConvoView.Type.values()[viewTypeOrdinal]
        return ViewBinderResolver.get().createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ResponseVh<*, *>, position: Int) {
        // Rebinding row 0 with at least three items posts true each time, so observers may receive
        // it more than once.
        if (position == 0 && responseItems.size >= 3) {
            // Signal when the oldest item has been rendered
            chatInteractionVm.renderedOldestElementLd.postValue(true)
        }

        val responseItem = responseItems[position] as ConvoResponse.Item<*>
        val viewBinderResolver = ViewBinderResolver.get()
        viewBinderResolver.bindViewHolder(responseItem, holder, position)
    }

    override fun onViewRecycled(holder: ResponseVh<*, *>) {
        super.onViewRecycled(holder)
        if (holder is LoadingVh) {
            // Clean up logic (eg stop animations) at the view level
            holder.reset()
        }
    }

    override fun updateRenderedSearchResult(searchResult: HoundifyResult) {
        chatInteractionVm.onPreviouslyRenderedResultChanged(searchResult)
    }

    override fun renderLiveFinalTranscription(
        timestamp: Date,
        houndifyQuery: HoundifyQuery,
        searchType: Int
    ) {
        val queryResponse = convoResolver.getQueryConvoResponse(timestamp, houndifyQuery, false)
        val insertionKind = if (convoSnapshot.isCurrentlyInMode) {
            ChatList.InsertKind.InMode
        } else {
            ChatList.InsertKind.New
        }
        // Rebinds the row just before the insertion point, e.g. insertion index 7 rebinds row 6,
        // before the new query rows are added.
        notifyItemChanged(insertionKind.getInsertionIndex(responseItems) - 1)
        // The new rows are notified as inserted whether or not a mode is active.
        insertConvoResponseItems(queryResponse.items, insertionKind)
    }

    override fun renderConvoResponse(
        convoResponse: ConvoResponse?,
        searchKind: SearchItemKind
    ): Boolean {
        // A null response or one without items leaves the list untouched and reports false.
        if (convoResponse?.items.isNullOrEmpty()) {
            return false
        }

        val insertionKind = getInsertionIndex(searchKind)
        insertConvoResponseItems(convoResponse!!.items, insertionKind)

        // Reports whether the list holds anything after the insert, not how many rows this call
        // added.
        return !responseItems.isEmpty()
    }

    override fun removeConvoResponse(convoResponse: ConvoResponse?): Boolean {
        if (convoResponse?.items.isNullOrEmpty()) {
            return false
        }

        // Each response item is keyed by UUID with its view types; rows matching both are located,
        // removed and notified by ChatUtil, whose result is returned.
        val itemsCandidateForDeletion: Map<UUID, Set<ConvoView.Type>> =
            ChatUtil.flattenResponseItemsToMap(convoResponse)
        val positionsToDelete =
            ChatUtil.getItemPositionsToDelete(responseItems, itemsCandidateForDeletion)
        return ChatUtil.deleteItemsAndNotify(positionsToDelete, responseItems, this)
    }

    /**
     * @return `true` if the items contained at least 1 mode view
     */
    private fun insertConvoResponseItems(
        items: List<ConvoResponse.Item<*>>,
        insertKind: ChatList.InsertKind
    ): Boolean {
        // Once an item is found to be a mode view this stays true for the rest of the loop.
        var containsInteractiveRailView = false
        if (items.isNotEmpty()) {
            var numAdded = 0
            // NOTE: We loop forwards and insert as close to a new item placement as possible to
            //  ensure items within a convo response are sorted by position
            val firstInsertionIdx = insertKind.getInsertionIndex(responseItems)
            for (item in items) {
                // add returns how many rows it actually inserted, and only that total goes into
                // the range notification.
                numAdded += responseItems.add(insertKind, item)

                if (!containsInteractiveRailView) {
                    containsInteractiveRailView = item.isModeView
                }
            }

            // The entire list should have been added by this point. Now notify right away so it
            // matches the list change just made.
            notifyItemRangeInserted(firstInsertionIdx, numAdded)
        }
        return containsInteractiveRailView
    }

    // ====================== annexer interfaces =========================
    // region
    override fun annexViaActivityResult(
        intent: Intent,
        requestCode: AnnexRequestCode,
        options: ActivityOptionsCompat?
    ) {
        chatInteractionVm.onActivityResultAnnexation(intent, requestCode, options)
    }

    override fun triggerModelFetch(data: AnnexRequestData<*>) {
        chatInteractionVm.onApiRequestAnnexation(data)
    }

    /**
     * Wraps the model's data in an AnnexResult and passes it to the annexer under the same request
     * code.
     */
    fun updateModelResponse(requestCode: AnnexRequestCode, response: ModelResponse<*>) {
        val annexer = ConvoAnnexerResolver.get()
        val data = AnnexResult(response.data)
        annexer.updateModelResponse(requestCode, data)
    }

    override fun isActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val annexer = ConvoAnnexerResolver.get()
        // Claims the result only if the annexer recognises the request code; otherwise false lets
        // other handlers process it.
        return if (annexer.canHandleActivityResult(requestCode)) {
            annexer.handleReceivedActivityResult(requestCode, resultCode, data)
            true
        } else {
            false
        }
    }
    // endregion

    // ====================== hints interface =========================
    // region
    fun onSessionHintAvailable(hints: List<HintModel>) {
        renderSessionHints(hints)
    }

    override fun renderSessionHints(hints: List<HintModel>) {
        // When no response resolves, insertHint adds nothing, but each hint model is still logged
        // as displayed.
        val response: ConvoResponse? = convoResolver.resolveConvoResponse(hints)
        insertHint(response)
        for (model in hints) {
            HintsLogger.logNewSessionHintsDisplay(model.hintList, model.greetingText, model.isDiscoveryHint)
        }
    }

    override val isMostRecentItemSuggestedHint: Boolean get() {
        val recentItemIndices = recentItemIndices
        // True if either of the two newest rows is a suggested hint.
        for (i in recentItemIndices) {
            if (responseItems.isSuggestedHint(i)) {
                return true
            }
        }
        return false
    }

    override val isMostRecentItemSessionHint: Boolean get() {
        val recentItemIndices = recentItemIndices
        for (i in recentItemIndices) {
            if (responseItems.isNewSessionHint(i)) {
                return true
            }
        }
        return false
    }

    /**
     * Checks the newest row and then the one before it, skipping negative indices and spacers, and
     * answers from the first row that is a hint.
     */
    override val mostRecentHintText: String? get() {
        val recentItemIndices = recentItemIndices
        for (i in recentItemIndices) {
            if (i < 0) {
                continue
            }
            val identity = (responseItems[i] as ConvoResponse.Item<*>).identity
            if (identity is SpacerIdentity) {
                continue
            }

            if (responseItems.isSuggestedHint(i)) {
                // A suggested-hint row without a suggestion identity ends the search with null
                // rather than checking the older row.
                val suggestionIdentity = responseItems.getSuggestionIdentity(i) ?: return null
                val suggestionModel = SuggestionManager.get()
                    .getSuggestionModel(suggestionIdentity)
                return suggestionModel?.displayText
            } else if (responseItems.isNewSessionHint(i)) {
                // For a session hint, the text comes from the last cached hint model, not from the
                // row itself.
                val cachedHintModels = NewSessionHintsManager.get().newSessionHints
                val lastSessionHint =
                    if (cachedHintModels.isNullOrEmpty()) -1 else cachedHintModels.size - 1
                if (lastSessionHint >= 0) {
                    val sb = StringBuilder()
                    val hintModel = cachedHintModels?.get(lastSessionHint)
                    hintModel?.hintList?.let { list ->
                        for (hint in list) {
                            // The separator goes only between entries, so hints A, B, C give
                            // "A|B|C".
                            if (sb.toString().isNotEmpty()) {
                                sb.append("|")
                            }
                            sb.append(hint.displayText)
                        }
                    }
                    return sb.toString()
                }
            }
        }
        return null
    }

    private fun insertHint(convoResponse: ConvoResponse?) {
        if (convoResponse == null) {
            return
        }

        val items = convoResponse.items
        // Read before adding; the range size is items.size rather than the counts add returns.
        val firstInsertionIdx = ChatList.InsertKind.New.getInsertionIndex(responseItems)
        for (item in items) {
            responseItems.add(ChatList.InsertKind.New, item)
        }
        // The index is taken before the items were added, so it points at the first inserted row.
        notifyItemRangeInserted(firstInsertionIdx, items.size)
    }
    // endregion

    // ====================== mode interface =========================
    // region
    override fun renderModeInProgress(modeTitle: String) {
        chatInteractionVm.onUserEnteredMode(modeTitle)
    }

    /**
     * The user has exited the mode.
     */
    override fun renderNoMode() {
        // The mode row is removed before auto-listen stops and the view model learns that the mode
        // was exited.
        cleanupOldModeViews()
        OmniSearchCallback.get().stopAutoListen()
        chatInteractionVm.onUserExitedMode()
    }

    private fun cleanupOldModeViews() {
        devLogCat.logD("Cleaning up old mode views")
        val modeIdx = findRenderedModeView()
        // No mode view within the scanned window: log a warning and leave the list as is.
        if (modeIdx == -1) {
            Log.w(
                LOG_TAG,
                "Unable to find mode view while looking. Should investigate"
            )
            return
        }
        removeStaleModeView(modeIdx)
    }

    private fun removeStaleModeView(staleModeIndex: Int) {
        val item = responseItems[staleModeIndex] as ConvoResponse.Item<*>
        val identity = item.identity
        val uuid = identity.uuid
        // The lookup is asynchronous; when it finds a result, the first command is marked ignored
        // and stored back into ltsResults.
        ConvoDirectorAsyncBridge.getHoundifyResult(uuid) { result ->
            val cmdResult = result?.getResult(0)
            if (cmdResult == null) {
                Log.e(
                    LOG_TAG,
                    "Unable to find HoundifyResult for UUID: $uuid"
                )
                return@getHoundifyResult
            }

            cmdResult.isCommandIgnored = true
            HoundApplication.graph2.convoDirector.ltsResults.update(result)
        }
        // The row is removed at once, without waiting for the lookup callback.
        responseItems.removeAt(staleModeIndex)
        notifyItemRemoved(staleModeIndex)
    }

    /**
     * @return index of mode item or -1
     */
    private fun findRenderedModeView(): Int {
        // Starts one row before the mode insertion index (clamped to 0) and walks backward:
        // insertion index 10 scans rows 9 down to 3 and returns the first mode view, or -1.
        if (responseItems.isEmpty()) {
            return -1
        }
        val currentModeIdx = ChatList.InsertKind.InMode.getInsertionIndex(responseItems) - 1
        var modeViewIdx = max(currentModeIdx, 0)
        val minViewIterIdx = max(modeViewIdx - MIN_MODE_ITEMS, 0)
        if (minViewIterIdx > modeViewIdx) {
            return -1
        }
        var foundModeCardView = (responseItems[modeViewIdx] as ConvoResponse.Item<*>).isModeView
        while (!foundModeCardView) {
            if (modeViewIdx != minViewIterIdx) {
                foundModeCardView = (responseItems[--modeViewIdx] as ConvoResponse.Item<*>).isModeView
            } else {
                return -1
            }
        }
        return modeViewIdx
    }
    // endregion

    // ====================== loading interface =========================
    // region
    private fun renderLoading(triggerAnimationStart: Boolean) {
        // Each call builds a loading row with a fresh identity and places it at the historical
        // insertion point.
        val loadingIdentity = LoadingIdentity(Date())
        val loadingResponse = convoResolver.getLoadingResponse(loadingIdentity)
        val insertionIdx = ChatList.InsertKind.Historical.getInsertionIndex(responseItems)
        responseItems.add(insertionIdx, loadingResponse.items[0])
        // RecyclerView is told about the row only when this flag is set.
        if (triggerAnimationStart) {
            notifyItemInserted(insertionIdx)
        }
    }

    /**
     * Removes the loading view if it exists
     */
    private fun removeLoading() {
        // A newly built loading response serves as the match key for the row that renderLoading
        // added.
        val loadingIdentity = LoadingIdentity(Date())
        val loadingResponse = convoResolver.getLoadingResponse(loadingIdentity)
        removeConvoResponse(loadingResponse)
    }
    // endregion

    private fun getInsertionIndex(searchKind: SearchItemKind): ChatList.InsertKind {
        return when (searchKind) {
            SearchItemKind.Live -> {
                if (convoSnapshot.isUserInMiddleOfMode()) {
                    ChatList.InsertKind.InMode
                } else {
                    ChatList.InsertKind.New
                }
            }
            SearchItemKind.Amendment -> ChatList.InsertKind.New
            SearchItemKind.Historical -> ChatList.InsertKind.Historical
        }
    }

    override fun hardRefresh() {
        // Leaves the mode while rows still exist so the mode view can be found, then clears the
        // list and refreshes everything.
        renderNoMode()
        responseItems.clear()
        notifyDataSetChanged()
    }

    /**
     * This adapter always reports expanded layouts as unsupported.
     */
    override fun supportExpanded(): Boolean {
        return false
    }
}
