/*
 * Kotlin shortcuts over a view's visibility and margins and over a RecyclerView's touch slop and
 * snapped position; each one reads or writes the single platform property it wraps and keeps no
 * state of its own.
 */
package com.miderio.android.components.extensions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Makes the view visible (View.VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space (View.GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Hides the view but keeps its space (View.INVISIBLE). */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shows the view when [show] is true, otherwise hides it (GONE). */
fun View.showOrHide(show: Boolean) {
    // Delegates to show and hide, so false takes the view out of layout instead of leaving a blank
    // gap.
    if (show) show() else hide()
}

/** True only while the view's own visibility is VISIBLE (parents are not checked). */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** Same as the [isVisible] property, for callers that use call syntax. */
@JvmName("isVisibleNow")
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Changes only the margins given (in pixels) and keeps the others; does nothing when the view's
 * layout params carry no margins. The layout params are set again so the change takes effect.
 */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // A view whose parent gives it layout params without margins, such as plain
    // ViewGroup.LayoutParams, returns here unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Example: setMargins(top = 8) on a view with 4 px on every side gives left 4, top 8, right 4,
    // bottom 4.
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Assigning the params back calls requestLayout; changing them in place alone would not
    // re-measure the view.
    layoutParams = params
}

/**
 * How far a finger must move before the list starts scrolling: 0 is the least sensitive (the
 * paging slop, so a pager is not dragged by small moves), anything higher the default slop.
 */
fun RecyclerView.setTouchSensitivity(sensitivity: Int) {
    // Negative values take the paging slop as well.
    setScrollingTouchSlop(
        if (sensitivity <= 0) RecyclerView.TOUCH_SLOP_PAGING else RecyclerView.TOUCH_SLOP_DEFAULT
    )
}

/**
 * The adapter position of the item [snapHelper] currently snaps to; RecyclerView.NO_POSITION when
 * the list has no layout manager or nothing is snapped.
 */
fun RecyclerView.getSnapPosition(snapHelper: SnapHelper): Int {
    val manager = layoutManager ?: return RecyclerView.NO_POSITION
    // The snap helper looks at the layout manager's current child views, so a list that is empty
    // or not yet laid out can give null here.
    val snapView = snapHelper.findSnapView(manager) ?: return RecyclerView.NO_POSITION
    return manager.getPosition(snapView)
}
