/*
 * Reserves space above the first history row, and above each row whose timestamp fails isSameAs
 * against the row before it. It then paints a day label in that space, plus a divider line for
 * every such row except position 0. getItemOffsets and onDraw both go through shouldDecorateAt and
 * hasDivider, so the reserved gap and the painted area keep one height. Both read events straight
 * from HistoryAdapter and do nothing for any other adapter.
 */
package com.landarix.android.two.screen.history.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.cache.ConvoDbResult
import com.miderio.android.components.extensions.format_E_MMM_dd
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.extensions.isSameAs
import com.miderio.android.components.extensions.isToday
import com.miderio.android.components.extensions.isYesterday
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.isOutOfBounds
import java.util.Date
import java.util.Locale

class DateDividerDecoration : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint
    private val decorationHeight: Int
    private val decorationNoDividerHeight: Int
    private val dividerHeight: Int
    private val dividerPadding: Int

    init {
        // Resources come from the application graph; the !! throws if its context is null, so the
        // decoration cannot be built before the graph has one.
        val context = HoundApplication.getGraph().context!!

        dividerPaint = Paint().apply {
            color = context.getColorCompat(R.color.divider_fill)
        }

        decorationHeight = context.resources
            .getDimensionPixelSize(R.dimen.recall_decoration_height)

        decorationNoDividerHeight = context.resources
            .getDimensionPixelSize(R.dimen.recall_decoration_no_divider_height)

        dividerHeight = context.resources
            .getDimensionPixelSize(R.dimen.recall_divider_height)

        dividerPadding = context.resources
            .getDimensionPixelSize(R.dimen.two_margin_24)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? HistoryAdapter ?: return
        val position = parent.getChildAdapterPosition(view)

        if (shouldDecorateAt(position, adapter)) {
            // Position 0 gets decorationNoDividerHeight; a later row starting a new group, say
            // position 3 when rows 2 and 3 fail isSameAs, gets decorationHeight to also fit the
            // line.
            outRect.top = getDecorationHeight(hasDivider(position))
        } else {
            // The base implementation zeroes outRect, so a reused rect for a row that no longer
            // starts a group loses its old top offset.
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    private fun getDecorationHeight(hasDivider: Boolean) : Int =
        if (hasDivider) {
            decorationHeight
        } else {
            decorationNoDividerHeight
        }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? HistoryAdapter ?: return
        val childCount = parent.childCount

        // The loop index is the child's slot among visible views, not its adapter position;
        // hasDivider, grouping and the event lookup all use the adapter position.
        for (adapterPos in 0 until childCount) {
            val view = parent.getChildAt(adapterPos)
            val position = parent.getChildAdapterPosition(view)

            if (shouldDecorateAt(position, adapter)) {
                // Covers exactly the gap getItemOffsets reserved above this child, inset by the
                // child's horizontal padding.
                val decorRect = Rect().apply {
                    left = view.paddingLeft
                    top = view.top - getDecorationHeight(hasDivider(position))
                    right = view.width - view.paddingRight
                    bottom = view.top
                }

                if (hasDivider(position)) {
                    drawDividerLine(decorRect, canvas)
                }
                drawDayGroup(parent.context, canvas, decorRect, adapter.queryEvents[position])
            }
        }
    }

    /**
     * Uses adapter positions only, so offsets and drawing agree. A NO_POSITION value of -1, for a
     * view being removed, is not 0 and so goes on to the bounds checks.
     */
    private fun shouldDecorateAt(index: Int, historyAdapter: HistoryAdapter): Boolean {
        // Always decorate when the adapter position is 0
        if (index == 0) {
            return true
        }

        val prevIndex = index - 1

        // Out-of-bounds positions will not decorate
        if (historyAdapter.queryEvents.isOutOfBounds(index)) {
            return false
        }
        if (historyAdapter.queryEvents.isOutOfBounds(prevIndex)) {
            return false
        }

        val current = historyAdapter.queryEvents[index]
        val prev = historyAdapter.queryEvents[prevIndex]

        // If previous is not on the same day show decoration
        return !current.timestamp.isSameAs(prev.timestamp)
    }

    private fun drawDividerLine(decorRect: Rect, canvas: Canvas) {
        canvas.drawRect(
            Rect().apply {
                left = decorRect.left
                right = decorRect.right
                // The line sits dividerPadding below the gap's top; e.g. with a top of 100 px,
                // padding 48 and height 2 it spans 148 to 150.
                top = decorRect.top + dividerPadding
                bottom = top + dividerHeight
            },
            dividerPaint
        )
    }

    private fun drawDayGroup(
        context: Context,
        canvas: Canvas,
        decorRect: Rect,
        event: ConvoDbResult.Saved.QueryEvent
    ) {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.recall_date_divider, null, false)
        val dateView = view.findViewById<HoundTextView>(R.id.date)
        dateView.text = getTimeLabel(event.timestamp, context)

        // A freshly inflated view has zero size until measured and laid out, and dateView.height
        // below depends on this.
        view.measure(canvas.width, canvas.height)
        view.layout(0, 0, canvas.width, canvas.height)

        val dx = decorRect.left.toFloat()
        // Raises the drawing origin from the gap's bottom by the date view's height.
        val dy = decorRect.bottom.toFloat() - dateView.height

        // save/restore keeps this translation from shifting later decorations.
        canvas.save()
        canvas.translate(dx, dy)
        view.draw(canvas)
        canvas.restore()
    }

    /**
     * Today and yesterday map to string resources; every other date is formatted with Locale.US
     * whatever the device locale.
     */
    private fun getTimeLabel(date: Date, context: Context): String =
        when {
            date.isToday() -> context.getString(R.string.today)
            date.isYesterday() -> context.getString(R.string.yesterday)
            else -> date.format_E_MMM_dd(Locale.US)
        }

    /**
     * Only adapter position 0 skips the divider.
     */
    private fun hasDivider(index: Int) = index != 0
}
