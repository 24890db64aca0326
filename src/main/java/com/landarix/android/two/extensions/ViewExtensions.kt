/*
 * Adds View helpers that read or set visibility, each setter skipping the assignment when the view
 * already has that state.
 */
package com.landarix.android.two.extensions

import android.view.View

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE


fun View.invisible() {
    if (visibility == View.INVISIBLE) return
    visibility = View.INVISIBLE
}


fun View.hide() {
    if (visibility == View.GONE) return
    visibility = View.GONE
}


fun View.show() {
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
}
