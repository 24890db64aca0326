/*
 * A single-method callback for player readiness that returns a Boolean to its caller.
 */
package com.miderio.playerx.youtube

interface OnPlayerReadyListener {
    fun onPlayerReady(): Boolean
}
