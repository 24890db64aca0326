/*
 * Holds the feed's conversation items in display order and places each response's items next to
 * the conversation they belong to. add either takes an explicit index or searches backwards for
 * the last item tied to the response's first identity, using the cached queries on convoDirector
 * to link a query row to its result, then passes the start position to insertItems. New items go
 * in as a consecutive run from that position, while Historical items are appended at the end. The
 * index helpers return false or null instead of throwing for out-of-range positions.
 */
package com.landarix.android.two.screen.feed.ui

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.resolver.identity.QueryIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.identity.SuggestionIdentity
import com.miderio.dogpark.treats.extensions.isOutOfBounds

class FeedList(
        val convoDirector: ConvoDirector
) : ArrayList<ConvoResponse.Item<*>>() {

    companion object {
        private val LOG_TAG = FeedList::class.java.simpleName
        private val devLog = DevLogCat(LOG_TAG)
    }

    /**
     * Position of the first inserted item and how many were inserted; (-1, -1) means nothing was
     * added.
     */
    data class AddResult(val startIndex: Int, val itemCount: Int)

    enum class InsertKind {
        New,
        Historical
    }

    /**
     * These overrides only delegate to ArrayList.
     */
    override fun contains(element: ConvoResponse.Item<*>): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ConvoResponse.Item<*>): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ConvoResponse.Item<*>): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ConvoResponse.Item<*>): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ConvoResponse.Item<*> {
        return super.removeAt(index)
    }

    fun add(
            insertKind: InsertKind,
            convoResponse: ConvoResponse,
            insertionIndex: Int? = null
    ): AddResult {
        val items = convoResponse.items

        // A null or empty response leaves the list unchanged.
        if (items.isNullOrEmpty()) {
            return AddResult(-1, -1)
        }

        // Only the first item's identity is matched; the rest of the response follows it.
        val identity = items.first().identity

        var startAddingInsertPosition = insertionIndex ?: run {

            val indexPriorTheNewConversation = this.indexOfLast { item ->
                val listIdentity = item.identity

                if (listIdentity is QueryIdentity
                        && identity is ResultIdentity) {

                    val uuid = listIdentity.uuid
                    val houndifyQuery = convoDirector.ltsQueries.getCachedValue(uuid)

                    // A query row matches when its cached query records this result's uuid as its
                    // resultUuid.
                    houndifyQuery?.resultUuid == identity.uuid

                } else if (listIdentity is ResultIdentity
                        && identity is ResultIdentity) {

                    // A result row matches when it has the same uuid, so new items land after the
                    // last row of that result.
                    listIdentity.uuid == identity.uuid

                } else if (identity is SuggestionIdentity) {
                    // A suggestion goes after the last row whose uuid equals its resultUuid,
                    // whatever that row's identity type.
                    identity.resultUuid == listIdentity.uuid

                } else {
                    false
                }
            }

            // With no match, indexOfLast gives -1, so the items start at 0; a last match at 4
            // gives a start of 5.
            indexPriorTheNewConversation + 1
        }

        return insertItems(insertKind, items, startAddingInsertPosition)
    }

    private fun insertItems(
            insertKind: InsertKind,
            items: List<ConvoResponse.Item<*>>,
            insertionStartIndex: Int
    ): AddResult {
        var insertedCount = 0
        var startIndex = insertionStartIndex
        var earliestIndex = -1

        items.forEach { item ->
            val insertIndex = when (insertKind) {
                InsertKind.New -> startIndex
                // Historical ignores the computed start and appends; size grows with each add, so
                // the response keeps its order.
                InsertKind.Historical -> size
            }

            super.add(insertIndex, item)
            // Records where the first item landed; New with start 5 and three items uses 5, 6 and
            // 7, giving AddResult(5, 3).
            if (earliestIndex == -1) {
                earliestIndex = insertIndex
            }
            startIndex++
            insertedCount++
        }

        val addResult = AddResult(earliestIndex, insertedCount)
        devLog.logD(addResult.toString())
        return addResult
    }

    /**
     * Out-of-range indexes give false instead of throwing.
     */
    fun isSuggestedHint(index: Int): Boolean {
        return if (isOutOfBounds(index)) {
            false
        } else {
            get(index).identity is SuggestionIdentity
        }
    }

    fun getSuggestionIdentity(index: Int): SuggestionIdentity? {
        return if (isOutOfBounds(index)) {
            null
        } else {
            get(index).identity as? SuggestionIdentity
        }
    }

    /**
     * Detects rows whose identity is a HintIdentity, returning false for out-of-range indexes.
     */
    fun isNewSessionHint(index: Int): Boolean {
        return if (isOutOfBounds(index)) {
            false

        } else get(index).identity is HintIdentity
    }
}
