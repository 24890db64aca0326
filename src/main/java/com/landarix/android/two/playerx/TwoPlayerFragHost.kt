/*
 * Adapts the player UI to this app. Layout queries get fixed values or the tracked fields, PiP
 * state comes from the optional PipManager, and UI mode changes go to the constructor callback.
 * When the player's menu is created, a voice search button is added to it. The floaty player
 * margin comes from a FloatyPlayerPosition constant, whose pixel size is resolved through the
 * application graph.
 */
package com.landarix.android.two.playerx

import android.view.Menu
import android.view.MenuItem

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.pip.PipManager
import com.landarix.android.two.search.OmniSearchCallback
import com.miderio.playerx.ui.PlayerFragmentHost
import com.miderio.playerx.ui.model.PlayerMode

class TwoPlayerFragHost(
    val pipManager: PipManager?,
    val onPlayerModeChanged: (PlayerMode) -> Unit = { },
) : PlayerFragmentHost {

    private var isFullscreen: Boolean = false
    private var windowInsetPx: Int = 0

    // Bottom margin is read once from the initial position
    private var floatyPlayerPosition: FloatyPlayerPosition = FloatyPlayerPosition.LOW
    // With LOW as the starting position, this holds the pixel size of
    // R.dimen.floaty_player_position_low.
    private val floatyPlayerBottomMargin: Int = floatyPlayerPosition.bottomMarginPx

    private val isFloatyPlayerAllowedToDisplay = true

    private val isHoundifyEnabled = true

    override fun getFloatyPlayerBottomMargin(): Int {
        return floatyPlayerBottomMargin
    }

    override fun isFloatyPlayerAllowedToDisplay(): Boolean {
        return isFloatyPlayerAllowedToDisplay
    }

    override fun isInPipMode(): Boolean {
        // A null pipManager counts as not being in PiP, because `== true` turns a null result into
        // false.
        return pipManager?.isInPipMode == true
    }

    override fun isHoundifyEnabled(): Boolean {
        return isHoundifyEnabled
    }

    override fun getWindowInsetPx(): Int {
        return windowInsetPx
    }

    override fun isFullscreen(): Boolean {
        return isFullscreen
    }

    override fun onPlayerUIModeChange(playerMode: PlayerMode) {
        onPlayerModeChanged(playerMode)
    }

    override fun onPlayerMenuCreated(menu: Menu) {
        // Adds the item in group 0 with id 1 and order 99, so items with a lower order value come
        // before it.
        val houndSearchMenuItem = menu.add(0, HOUND_SEARCH_BUTTON_MENU_ID, HOUND_SEARCH_MENU_ORDER, R.string.search)
        houndSearchMenuItem.setIcon(R.drawable.two_detail_btn_hound_search_idle)
        houndSearchMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Starts a voice search tagged with the same menu id. Returning true marks the click as
        // consumed.
        houndSearchMenuItem.setOnMenuItemClickListener {
            OmniSearchCallback.get().performVoiceSearch(HOUND_SEARCH_BUTTON_MENU_ID)
            true
        }
    }

    // Each constant holds a dimension resource id. Its pixel size is resolved once, when the enum
    // is first initialized, so the application graph must be available before first access.
    enum class FloatyPlayerPosition(bottomMargin: Int) {
        LOW(R.dimen.floaty_player_position_low), HIGH(R.dimen.floaty_player_position_high);

        val bottomMarginPx =
            HoundApplication.getGraph().context.resources.getDimensionPixelSize(bottomMargin)
    }

    companion object {

        private const val HOUND_SEARCH_BUTTON_MENU_ID: Int = 1
        private const val HOUND_SEARCH_MENU_ORDER: Int = 99

        private val LOG_TAG = TwoPlayerFragHost::class.java.simpleName

    }

}
