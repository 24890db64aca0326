/*
 * Keeps the RecyclerView rows of an auto-mode conversation as one flat list of response items. A
 * final transcription clears the list and seeds it with a single query row, and later responses
 * are appended after it. Each row's view type is the ordinal of its ConvoView.Type, which
 * onCreateViewHolder maps back to the enum. Creating and binding view holders are both handed to
 * the ViewBinderResolver singleton.
 */
package com.landarix.android.two.screen.auto

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.resolver.identity.QueryIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.ConvoRvAdapter
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.viewholder.ResponseVh
import java.util.ArrayList
import java.util.Date

class AutoRecyclerAdapter : ConvoRvAdapter() {

    companion object {
        private const val LOG_TAG = "AutoRecyclerAdapter"
    }

    /**
     * Count, view types and binding all read this one list, so every change to it must be followed
     * by a matching notify call.
     */
    private val responseItems: MutableList<ConvoResponse.Item<*>> = ArrayList()
    override fun getItemCount(): Int {
        return responseItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return responseItems[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeOrdinal: Int): ResponseVh<*, *> {
        // This is only correct if the ordinal came from getItemViewType, so both must index the
        // same enum order.
        val viewType = ConvoView.Type.values()[viewTypeOrdinal]
        return ViewBinderResolver.get().createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ResponseVh<*, *>, position: Int) {
        ViewBinderResolver.get().bindViewHolder(responseItems[position], holder, position)
    }

    override fun renderLiveFinalTranscription(timestamp: Date, houndifyQuery: HoundifyQuery, searchType: Int) {
        responseItems.clear()
        // The old rows are reported as removed before the query row is inserted at index 0, so the
        // RecyclerView never sees both at once.
        notifyDataSetChanged()

        val response = ConvoResponse.Builder(1).add(
            ConvoView.Type.QUERY_VH,
            QueryIdentity(houndifyQuery.uuid, timestamp)).build()

        // The builder was sized for one item, so the query item is always at index 0.
        responseItems.add(response.items[0])
        notifyItemInserted(0)
    }

    override fun renderConvoResponse(convoResponse: ConvoResponse?, searchKind: SearchItemKind): Boolean {
        var needsLoadMoreMargin = false
        if (convoResponse != null && convoResponse.items != null && !convoResponse.items.isEmpty()) {
            val items = convoResponse.items
            responseItems.addAll(items)
            // The inserted range starts at the old size: with 3 rows and 2 new items the size
            // becomes 5, giving start 3 and count 2.
            notifyItemRangeInserted(responseItems.size - items.size, items.size)
            // A null or empty response leaves the list untouched and returns false.
            needsLoadMoreMargin = !responseItems.isEmpty()
        }

        return needsLoadMoreMargin
    }

    override fun supportExpanded(): Boolean {
        return true
    }
}
