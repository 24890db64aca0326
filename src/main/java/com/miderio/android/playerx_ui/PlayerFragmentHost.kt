package com.miderio.android.playerx_ui

import android.view.Menu
import com.miderio.android.playerx_ui.model.PlayerMode

/**
 * The screen that hosts the playerx_ui player fragments: the player tells it about mode and
 * tutorial changes, lets it add menu items, and asks it how the player may show.
 */
interface PlayerFragmentHost {

    /** Whether the host shows the player full screen (no system bars). */
    fun isFullscreen(): Boolean

    /** Called each time the player switches to another mode. */
    fun onPlayerUIModeChange(playerMode: PlayerMode?)

    /** Distance in pixels between the floaty player and the bottom of the screen. */
    fun getFloatyPlayerBottomMargin(): Int

    /** False keeps the player from entering the floaty mode. */
    fun isFloatyPlayerAllowedToDisplay(): Boolean

    /** False keeps the player tutorial from being shown. */
    fun isPlayerTutorialAllowedToDisplay(): Boolean

    /** Height in pixels of the window inset the player keeps clear of. */
    fun getWindowInset(): Int

    /** Called when the player tutorial is shown (true) or dismissed (false). */
    fun onTutorialChange(shown: Boolean)

    /** Lets the host add its own items to the player's menu. */
    fun onPlayerMenuCreated(menu: Menu)

    /** Whether the player offers the Houndify (voice search) entry. */
    fun isHoundifyEnabled(): Boolean
}
