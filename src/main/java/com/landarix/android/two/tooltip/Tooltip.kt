/*
 * Minimal contract letting callers show, dismiss and check the visibility of a tooltip.
 */
package com.landarix.android.two.tooltip

interface Tooltip {
    fun show()
    fun dismiss()
    fun isShown(): Boolean
}
