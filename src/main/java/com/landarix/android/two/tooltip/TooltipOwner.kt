package com.landarix.android.two.tooltip

/**
 * [TooltipOwner] serves as a reference to view instances which are implementations of [Tooltip] or [TooltipOverlay] to track where exactly
 * it's used in the View hierarchy, and is used for notifying the host when to do followup tasks, such as dismissing the tooltip.
 * @see Tooltip
 * @see TooltipOverlay
 * @see TooltipRegistry
 */
enum class TooltipOwner {
    /**
     * The ordinal-free mapping in DismissTooltipOverlay reads attribute value 0 as SearchButton,
     * so new owners need a matching XML value there.
     */
    SearchButton
}
