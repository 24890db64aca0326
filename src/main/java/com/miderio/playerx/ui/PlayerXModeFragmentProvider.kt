/*
 * Factory for the player's mode fragments: full, floaty, landscape and queue. Only the full player
 * is given a PlayerConfig; the other three are created without any configuration.
 */
package com.miderio.playerx.ui

import com.miderio.playerx.ui.fragments.floaty.FloatyPlayerFragment
import com.miderio.playerx.ui.fragments.full.FullPlayerFragment
import com.miderio.playerx.ui.fragments.landscape.LandscapeFragment
import com.miderio.playerx.ui.fragments.queue.QueuePlayerFragment
import com.miderio.playerx.ui.model.PlayerConfig

interface PlayerXModeFragmentProvider {
    fun createFullPlayerFragment(playerConfig: PlayerConfig) : FullPlayerFragment
    fun createFloatyPlayerFragment() : FloatyPlayerFragment
    fun createLandscapePlayerFragment() : LandscapeFragment
    fun createQueuePlayerFragment() : QueuePlayerFragment
}
