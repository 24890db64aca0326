package com.miderio.playerx.ui.fragments.full

/**
 * Notified with true when a full player fragment starts and false when it stops.
 */
interface FullPlayerFragmentVisibilityListener {
    fun onFullPlayerVisibilityChanged(isVisible: Boolean)
}
