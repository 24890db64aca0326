/*
 * A scroll listener that asks the snap helper which item it would settle on, and calls back only
 * when that position differs from the last one reported. The behavior field decides whether it
 * asks on every scroll step or only when scrolling stops; both behavior and the callback are var,
 * so they can change while the listener is attached.
 */
package com.miderio.android.components.interfaces

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.miderio.android.components.extensions.getSnapPosition

/**
 * Reports each change of the position a [SnapHelper] snaps a recycler view to, either while the
 * list scrolls or only once it comes to rest, as [behavior] says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: ((position: Int) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first real snap position is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In idle-only mode the dragging and settling states are skipped, so a fling is reported
        // once, at its end.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val position = recyclerView.getSnapPosition(snapHelper)
        // Losing the snap (NO_POSITION) is itself a change and is reported.
        if (position != snapPosition) {
            onSnapPositionChangeListener?.invoke(position)
            // Stored even when no callback is set, so a callback added later is not told the
            // current position until it changes.
            snapPosition = position
        }
    }
}
