/*
 * Declares the single check that decides whether an indicator follows the player's current track.
 */
package com.miderio.android.playerx_ui.view.indicator

import com.miderio.serviceapi.model.Track

/**
 * Tells a player state indicator whether the player's track is the one it stands for, so it shows
 * the player's state only for that track.
 */
interface PlayerStateDelegate {
    fun isTargeting(track: Track?): Boolean
}
