/*
 * Contract the embedding screen implements so the player can report mode changes and menu
 * creation, and ask about placement, insets, picture-in-picture and fullscreen.
 */
package com.miderio.playerx.ui

import android.view.Menu

import com.miderio.playerx.ui.model.PlayerMode

interface PlayerFragmentHost {
    fun onPlayerUIModeChange(playerMode: PlayerMode)
    fun onPlayerMenuCreated(menu: Menu)
    fun isFloatyPlayerAllowedToDisplay(): Boolean
    fun getFloatyPlayerBottomMargin(): Int
    fun getWindowInsetPx(): Int
    fun isHoundifyEnabled(): Boolean
    fun isInPipMode(): Boolean
    fun isFullscreen(): Boolean
}
