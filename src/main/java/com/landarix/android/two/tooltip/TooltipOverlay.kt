package com.landarix.android.two.tooltip

/**
 * Much like [Tooltip], [TooltipOverlay] is an implementation which is inflateable via a **layout xml**, and these implementations sole job is to
 * provide some kind of interaction with surrounding views for a [Tooltip], for example focusing on the entire screen to dismiss the
 * tooltip when the user touches any available touch space.
 */
interface TooltipOverlay {
    /**
     * Show and dismiss carry no state query, so callers may call them repeatedly and
     * implementations should tolerate that.
     */
    fun show()
    fun dismiss()
}
