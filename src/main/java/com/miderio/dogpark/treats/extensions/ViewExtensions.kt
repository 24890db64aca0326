/*
 * Kotlin extensions that set a view's visibility, read it, adjust margins and name a view's id for
 * logs; the vararg forms let one call handle several nullable views.
 */
package com.miderio.dogpark.treats.extensions

import android.view.View
import android.view.ViewGroup

/** Hides the view and frees its space (View.GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Makes the view visible (View.VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Call form of [View.gone] for several views at once; null views are skipped. */
fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

/** Call form of [View.show] for several views at once; null views are skipped. */
fun show(vararg views: View?) {
    views.forEach { it?.show() }
}

/** Hides the view but keeps its space in the layout (View.INVISIBLE). */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shows the view when [show] is true, otherwise sets it to GONE. */
fun View.showOrGone(show: Boolean) {
    if (show) show() else gone()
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
    // layoutParams may be null or a plain ViewGroup.LayoutParams without margins; either way the
    // safe cast gives null and nothing changes.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Each null argument reuses the current margin: setMargins(top = 8) on margins 4,4,4,4 gives
    // 4,8,4,4.
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/**
 * The entry name of the view's id resource (for example "play_button"), for log lines; the numeric
 * id as text when the view has no id or the id is not a resource.
 */
fun View.friendlyResourceName(): String {
    // A view without an id yields the literal text no_id.
    if (id == View.NO_ID) return "no_id"
    return try {
        resources.getResourceEntryName(id)
    } catch (e: android.content.res.Resources.NotFoundException) {
        // getResourceEntryName throws NotFoundException for ids with no resource entry, such as
        // those from View.generateViewId(); the decimal id is returned instead.
        id.toString()
    }
}
