package com.miderio.playerx.ui.fragments.playback

import android.view.View

/**
 * Configures variations of "look" for elements/icons and their states.
 */
interface ControlStyle {
    /** For standard icons to be inflated with.*/
    val iconRes: Int

    /**
     * Handle potential variations of "look" for the given view
     *
     * @param view The control view to style
     * @param enabled Whether or not the state of the button tied to the control's functionality should be enabled.
     * @param invisibleIfDisabled Whether or not the control should be hidden if it's disabled
     */
    fun conveyStatefulLook(
        view: View,
        enabled: Boolean,
        invisibleIfDisabled: Boolean,
    ) {
        view.isEnabled = enabled

        // Hidden controls also get alpha 0, so they stay invisible even if visibility is later set
        // back without touching alpha.
        if (!enabled && invisibleIfDisabled) {
            view.visibility = View.INVISIBLE
            view.alpha = 0f
        } else {
            view.visibility = View.VISIBLE
            // A disabled control that stays visible is dimmed to 45% opacity.
            view.alpha = if (enabled) 1f else 0.45f
        }
    }

    /**
     * Empty companion, so extensions can be declared on ControlStyle.Companion.
     */
    companion object
}
