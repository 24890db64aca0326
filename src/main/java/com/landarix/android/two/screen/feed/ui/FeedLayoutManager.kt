/*
 * Vertical linear layout manager for the feed that uses FeedSmoothScroller for smooth scrolls and
 * reports each finished layout pass to an optional listener.
 */
package com.landarix.android.two.screen.feed.ui

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FeedLayoutManager(context: Context, private val listener: FeedLayoutManager.Listener?) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    companion object {
        private val LOG_TAG = FeedLayoutManager::class.java.simpleName
    }

    interface Listener {
        fun onLayoutCompleted()
    }

    private fun getSmoothScroller(context: Context): FeedSmoothScroller {
        return FeedSmoothScroller(context)
    }

    /**
     * Each smooth scroll uses a fresh FeedSmoothScroller aimed at the given adapter position; the
     * state argument is not consulted.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val contextFromRecyclerView = recyclerView.context

        val smoothScroller = getSmoothScroller(contextFromRecyclerView)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    // Logs and swallows index errors raised while laying out children.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)

        } catch (e: IndexOutOfBoundsException) {
            Log.e(LOG_TAG, "IndexOutOfBoundsException in RecyclerView")
        }
    }

    /**
     * The listener runs after the base class finishes, so it sees the completed layout; a null
     * listener is skipped.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        listener?.onLayoutCompleted()
    }
}
