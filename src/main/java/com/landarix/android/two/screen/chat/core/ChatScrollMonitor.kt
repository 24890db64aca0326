/*
 * Remembers which conversation view type should be brought into view once the adapter next inserts
 * items, and helps locate top-alignable items for scrolling. Callers arm a pending type with
 * onScrollAwareSearchProcessingToStart or onHintToBeInserted. rvDataObserver must be registered on
 * the adapter; on the next insertion it forwards that type to ChatInteractionVm and clears it.
 * jumpToAdapter searches every adapter item, while distanceToTop and scrollToLaidOut search only
 * the views currently laid out. All three map raw view type ints to ConvoView.Type by ordinal and
 * pick the last match.
 */
package com.landarix.android.two.screen.chat.core

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.screen.ConvoRvAdapter
import com.landarix.android.two.screen.chat.ChatInteractionVm
import com.landarix.android.two.screen.chat.helper.ChatSpacerUtil

class ChatScrollMonitor(private val chatInteractionVm: ChatInteractionVm) {

    /**
     * Pending scroll target; null means no scroll is waiting. A later arming call overwrites an
     * earlier one that has not yet fired.
     */
    private var latestScrollableViewType: ConvoView.Type? = null

    val rvDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            // Only the first insertion after arming signals a scroll, because the value is cleared
            // here. Later inserts stay silent until the type is armed again.
            latestScrollableViewType?.let { latestVt ->
                signalScroll(latestVt)
                latestScrollableViewType = null
            }
        }
    }

    fun onScrollAwareSearchProcessingToStart() {
        latestScrollableViewType = ConvoView.Type.QUERY_VH
        devLogCat.logD("live search set latestScrollableViewType to: $latestScrollableViewType")
    }

    /**
     * With the default false, the pending type is NEW_SESSION_GREETING. With true, the hint
     * scrolls like a query.
     */
    fun onHintToBeInserted(suggestedHint: Boolean = false) {
        latestScrollableViewType = if (suggestedHint) {
            ConvoView.Type.QUERY_VH // just treat it as part of the query!
        } else ConvoView.Type.NEW_SESSION_GREETING
        devLogCat.logD("hint set latestScrollableViewType to: $latestScrollableViewType")
    }

    private fun signalScroll(viewType: ConvoView.Type) {
        chatInteractionVm.shouldScrollToLatest(viewType)
    }

    fun jumpToAdapter(targetViewType: ConvoView.Type, recycler: RecyclerView, rvAdapter: ConvoRvAdapter){
        // Walks from the last item backwards, so the most recent matching item wins.
        for (index in rvAdapter.itemCount - 1 downTo 0) {
            val viewType = rvAdapter.getItemViewType(index)
            // Treats the adapter's int view type as an index into the enum's ordinals; a value
            // outside that range throws.
            val actualViewType = ConvoView.Type.values()[viewType]
            if(actualViewType == targetViewType && ChatSpacerUtil.isTopAlignable(actualViewType)){
                // Posting delays the scroll until the main thread finishes the work it is doing
                // now.
                Handler(Looper.getMainLooper()).post { // posted to the end of the main message queue
                    recycler.scrollToPosition(index)
                }
                devLogCat.logD("Jump to $actualViewType at index: $index")
                break
            }
        }
    }

    fun distanceToTop(targetViewType: ConvoView.Type, layoutManager: RecyclerView.LayoutManager): Int {
        // Stays -1 when no laid-out child matches or can be top-aligned.
        var result = -1
        // childCount covers only attached children, so items scrolled off screen are never found
        // here.
        for (index in layoutManager.childCount - 1 downTo 0) {
            val child = layoutManager.getChildAt(index) ?: continue
            val viewType = layoutManager.getItemViewType(child)
            val actualViewType = ConvoView.Type.values()[viewType]
            if (actualViewType == targetViewType && ChatSpacerUtil.isTopAlignable(actualViewType)) {
                // child.top is measured from the parent's top edge; for example, 120 means the
                // item starts 120 px below it.
                result = child.top
                break
            }
        }

        devLogCat.logD("Distance to top for $targetViewType : $result")
        return result
    }

    fun scrollToLaidOut(targetViewType: ConvoView.Type, recycler: RecyclerView, layoutManager: RecyclerView.LayoutManager){
        for (index in layoutManager.childCount - 1 downTo 0) {
            val child = layoutManager.getChildAt(index) ?: continue
            val viewType = layoutManager.getItemViewType(child)
            val actualViewType = ConvoView.Type.values()[viewType]
            if (actualViewType == targetViewType && ChatSpacerUtil.isTopAlignable(actualViewType)) {
                // Scrolling by the child's top brings its top edge to the recycler's top. A top of
                // 300 scrolls content up by 300 px, and a negative top scrolls it back down.
                val scrollByY = child.top

                recycler.smoothScrollBy(0, scrollByY)
                devLogCat.logD("Smooth scroll $actualViewType at LAYOUT index: $index by $scrollByY")
                break
            }
        }
    }

    companion object {
        private val LOG_TAG: String = ChatScrollMonitor::class.java.simpleName
        /**
         * A single logger, tagged with the class's simple name, is shared by every instance.
         */
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
