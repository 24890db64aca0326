/*
 * Reserves and paints a divider above the first feed row that belongs to a different conversation.
 * getItemOffsets and onDraw both ask shouldDecorateAt, which skips adapter position 0, skips every
 * row while the shared conversation snapshot reports a mode, and otherwise matches the adapter's
 * firstIndexOfDifferentConversations. The offset pushes that row down by the divider height, and
 * onDraw inflates a layout into exactly that gap. Both methods return without changes unless the
 * RecyclerView's adapter is a FeedRecyclerAdapter.
 */
package com.landarix.android.two.screen.feed.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.miderio.android.components.extensions.getDimenPxSize
import com.miderio.dogpark.vet.devtools.log.DevLog

class FeedEarlierItemsDecoration : RecyclerView.ItemDecoration() {

    companion object {
        private val LOG_TAG = FeedEarlierItemsDecoration::class.java.simpleName
        private val devLogCat = DevLog(LOG_TAG)
    }

    /**
     * Height in pixels of both the reserved gap and the drawn divider, read once at construction
     * from the application context.
     */
    private val decorationHeight: Int

    init {
        val context = HoundApplication.graph.context

        decorationHeight = context.getDimenPxSize(R.dimen.feed_divider_height)
    }

    /**
     * Read fresh on each access, so the mode check follows the renderer's current snapshot.
     */
    private val convoSnapshot: ConversationSnapshot
        get() = HoundApplication.graph2.convoRenderer.convoSnapshot

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val recyclerAdapter: FeedRecyclerAdapter? = if (adapter is FeedRecyclerAdapter) {
            adapter
        } else {
            null
        }

        if (recyclerAdapter == null) {
            return
        }
        // A view being removed can report RecyclerView.NO_POSITION (-1), which is not 0 and
        // matches only if the adapter's first-different index is also -1.
        val index = parent.getChildAdapterPosition(view)

        if (shouldDecorateAt(index, recyclerAdapter)) {
            outRect.top = decorationHeight

        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val recyclerAdapter: FeedRecyclerAdapter? = if (adapter is FeedRecyclerAdapter) {
            adapter
        } else {
            null
        }

        if (recyclerAdapter == null) {
            return
        }

        val childCount = parent.childCount
        var earlierView: View
        var index: Int
        for (i in 0 until childCount) {
            earlierView = parent.getChildAt(i)
            index = parent.getChildAdapterPosition(earlierView)

            if (shouldDecorateAt(index, recyclerAdapter)) {
                // This just found the first child which would get an earlier divider, so let's draw it.
                devLogCat.logD("Earlier Conversation starting at ADAPTER index $index")

                val rect = Rect()
                rect.left = 0
                // The gap reserved by getItemOffsets sits directly above the child, so the rect
                // runs from decorationHeight above its top down to its top, across the full canvas
                // width; a child top of 300 with a height of 24 spans 276 to 300.
                rect.top = earlierView.top - decorationHeight
                rect.right = canvas.width
                rect.bottom = earlierView.top
                drawEarlierDivider(parent.context, canvas, rect)



                // Only one position can equal the first-different index, so the scan stops at the
                // first hit.
                break
            }
        }
    }

    private fun shouldDecorateAt(index: Int, feedRecyclerAdapter: FeedRecyclerAdapter): Boolean {
        // Position 0 never gets a divider, even when it is the first-different index.
        if (index == 0) {
            // Skip the first view.
            return false
        }

        if (convoSnapshot.isCurrentlyInMode) {
            // Skip all views in a mode.
            return false
        }

        val firstHistoricalIndex = feedRecyclerAdapter.firstIndexOfDifferentConversations()
        return index == firstHistoricalIndex
    }

    private fun drawEarlierDivider(context: Context, canvas: Canvas, decorRect: Rect) {
        val inflater = LayoutInflater.from(context)
        // Inflated on every draw with no parent, so it has to be measured and laid out by hand
        // before it can draw.
        val inflatedView = inflater.inflate(R.layout.feed_earlier_divider, null, false)

        inflatedView.measure(
                View.MeasureSpec.makeMeasureSpec(decorRect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decorRect.height(), View.MeasureSpec.EXACTLY))
        // Laid out at the origin; the canvas translation below moves it into the gap.
        inflatedView.layout(0, 0, decorRect.width(), decorRect.height())

        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save()
        canvas.translate(decorRect.left.toFloat(), decorRect.top.toFloat())
        inflatedView.draw(canvas)
        canvas.restore()
    }
}
