/*
 * Tracks which RecyclerView rows are on screen and tells their PerceptibleVh holders when they
 * become visible, change between partial and full visibility, go out of view or are recycled. Once
 * start has attached the listeners, each time scrolling settles to idle, getLaidOutItems builds a
 * snapshot of VisibleItems from the LayoutManager's first and last visible positions.
 * evaluateVisibilityChanges then diffs that snapshot against the stored previous one to fire
 * callbacks. Child detachment and recycling are forwarded separately, and rvShownToUser and
 * rvHiddenFromUser fire events for a fresh snapshot on demand. Only LinearLayoutManager and
 * StaggeredGridLayoutManager yield positions; any other manager gives an empty snapshot.
 */
package com.landarix.android.two.view.rv

import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.landarix.android.two.dev.DevLogCat
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

/**
 * Must be built after the RecyclerView has both an adapter and a layout manager, or init throws
 * IllegalArgumentException; as a DefaultLifecycleObserver it attaches its listeners in onStart and
 * removes them in onStop.
 */
class RvVisibilityObserver (private val recyclerView: RecyclerView) : DefaultLifecycleObserver {

    ////////////////////////////////////////////////////////////////////////////
    // Private Vars
    ////////////////////////////////////////////////////////////////////////////

    private val layoutManager: LayoutManager

    /**
     * Captured once in init, so a later swap of the RecyclerView's adapter is not picked up; its
     * itemCount bounds every position loop here.
     */
    private val adapter: RecyclerView.Adapter<*>

    /**
     * Simple class name of the adapter, used only as a prefix in log messages.
     */
    private val clazz: String


    /**
     * Snapshot from the last idle evaluation; evaluateVisibilityChanges compares against it and
     * then replaces it. It starts empty, so the first evaluation reports every laid-out row as
     * newly visible.
     */
    private var prevVisibleItems: List<VisibleItem>

    /**
     * Position set of prevVisibleItems, kept in step with it for membership tests; the detach
     * listener also reads it.
     */
    private var prevVisiblePositions: Set<Int>

    /**
     * Forwards recycling of [PerceptibleVh] holders.
     */
    private val recyclerListener: RecyclerView.RecyclerListener

    /**
     * Fires a not-visible event when a child that was in the last snapshot detaches from the
     * window.
     */
    private val childStateListener: RecyclerView.OnChildAttachStateChangeListener

    /**
     * Triggers a fresh snapshot and diff each time scrolling comes to rest.
     */
    private val scrollChangeListener: OnScrollListener

    ////////////////////////////////////////////////////////////////////////////
    // Private Methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Evaluates items that were laid out by the LayoutManager and updates their
     * visibility notification accordingly by calling their individual callbacks.
     *
     * This is irrespective of their fully visible state according to the RecyclerView.
     */
    private fun evaluateVisibilityChanges(curVisibleItems: List<VisibleItem>) {

        val startTime = System.currentTimeMillis()

        // Only positions below adapter.itemCount are visited below, so a stored position at or
        // past a shrunken item count receives no event in this pass.
        val curVisibleAdapterPositions = getVisibleAdapterPositions(curVisibleItems)

        //walk every adapter position; only those laid out now or before get events
        repeat(adapter.itemCount) { pos ->

            when {

                //tracked and visible
                (pos in curVisibleAdapterPositions
                        && pos in prevVisiblePositions) -> {

                    // Both snapshots hold this position, so the stored items are compared.
                    // VisibleItem is a data class, so equality covers position, UUID and
                    // partiallyShown: the same UUID with partiallyShown true before and false now
                    // is unequal and fires onVisibleChanged(false).
                    val prevItem = getItemByAdapterPosition(prevVisibleItems, pos)
                    val curItem = getItemByAdapterPosition(curVisibleItems, pos)

                    // Both lookups use singleOrNull, which also gives null if a snapshot held the
                    // position twice; that case is only logged and no event fires.
                    if (prevItem == null || curItem == null) {
                        devLogCat.logE("${clazz}: Logic error - NULL elements being tracked; abort")
                    }
                    else if (prevItem != curItem) {

                        //case: item at pos removed and new added
                        if (curItem.identifier != prevItem.identifier) {

                            // A different holder now sits at this position, so the old one is
                            // found by its UUID and told it is invisible before the new one gets
                            // its visibility event.
                            notifyNotVisible(pos, prevItem.identifier)
                            notifyVisibilityChange(pos, curItem.partiallyShown)
                        }
                        //case: partially to fully visible
                        else {

                            notifyVisibilityChange(pos, curItem.partiallyShown)
                        }
                    }
                    //else: nothing to do; item left in same state
                }

                //now visible; probably first time evaluating
                (pos in curVisibleAdapterPositions) -> {

                    val item = getItemByAdapterPosition(curVisibleItems, pos)
                    if (item != null) {

                        notifyVisibilityChange(pos, item.partiallyShown)
                    }
                }

                //no longer visible; invise event
                (pos in prevVisiblePositions) -> {

                    // The position dropped out of the new snapshot; the holder currently bound at
                    // this position, if any, receives onInvisible.
                    notifyNotVisible(pos)
                }

                //else never previously visible and NOT visible => nothing to do
            }
        }

        //swap out previous with current now that visibility events have been fired
        prevVisibleItems = curVisibleItems
        // State is replaced only after the loop, so every comparison above is made against the old
        // snapshot.
        prevVisiblePositions = getVisibleAdapterPositions(curVisibleItems)

        val endTime = System.currentTimeMillis()

        val time = endTime - startTime
        // Elapsed wall-clock time of the whole diff, including the loop over every adapter
        // position, logged at debug level.
        devLogCat.logD("${clazz}: Time to evaluateVisibilityChanges:${time} ms")
    }

    /**
     * Returns the [VisibleItem]s laid out by the attached [LayoutManager] of the observed [recyclerView].
     */
    private fun getLaidOutItems(): List<VisibleItem> {

        // Worked example with LinearLayoutManager: first visible 2, first completely visible 3,
        // last completely visible 6 and last visible 7 give the range 2..7. Rows 2 and 7 are
        // marked partiallyShown and rows 3 to 6 are fully shown.
        val firstVisiblePos = getFirstVisibleItemPosition(layoutManager)
        val firstCompletelyVisiblePos = getFirstCompletelyVisibleItemPosition(layoutManager)

        //none laid out
        if (firstVisiblePos == NO_POSITION && firstCompletelyVisiblePos == NO_POSITION) {

            // Both values are -1 for any unsupported LayoutManager as well, since the helpers
            // below return -1 for it.
            devLogCat.logD("${clazz}: No FIRST visible items found; unsupported or empty list")
            return emptyList()
        }

        val lastCompletelyVisiblePos = getLastCompletelyVisibleItemPosition(layoutManager)
        val lastVisiblePos = getLastVisibleItemPosition(layoutManager)

        //none laid out
        if (lastVisiblePos == NO_POSITION && lastCompletelyVisiblePos == NO_POSITION) {

            devLogCat.logD("${clazz}: No LAST visible items found - must be empty list")
            return emptyList()
        }

        // When no row is fully visible, for example a row taller than the viewport, the
        // completely-visible positions are -1 and the range falls back to the visible ones. First
        // visible 4 with first completely visible -1 starts at 4, and row 4 counts as partial
        // because 4 differs from -1.
        val startPos =
            getStartPositionOfLaidOutVisibleItems(firstVisiblePos, firstCompletelyVisiblePos)

        val endPos = getEndPositionOfLaidOutVisibleItems(lastVisiblePos, lastCompletelyVisiblePos)

        // Capacity is the inclusive range size; 2..7 gives 6.
        val laidOutItems = ArrayList<VisibleItem>(endPos - startPos + 1)
        for (index in startPos..endPos) {

            //track only partially visible; considered visible also when fully
            val partiallyShown =
                (index == firstVisiblePos && firstVisiblePos != firstCompletelyVisiblePos)
                        || (index == lastVisiblePos && lastVisiblePos != lastCompletelyVisiblePos)

            // The UUID comes from the bound holder. A row whose holder is not found, or is not a
            // PerceptibleVh, is left out of the snapshot and so gets no events from the diff.
            val uuid = getPerceptibleVhByAdapterPos(index)?.identifier
            if (uuid == null) {

                devLogCat.logE("${clazz}: @ $index NULL PerceptibleVh; cannot add to visible list.")
            } else {

                laidOutItems.add(VisibleItem(index, uuid, partiallyShown))
            }
        }

        return laidOutItems
    }

    ////////////////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////////////////

    fun rvHiddenFromUser() {

        devLogCat.logD("${clazz}: RV hidden from user")
        // Builds a fresh snapshot and sends onInvisible to each holder in it without touching the
        // stored snapshot, so the next idle evaluation still diffs against the old one.
        val visibleItems = getVisibleAdapterPositions(getLaidOutItems())
        visibleItems.forEach { notifyNotVisible(it) }
    }

    /**
     * Sends onVisibleChanged to every row in a fresh snapshot, regardless of the stored snapshot,
     * and returns their positions; like rvHiddenFromUser, it leaves prevVisibleItems unchanged.
     */
    fun rvShownToUser(): Set<Int> {

        devLogCat.logD("${clazz}: RV shown to user")
        val visibleItems = getVisibleAdapterPositions(getLaidOutItems())
        visibleItems.forEach { pos ->

            getItemByAdapterPosition(getLaidOutItems(), pos)?.apply {
                notifyVisibilityChange(pos, partiallyShown)
            }
        }

        return visibleItems
    }

    ////////////////////////////////////////////////////////////////////////////
    // Client Wrapper Methods [ViewHolder events]
    ////////////////////////////////////////////////////////////////////////////

    private fun notifyVisibilityChange(position: Int, partiallyVisible: Boolean) {

        // Does nothing when no PerceptibleVh is bound at the position.
        getPerceptibleVhByAdapterPos(position)?.onVisibleChanged(partiallyVisible)
    }

    /**
     * With no uuid, or when the holder at position still carries that uuid, the holder at position
     * is told. Otherwise the uuid names an older holder, which is searched for across all
     * positions. Nothing happens if no PerceptibleVh is bound at position at all, even when a uuid
     * is given.
     */
    private fun notifyNotVisible(position: Int, uuid: UUID? = null) {

        getPerceptibleVhByAdapterPos(position)?.apply {

            if (uuid != null && this.identifier != uuid) {

                getViewHolderByUuid(uuid)?.apply {
                    this.onInvisible()
                    devLogCat.logD("${clazz}: item invisible: @ $position, uuid: ${this.identifier}")
                } ?: devLogCat.logE("${clazz}: NULL ViewHolder: @ $position and UUID: $uuid- cannot notify")
            } else {

                this.onInvisible()
                devLogCat.logD("${clazz}: item invisible: @ $position, uuid: ${this.identifier}")
            }
        }
    }

    /**
     * @param position
     *
     * @return The [PerceptibleVh] instance by searching for ViewHolder as found at [position].
     * Returns null when:
     *  1) ViewHolder is null
     *  2) is not an instance of [PerceptibleVh]
     */
    private fun getPerceptibleVhByAdapterPos(position: Int): PerceptibleVh? {

        // Yields null when no holder is bound at that adapter position, which the cast then passes
        // through.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        return viewHolder as? PerceptibleVh
    }

    /**
     * Finds the [PerceptibleVh] instance using the given [uuid]; implies searching entire dataset as bound
     * to the given RecyclerView just in case.
     *
     * @return an instance of a w/e ViewHolder where ALL of the following are satisfied:
     *  1) ViewHolder is NOT null
     *  2) Is an instance of [PerceptibleVh]
     *  3) And, is found as [PerceptibleVh.identifier] == [uuid]
     * or null otherwise.
     */
    private fun getViewHolderByUuid(uuid: UUID): PerceptibleVh? {

        // Linear scan over every adapter position, with a holder lookup for each; the return
        // inside the inlined repeat lambda exits the whole function on the first match.
        repeat(adapter.itemCount) { position ->

            getPerceptibleVhByAdapterPos(position)?.apply {

                if (this.identifier == uuid) {

                    return this
                }
            }
        }

        return null
    }

    ////////////////////////////////////////////////////////////////////////////
    // lifecycle
    ////////////////////////////////////////////////////////////////////////////

    override fun onStart(owner: LifecycleOwner) {

        // Lifecycle hook; start and stop are also public so a caller can attach and detach by
        // hand.
        start()
    }

    fun start() {

        devLogCat.logD("${clazz}: Attaching listeners ON START")

        recyclerView.apply {
            addOnChildAttachStateChangeListener(childStateListener)
            addOnScrollListener(scrollChangeListener)
            addRecyclerListener(recyclerListener)
        }
    }

    override fun onStop(owner: LifecycleOwner) {

        stop()
    }

    /**
     * Removes the same listener instances that init created and start added, so it undoes exactly
     * what start registered.
     */
    fun stop() {

        devLogCat.logD("${clazz}: Detaching listeners ON STOP")

        recyclerView.apply {
            removeOnChildAttachStateChangeListener(childStateListener)
            removeOnScrollListener(scrollChangeListener)
            removeRecyclerListener(recyclerListener)
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Initialization
    ////////////////////////////////////////////////////////////////////////////

    init {

        // Throws IllegalArgumentException when the adapter or layout manager is missing, so
        // construct this only after both are set.
        adapter = recyclerView.adapter
            ?: throw IllegalArgumentException("RecyclerView not initialized with Adapter")
        layoutManager = recyclerView.layoutManager
            ?: throw IllegalArgumentException("RecyclerView not attached to LayoutManager")
        clazz = adapter.javaClass.simpleName


        prevVisibleItems = ArrayList()
        prevVisiblePositions = HashSet()

        // Called for every recycled holder, and holders that are not PerceptibleVh are ignored;
        // the stored snapshot is not altered here.
        recyclerListener = RecyclerView.RecyclerListener {

            (it as? PerceptibleVh)?.onRecycled()
        }

        //flip state where necessary
        scrollChangeListener = object : OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Only the idle state triggers a diff; dragging and settling are ignored, so rows
                // that pass through mid-fling get no events.
                when (newState) {

                    SCROLL_STATE_IDLE -> {

                        val visibleItems = getLaidOutItems()
                        evaluateVisibilityChanges(visibleItems)
                    }
                    else -> {}
                }
            }
        }

        //notify not visible; ensure proper disposal
        childStateListener = object : RecyclerView.OnChildAttachStateChangeListener {

            override fun onChildViewDetachedFromWindow(view: View) {

                // getPosition gives the layout position of the detaching view, which is checked
                // against the last snapshot; prevVisiblePositions is left unchanged here.
                val position = layoutManager.getPosition(view)
                if (position in prevVisiblePositions) {

                    notifyNotVisible(position)
                }
            }

            // Attachment needs no handling; visibility is only reported once scrolling is idle.
            override fun onChildViewAttachedToWindow(view: View) {
            }
        }
    }

    companion object {

        private val LOG_TAG = RvVisibilityObserver::class.java.simpleName

        /**
         * One DevLogCat is shared by all instances and keyed by this class's name; each message is
         * prefixed with the adapter's name.
         */
        private val devLogCat = DevLogCat(LOG_TAG)

        /**
         * Picks the lower of the two first positions, ignoring -1: (2, 3) gives 2, (4, -1) gives 4
         * and (-1, 5) gives 5.
         */
        private fun getStartPositionOfLaidOutVisibleItems(partially: Int, completely: Int): Int {

            //note: return smaller of non NO_POS
            return when {

                (partially != NO_POSITION && completely != NO_POSITION) ->
                    min(partially, completely)

                (partially == NO_POSITION) -> completely
                else -> partially
            }
        }

        /**
         * Gives the last index of the range that getLaidOutItems walks; for example, (7, 6) gives
         * 7.
         */
        private fun getEndPositionOfLaidOutVisibleItems(partially: Int, completely: Int): Int {

            //note: return larger of non NO_POS
            return when {

                (completely != NO_POSITION && completely != NO_POSITION) ->
                    max(partially, completely)

                (partially == NO_POSITION) -> completely
                else -> partially
            }
        }

        private fun getItemByAdapterPosition(
            items: List<VisibleItem>,
            position: Int
        ): VisibleItem? {

            // Null when no item, or more than one item, has the position.
            return items.singleOrNull { it.adapterPosition == position }
        }

        private fun getVisibleAdapterPositions(visibleItems: List<VisibleItem>): Set<Int> {

            // Duplicate positions collapse into one entry.
            return visibleItems.map { it.adapterPosition }.toSet()
        }

        /**
         * Returns the adapter position laid out as visible at TOP of screen, -1 otherwise.
         */
        private fun getFirstVisibleItemPosition(layoutManager: LayoutManager) =
            with(layoutManager) {

                // A StaggeredGridLayoutManager reports one position per span, so the smallest is
                // taken as the first. An empty array or any other LayoutManager gives -1, the same
                // value as NO_POSITION.
                when (this) {

                    is LinearLayoutManager -> findFirstVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {

                        val positions = findFirstVisibleItemPositions(null)
                        positions.minOrNull()
                            ?: -1
                    }
                    else -> {

                        Log.e(LOG_TAG, "RV Adapter not supported")
                        -1
                    }
                }
            }

        /**
         * Returns the adapter position completely visible onscreen (any), -1 otherwise.
         */
        private fun getFirstCompletelyVisibleItemPosition(layoutManager: LayoutManager) =
            with(layoutManager) {

                // Same span handling as above; the result is also -1 when no row fits entirely on
                // screen.
                when (this) {

                    is LinearLayoutManager -> findFirstCompletelyVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {

                        val positions = findFirstCompletelyVisibleItemPositions(null)
                        positions.minOrNull()
                            ?: -1
                    }
                    else -> {

                        Log.e(LOG_TAG, "RV Adapter not supported")
                        -1
                    }
                }
            }

        /**
         * Returns the adapter position last visible onscreen (bottom), -1 otherwise.
         */
        private fun getLastVisibleItemPosition(layoutManager: LayoutManager) =
            with(layoutManager) {

                // The largest position across spans is taken as the last visible one.
                when (this) {

                    is LinearLayoutManager -> findLastVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {

                        val positions = findLastVisibleItemPositions(null)
                        positions.maxOrNull()
                            ?: -1
                    }
                    else -> {

                        Log.e(LOG_TAG, "RV Adapter not supported")
                        -1
                    }
                }
            }

        private fun getLastCompletelyVisibleItemPosition(layoutManager: LayoutManager): Int {

            return with(layoutManager) {

                // Mirrors the other three lookups, taking the largest across spans; the result is
                // -1 when nothing is completely visible.
                when (this) {

                    is LinearLayoutManager -> findLastCompletelyVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {

                        val positions = findLastCompletelyVisibleItemPositions(null)
                        positions.maxOrNull()
                            ?: -1
                    }
                    else -> {

                        Log.e(LOG_TAG, "RV Adapter not supported")
                        -1
                    }
                }
            }
        }
    }
}
