/*
 * Bundles the player manager, navigator, host and logger; navigation defaults to the no-op
 * NullImpl.
 */
package com.miderio.playerx.ui

import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.manager.PlayerManager

interface PlayerProvider {
    val playerManager: PlayerManager
    val playerNav: PlayerNav
        get() = PlayerNav.NullImpl
    val playerFragmentHost: PlayerFragmentHost
    val playerLogger: PlayerLogger
}
