package com.landarix.android.two.screen.chat

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.resolver.identity.SpacerIdentity
import com.landarix.android.two.resolver.identity.StringIdentity
import com.landarix.android.two.resolver.identity.SuggestionIdentity

/**
 * [ArrayList] of [ConvoResponse.Item]s with specialized utility for
 * adding items by [InsertKind] and querying suggested items.
 */
class ChatList : ArrayList<ConvoResponse.Item<*>>() {
    // items inserted @historical index are added starting from index "0"
    // items inserted @new index are added at the end of list

    override val size: Int
        get() = super.size

    override fun contains(item: ConvoResponse.Item<*>): Boolean {
        return super.contains(item)
    }

    override fun indexOf(item: ConvoResponse.Item<*>): Int {
        return super.indexOf(item)
    }

    override fun lastIndexOf(item: ConvoResponse.Item<*>): Int {
        return super.lastIndexOf(item)
    }

    /**
     * Removes [responseItem] from the list.
     *
     * @param responseItem the [Item] to remove
     * @return true if removed, false if not
     */
    override fun remove(responseItem: ConvoResponse.Item<*>): Boolean {
        return super.remove(responseItem)
    }

    override fun removeAt(index: Int): ConvoResponse.Item<*> {
        return super.removeAt(index)
    }

    /**
     * Adds [element] to the list at the position given by [insertKind]
     *
     * @return 0 if an item with the same identity uuid is already in the list,
     * 1 if unique and added
     */
    fun add(
        insertKind: InsertKind,
        element: ConvoResponse.Item<*>
    ): Int {
        // Duplicate check compares identity uuids, not item equality, and runs in linear time over
        // the whole list.
        if (!isEmpty()) {
            for (item in this) {
                // identity uuid check
                if (item.identity.uuid == element.identity.uuid) {
                    // A duplicate returns 0 and leaves the list unchanged, whatever the insert
                    // kind.
                    return 0 // already present, not inserted
                }
            }
        }
        return when (insertKind) {
            InsertKind.New -> addNew(element)
            InsertKind.InMode -> addInMode(element)
            InsertKind.Historical -> addHistorical(element)
        }
    }

    /**
     * Adds specified [responseItem] at the end of the list (the end is the bottom)
     *
     * @param responseItem the to-be [added][add] item
     * @return 1 ([Int]) for success
     */
    private fun addInMode(responseItem: ConvoResponse.Item<*>): Int {
        // InMode currently resolves to size, so this appends exactly like addNew.
        val insertIndex: Int = InsertKind.InMode.getInsertionIndex(this)
        super.add(insertIndex, responseItem)
        return 1
    }

    companion object {
        private const val MAX_SUGGESTED_ITEMS = 6
        private const val HISTORICAL_ITEM_INSERT_INDEX = 0
    }

    /**
     * Adds specified [responseItem] at the end of the list (the end is the bottom)
     *
     * @param responseItem the to-be [added][add] item
     * @return 1 ([Int]) for success
     */
    private fun addNew(responseItem: ConvoResponse.Item<*>): Int {
        val insertIndex: Int = InsertKind.New.getInsertionIndex(this)
        super.add(insertIndex, responseItem)
        return 1 // inserted
    }

    private fun isSuggestedHintAllowedBefore(responseItem: ConvoResponse.Item<*>): Boolean {
        return (responseItem.identity is SpacerIdentity || responseItem.identity is StringIdentity)
    }

    /**
     * Inserts [responseItem] at the start (top) of the list
     *
     * @return 1 ([Int]) for success
     */
    private fun addHistorical(responseItem: ConvoResponse.Item<*>): Int {
        // Each historical insert goes to index 0, so inserting A then B leaves B above A.
        super.add(HISTORICAL_ITEM_INSERT_INDEX, responseItem)
        return 1
    }

    /**
     * Removes suggestion items from the bottom of the [conversation list][ChatList],
     * checking at most [MAX_SUGGESTED_ITEMS] + 1 positions.
     */
    private fun removeSuggestedHint() {
        // Starts at the last element; on an empty list this is 0, which isSuggestedHint rejects as
        // out of range.
        var itemIndex = Math.max(InsertKind.New.getInsertionIndex(this) - 1, 0)
        // Scans at most MAX_SUGGESTED_ITEMS + 1 positions; with size 10 it checks indexes 9 down
        // to 3. The -1 floor lets the loop also test index 0 on short lists.
        val lastElementIdx = Math.max(itemIndex - MAX_SUGGESTED_ITEMS, -1)
        while (itemIndex >= lastElementIdx) {
            // Walking downward keeps the lower indexes valid after removeAt shifts the later
            // items.
            if (isSuggestedHint(itemIndex)) {
                removeAt(itemIndex)
            }
            --itemIndex
        }
    }

    /**
     * @param index the item index to query about 'suggestionHint-ness'
     * @return `true` if the item at the specified [index] has a [SuggestionIdentity]
     */
    fun isSuggestedHint(index: Int): Boolean {
        // Out-of-range indexes return false instead of throwing, so callers may probe past either
        // end.
        if (index < 0 || index >= size) {
            return false
        }
        val element: ConvoResponse.Item<*> = this[index]
        return element.identity is SuggestionIdentity
    }

    fun getSuggestionIdentity(index: Int): SuggestionIdentity? {
        // Out-of-range indexes, or an item without a SuggestionIdentity, both give null.
        if (index < 0 || index >= size) {
            return null
        }
        return this[index].identity as? SuggestionIdentity
    }

    fun isNewSessionHint(index: Int): Boolean {
        // Out-of-range indexes return false instead of throwing.
        if (index < 0 || index >= size) {
            return false
        }
        val element: ConvoResponse.Item<*> = this[index]
        return element.identity is HintIdentity
    }

    enum class InsertKind {
        New, InMode, Historical;

        fun getInsertionIndex(responseItems: ChatList): Int {
            return when (this) {
                // New and InMode both append at the bottom; Historical inserts at the top.
                New, InMode -> responseItems.size
                Historical -> 0
            }
        }
    }
}
