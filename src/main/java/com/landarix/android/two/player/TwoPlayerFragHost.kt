/*
 * Answers the player library's host questions mostly with fixed values: it is never fullscreen,
 * has a zero window inset, and always allows the floaty player, the tutorial and voice features.
 * Player mode changes are passed on to the constructor's lambda, which does nothing by default.
 * When the player builds its menu, a search item is added that starts a manual voice search.
 */
package com.landarix.android.two.player

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.DimenRes
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.miderio.android.playerx_ui.PlayerFragmentHost
import com.miderio.android.playerx_ui.model.PlayerMode

class TwoPlayerFragHost(val onPlayerModeChanged: (PlayerMode?) -> Unit = {}) : PlayerFragmentHost {

    private var floatyPlayerPosition = FloatyPlayerPosition.LOW
    // The margin is read once, when the host is built, from the position set above, so it keeps
    // the LOW value for the host's whole lifetime.
    private val floatyPlayerBottomMargin = floatyPlayerPosition.bottomMarginPx
    private val floatyPlayerAllowedToDisplay = true
    private val playerTutorialAllowedToDisplay = true

    // Each constant turns its dimension resource into pixels in its constructor. Enum constants
    // are built on the enum's first use, so the application graph's context must already exist by
    // then.
    enum class FloatyPlayerPosition(@DimenRes bottomMargin: Int) {
        LOW(R.dimen.floaty_player_position_low),
        HIGH(R.dimen.floaty_player_position_high);

        private val context = HoundApplication.graph.context
        val bottomMarginPx: Int = context.resources.getDimensionPixelSize(bottomMargin)
    }

    override fun isFullscreen(): Boolean = false

    override fun onPlayerUIModeChange(playerMode: PlayerMode?) {
        onPlayerModeChanged(playerMode)
    }

    override fun getFloatyPlayerBottomMargin(): Int = floatyPlayerBottomMargin

    override fun isFloatyPlayerAllowedToDisplay(): Boolean = floatyPlayerAllowedToDisplay

    override fun isPlayerTutorialAllowedToDisplay(): Boolean = playerTutorialAllowedToDisplay

    override fun getWindowInset(): Int = 0

    override fun onTutorialChange(shown: Boolean) {
        // do nothing
    }

    override fun onPlayerMenuCreated(menu: Menu) {
        // Group 0, id 1 and order 99 are used. The high order value places the item after items
        // that have lower order values.
        val houndSearchMenuItem = menu.add(0, HOUND_SEARCH_BUTTON_MENU_ID, HOUND_SEARCH_MENU_ORDER, R.string.search)
        houndSearchMenuItem.setIcon(R.drawable.two_detail_btn_hound_search_idle)
        houndSearchMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // Returning true marks the click as handled, so it is not passed on to other handlers.
        houndSearchMenuItem.setOnMenuItemClickListener { menuItem ->
            OmniSearchCallback.get().performVoiceSearch(VoiceSearchPlan.MANUAL)
            true
        }
    }

    override fun isHoundifyEnabled(): Boolean = true

    companion object {
        private val LOG_TAG = TwoPlayerFragHost::class.java.getSimpleName()

        private const val HOUND_SEARCH_BUTTON_MENU_ID = 1

        private const val HOUND_SEARCH_MENU_ORDER = 99
    }

}
