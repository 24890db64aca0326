/*
 * Tracks which ResponseVh rows of a chat RecyclerView are on screen and tells each holder when it
 * becomes fully or partially visible or leaves the screen. A scroll listener runs a pass when
 * scrolling goes idle or after a zero-delta layout callback. In each pass, getVisibleItems builds
 * a snapshot from the layout manager's positions, and evaluateVisibilityChanges compares it with
 * the previous snapshot, calls onVisibleChanged or onInvisible, and then stores the new snapshot.
 * A detach listener shares that stored state and removes positions whose views leave the window.
 */
package com.landarix.android.two.screen.chat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.viewholder.ResponseVh
import java.util.Locale
import java.util.UUID

/**
 * Construction registers both listeners on recyclerView, so tracking starts as soon as an instance
 * exists.
 */
class ChatVisibilityTracker(private val recyclerView: RecyclerView,
                            private val layoutManager: LinearLayoutManager,
                            private val adapter: ChatRecyclerAdapter) {
    /**
     * Data-class equality compares all four fields, which lets a pass skip rows whose holder and
     * partial flag are unchanged.
     */
    data class VisibleItem(val adapterPosition: Int,
                           val vhType: ConvoView.Type,
                           val uuid: UUID,
                           val partiallyVisible: Boolean)

    companion object {
        private val LOG_TAG = ChatVisibilityTracker::class.java.simpleName
    }

    private val devLogCat = DevLogCat(LOG_TAG)

    private var prevVisibleItems: List<VisibleItem> = arrayListOf()
    /**
     * Mirrors the positions in prevVisibleItems for fast lookups; the detach listener can remove
     * entries from this set alone, so the two may differ until the next pass.
     */
    private var prevVisiblePositions: Set<Int> = hashSetOf()

    /**
     * For example, first visible 4, first complete 5, last complete 8 and last visible 9 scan
     * positions 4 to 9, with 4 and 9 marked partial.
     */
    private fun getVisibleItems(): List<VisibleItem> {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Both lookups returning NO_POSITION means nothing is laid out.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION && firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            devLogCat.logD("No FIRST visible items found - must be empty list")
            return arrayListOf()
        }
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION && lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            devLogCat.logD("No LAST visible items found - must be empty list")
            return arrayListOf()
        }

        val allTypes = ConvoView.Type.values()
        // Takes the smaller of the two first positions, or whichever one exists.
        val start = if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
            if (firstVisibleItemPosition >= firstCompletelyVisibleItemPosition) {
                firstCompletelyVisibleItemPosition
            } else {
                firstVisibleItemPosition
            }
        } else if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            firstCompletelyVisibleItemPosition
        } else {
            firstVisibleItemPosition
        }
        val end = if (lastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION && lastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
            if (lastVisibleItemPosition <= lastCompletelyVisibleItemPosition) {
                lastCompletelyVisibleItemPosition
            } else {
                lastVisibleItemPosition
            }
        } else if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            lastCompletelyVisibleItemPosition
        } else {
            lastVisibleItemPosition
        }
        val visibleItems = ArrayList<VisibleItem>(end - start + 1)
        if (start <= end) {
            for (j in start..end) {
                // A row is partial only when it is the first or last visible row and that row is
                // not also the completely visible one at the same end.
                val isPartial = if (j == firstVisibleItemPosition && firstVisibleItemPosition != firstCompletelyVisibleItemPosition) {
                    true
                } else j == lastVisibleItemPosition && lastVisibleItemPosition != lastCompletelyVisibleItemPosition

                val vh = getViewHolderByAdapterPos(j)
                // Rows without a bound ResponseVh carrying a uuid are left out, so the snapshot
                // can have gaps.
                if (vh?.uuid == null) {
                    devLogCat.logE("Position: $j. NULL ResponseVh - cannot add to visibleItems list. ")
                } else {
                    // Indexes the enum values with the adapter's view type, so view types must be
                    // ConvoView.Type ordinals; any other value throws
                    // ArrayIndexOutOfBoundsException.
                    val type: ConvoView.Type = allTypes[adapter.getItemViewType(j)]
                    visibleItems.add(VisibleItem(j, type, vh.uuid, isPartial))
                    devLogCat.logD("currently visible item position: $j. Is partial? $isPartial. ConvoView.Type: $type, uuid: ${vh.uuid}")
                }
            }
        }
        return visibleItems
    }

    /**
     * Linear scan; returns null when no entry has that position.
     */
    private fun getItemByAdapterPosition(items: List<VisibleItem>, position: Int): VisibleItem? {
        for (item in items) {
            if (item.adapterPosition == position) {
                return item
            }
        }
        return null
    }

    private fun getVisibleAdapterPositions(visibleItems: List<VisibleItem>): Set<Int> {
        val adapterPositions = HashSet<Int>(visibleItems.size)
        for (item in visibleItems) {
            adapterPositions.add(item.adapterPosition)
        }
        return adapterPositions
    }

    /**
     * For example, previous {3 full, 4 partial} and current {4 full, 5 partial} send onInvisible
     * to 3, onVisibleChanged(false) to 4 and onVisibleChanged(true) to 5.
     */
    private fun evaluateVisibilityChanges(curVisibleItems: List<VisibleItem>) {
        val start = System.currentTimeMillis()

        val curVisiblePositions = getVisibleAdapterPositions(curVisibleItems)

        // Walks every adapter position, not just the visible range, so each pass costs time in
        // proportion to itemCount.
        for (i in 0 until adapter.itemCount) {
            if (curVisiblePositions.contains(i) && prevVisiblePositions.contains(i)) {
                val prevItem = getItemByAdapterPosition(prevVisibleItems, i)
                val newItem = getItemByAdapterPosition(curVisibleItems, i)
                if (prevItem == null || newItem == null) {
                    devLogCat.logE("Logic error - NULL elements being tracked; abort")
                    continue
                }
                // An identical entry means the same holder with the same partial flag, so no
                // callback is sent; holders hear only about changes.
                if (prevItem == newItem) continue
                if (newItem.uuid != prevItem.uuid) {
                    /*
                       different view holders in the same position = different convo bubbles (different uuids)
                       mark prevItem as invisible; mark newItem with its own visibility state.
                    */
                    notifyNotVisible(i, prevItem.uuid)
                    notifyVisibilityChange(i, newItem.partiallyVisible)
                } else {
                    notifyVisibilityChange(i, newItem.partiallyVisible)
                }
            } else if (curVisiblePositions.contains(i)) {
                val newItem = getItemByAdapterPosition(curVisibleItems, i)
                if (newItem != null) {
                    notifyVisibilityChange(i, newItem.partiallyVisible)
                }
            } else if (prevVisiblePositions.contains(i)) {
                // The one-argument form notifies whichever holder sits at this position now.
                notifyNotVisible(i)
            }
        }

        // at end, update the lists
        prevVisibleItems = curVisibleItems
        // Rebuilt from the new snapshot, so it again matches prevVisibleItems after any
        // detach-time removals.
        prevVisiblePositions = getVisibleAdapterPositions(prevVisibleItems)

        devLogCat.logD("Time to evaluateVisibilityChanges:${(System.currentTimeMillis() - start)} ms")
    }

    /**
     * The holder is looked up by position at call time, so it reflects the current binding.
     */
    private fun notifyVisibilityChange(position: Int, partiallyVisible: Boolean) {
        val vh = getViewHolderByAdapterPos(position)
        if (vh == null) {
            devLogCat.logE("Position: $position. NULL ResponseVh - cannot notify. ")
        } else {
            vh.onVisibleChanged(partiallyVisible)
            devLogCat.logD("item visibility changed: position: $position, partially? $partiallyVisible, UUID: ${vh.uuid}")
        }
    }

    // 1 param means trust the position of the viewholder w/o checking uuids
    private fun notifyNotVisible(position: Int) {
        val vh = getViewHolderByAdapterPos(position)
        if (vh == null) {
            devLogCat.logE("Position: $position. NULL ResponseVh - cannot notify. ")
        } else {
            vh.onInvisible()
            devLogCat.logD("item invisible: position: $position, uuid: ${vh.uuid}")
        }
    }

    // 2 param means trust UUID of viewholder before checking the position.
    private fun notifyNotVisible(position: Int, uuid: UUID) {
        // When a different row now occupies the position, searches every position for the holder
        // with this uuid, so the old row still gets onInvisible if it is bound elsewhere.
        val vhPossible = getViewHolderByAdapterPos(position)
        if (vhPossible == null) {
            devLogCat.logE("Position: $position. NULL ResponseVh - cannot notify. ")
        } else if (vhPossible.uuid == uuid) {
            vhPossible.onInvisible()
            val msg = java.lang.String.format(Locale.US, "item invisible: position: %d", position)
            devLogCat.logD(msg)
        } else {
            val vhByUuid = getViewHolderByUuid(uuid)
            if (vhByUuid == null) {
                devLogCat.logE("NULL ViewHolder for position: $position and UUID: $uuid- cannot notify")
            } else {
                vhByUuid.onInvisible()
                devLogCat.logD("item invisible: position: $position, uuid: ${vhByUuid.uuid}")
            }
        }
    }

    /**
     * Passes run only when scrolling settles or after a layout, not on each frame, so visibility
     * updates wait until a fling ends.
     */
    private val scrollChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Zero deltas mean the visible range changed after a layout pass, not a scroll frame.
            if (dx == 0 && dy == 0) {
                evaluateVisibilityChanges(getVisibleItems())
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                evaluateVisibilityChanges(getVisibleItems())
            }
        }
    }

    /**
     * findViewHolderForAdapterPosition only finds holders that are currently laid out; holders of
     * other types are treated as missing.
     */
    private fun getViewHolderByAdapterPos(position: Int): ResponseVh<*, *>? {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        return if (viewHolder is ResponseVh<*, *>)
            viewHolder
        else
            null
    }

    /**
     * Each step is a position lookup, so one search costs in proportion to itemCount.
     */
    private fun getViewHolderByUuid(uuid: UUID): ResponseVh<*, *>? {
        for (i in 0 until adapter.itemCount) {
            val viewHolder = getViewHolderByAdapterPos(i)
            if (viewHolder != null && viewHolder.uuid == uuid) {
                return viewHolder
            }
        }
        return null
    }

    /**
     * Kotlin runs initializers in order of declaration, so scrollChangeListener must be declared
     * above this block or it would still be null when registered.
     */
    init {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val start = System.currentTimeMillis()
                val position: Int = layoutManager.getPosition(view)
                // Removing the position from the set stops the next pass from sending a second
                // onInvisible to it; if the row reappears, that pass treats it as newly visible.
                if (prevVisiblePositions.contains(position)) {
                    notifyNotVisible(position)
                    prevVisiblePositions = prevVisiblePositions - position
                }

                devLogCat.logD("Time to evaluate onChildViewDetachedFromWindow: ${(System.currentTimeMillis() - start)}ms")
            }
        })

        recyclerView.addOnScrollListener(scrollChangeListener)
    }
}
