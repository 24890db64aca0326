/*
 * Describes a move to a player mode, with its config and swipe flag.
 */
package com.miderio.playerx.ui.model

data class PlayerUiTransition(val toMode: PlayerMode, val playerConfig: PlayerConfig, val userSwiped: Boolean)
