/*
 * Draws a centred row of filled circles for a paging list and keeps it in step with that list: a
 * scroll listener and an adapter data observer both funnel into refresh, which works out the dot
 * count and the snapped item. When the count changes, refresh requests a new layout; when only the
 * selection moves, it asks for a redraw. Measuring and drawing both give every dot a slot sized by
 * the larger radius, so the row does not shift when the selection changes. Until
 * attachToRecyclerView is called, dotCount stays 0 and nothing is drawn.
 */
package com.miderio.android.components.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.miderio.android.components.R
import com.miderio.android.components.extensions.getSnapPosition

/**
 * A row of dots, one per item of a paging [RecyclerView], with the dot of the item its
 * [SnapHelper] snaps to drawn in the selected color and radius. Attach it with
 * [attachToRecyclerView]; it follows the list's scrolling and adapter changes from then on.
 *
 * Attributes: dotColor, selectedDotColor, dotRadius, selectedDotRadius, dotSeparation (the gap
 * between two dots' edges).
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pixels per dp; the dp defaults below are multiplied by it, so this property has to stay
     * declared before them.
     */
    private val density = resources.displayMetrics.density

    private var dotColor = DEFAULT_DOT_COLOR
    private var selectedDotColor = DEFAULT_SELECTED_DOT_COLOR
    /**
     * With a density of 2 the defaults give radii of 6 and 8 px and a gap of 12 px.
     */
    private var dotRadius = DEFAULT_DOT_RADIUS_DP * density
    private var selectedDotRadius = DEFAULT_SELECTED_DOT_RADIUS_DP * density
    private var dotSeparation = DEFAULT_DOT_SEPARATION_DP * density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * attachToRecyclerView sets the list, the snap helper and the observed adapter together, and
     * detach clears them together.
     */
    private var recyclerView: RecyclerView? = null
    private var snapHelper: SnapHelper? = null
    /**
     * Kept so the observer is unregistered from the same adapter it was registered on, even after
     * the list has switched adapters.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /** Number of dots drawn; the attached list's item count. */
    var dotCount = 0
        private set

    /** Index of the selected dot; RecyclerView.NO_POSITION when nothing is snapped. */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    /**
     * onScrollStateChanged refreshes too, so a settle that ends without a further scroll event
     * still updates the selection.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            refresh()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            refresh()
        }
    }

    /**
     * Range-changed callbacks keep the base class's empty bodies, since they change neither the
     * count nor the snap.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = refresh()
    }

    init {
        if (attrs != null) {
            // Attributes are read only when the view is inflated from XML; a view built in code
            // keeps the defaults.
            val a = context.obtainStyledAttributes(attrs, STYLEABLE, defStyleAttr, 0)
            try {
                // The TypedArray index is the attribute's position in the sorted STYLEABLE array,
                // so indexOf maps each id to it; an attribute absent from the XML keeps the
                // default passed as the second argument.
                dotColor = a.getColor(STYLEABLE.indexOf(R.attr.dotColor), dotColor)
                selectedDotColor = a.getColor(STYLEABLE.indexOf(R.attr.selectedDotColor), selectedDotColor)
                dotRadius = a.getDimension(STYLEABLE.indexOf(R.attr.dotRadius), dotRadius)
                selectedDotRadius = a.getDimension(STYLEABLE.indexOf(R.attr.selectedDotRadius), selectedDotRadius)
                dotSeparation = a.getDimension(STYLEABLE.indexOf(R.attr.dotSeparation), dotSeparation)
            } finally {
                // Runs even when a lookup throws, so the TypedArray always goes back to the
                // system.
                a.recycle()
            }
        }
    }

    /**
     * Shows one dot per item of [recyclerView]'s adapter and selects the one [snapHelper] snaps to.
     * Attaching to another list first detaches from the previous one.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        // Removes the listener and observer from any earlier list, so that list no longer drives
        // this view.
        detach()
        this.recyclerView = recyclerView
        this.snapHelper = snapHelper
        recyclerView.addOnScrollListener(scrollListener)
        // A list with no adapter yet registers nothing here; refresh registers the adapter at its
        // next scroll event.
        observedAdapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        refresh()
    }

    private fun detach() {
        recyclerView?.removeOnScrollListener(scrollListener)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
        recyclerView = null
        snapHelper = null
    }

    private fun refresh() {
        // Not attached, so there is nothing to follow.
        val list = recyclerView ?: return
        // The adapter may be set or swapped after attaching; follow the current one.
        val adapter = list.adapter
        // Compared by identity, so swapping in a different adapter object always moves the
        // observer, even if it equals the old one.
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            observedAdapter = adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        }
        // No adapter counts as zero items, which leaves no dots.
        val count = adapter?.itemCount ?: 0
        val snapped = snapHelper?.let { list.getSnapPosition(it) } ?: RecyclerView.NO_POSITION
        // Before the first layout nothing is snapped yet; the first item is the one shown.
        val selected = if (snapped == RecyclerView.NO_POSITION && count > 0) 0 else snapped
        // A new count changes the measured width, so layout is requested as well as a redraw; a
        // change of selection alone only redraws.
        if (count != dotCount) {
            dotCount = count
            selectedPosition = selected
            requestLayout()
            invalidate()
        } else if (selected != selectedPosition) {
            selectedPosition = selected
            invalidate()
        }
    }

    /**
     * Every dot gets a slot this wide, so the larger selected dot never overlaps its neighbours.
     */
    private val maxRadius: Float
        get() = maxOf(dotRadius, selectedDotRadius)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For 3 dots with radii 6 and 8 px and a 12 px gap: 3 × 16 + 2 × 12 = 72 px, plus the
        // horizontal padding.
        val contentWidth = if (dotCount == 0) 0f else dotCount * 2 * maxRadius + (dotCount - 1) * dotSeparation
        // resolveSize keeps the wanted size unless the parent's spec is exact, or is an upper
        // limit below it.
        val width = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        // The float sizes are cut down to whole pixels.
        val height = resolveSize((2 * maxRadius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dotCount == 0) return
        val radius = maxRadius
        // The same formula as onMeasure, so the centring matches the measured size.
        val contentWidth = dotCount * 2 * radius + (dotCount - 1) * dotSeparation
        val availableWidth = width - paddingLeft - paddingRight
        // The dots are centred in the view, both ways.
        var cx = paddingLeft + (availableWidth - contentWidth) / 2f + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until dotCount) {
            val selected = i == selectedPosition
            paint.color = if (selected) selectedDotColor else dotColor
            canvas.drawCircle(cx, cy, if (selected) selectedDotRadius else dotRadius, paint)
            // With the numbers above, the centres are 16 + 12 = 28 px apart.
            cx += 2 * radius + dotSeparation
        }
    }

    private companion object {
        // obtainStyledAttributes needs the attribute ids in ascending order.
        val STYLEABLE: IntArray = intArrayOf(
            R.attr.dotColor,
            R.attr.dotRadius,
            R.attr.dotSeparation,
            R.attr.selectedDotColor,
            R.attr.selectedDotRadius
        ).sortedArray()

        /**
         * Colors are ARGB ints; 0xFFFF8F00 is too large for an Int literal, so it is written as a
         * Long and toInt keeps the same 32 bits.
         */
        const val DEFAULT_DOT_COLOR = 0x42000000
        const val DEFAULT_SELECTED_DOT_COLOR = 0xFFFF8F00.toInt()
        const val DEFAULT_DOT_RADIUS_DP = 3f
        const val DEFAULT_SELECTED_DOT_RADIUS_DP = 4f
        const val DEFAULT_DOT_SEPARATION_DP = 6f
    }
}
