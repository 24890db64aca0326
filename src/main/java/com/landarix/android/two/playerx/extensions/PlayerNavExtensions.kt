/*
 * Opens the player in floaty or full mode by passing showPlayer a PlayerConfig with the matching
 * startMode.
 */
package com.landarix.android.two.playerx.extensions

import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode

fun PlayerNav.switchToFloaty() {
    showPlayer(PlayerConfig(startMode = PlayerMode.FLOATY))
}

fun PlayerNav.switchToFull() {
    showPlayer(PlayerConfig(startMode = PlayerMode.FULL))
}
