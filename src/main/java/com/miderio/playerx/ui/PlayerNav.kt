/*
 * Contract for showing, hiding and querying the player from outside it. isPlayerOpened and
 * onBackPressed default to false, so an implementation that keeps those defaults never claims the
 * back press. NullImpl is a fallback whose mode is always HIDDEN and whose commands do nothing but
 * log a warning.
 */
package com.miderio.playerx.ui

import android.util.Log

import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode

interface PlayerNav {
    val playerMode: PlayerMode

    fun showPlayer(playerConfig: PlayerConfig = PlayerConfig())
    fun showPlayerIfIdle(playerConfig: PlayerConfig = PlayerConfig())
    fun setPlayerRootVisibility(visibility: Int)
    fun hidePlayer()
    fun isPlayerOpened() = false

    /**
     * Returns true if the player handled the back press.
     */
    fun onBackPressed() = false

    /**
     * PlayerProvider returns this as its default playerNav, so a provider that does not override
     * it gets a navigator that ignores every request instead of failing.
     */
    object NullImpl : PlayerNav {

        override val playerMode: PlayerMode
            get() = PlayerMode.HIDDEN

        override fun showPlayer(playerConfig: PlayerConfig) {
            Log.w(LOG_TAG, "Asking to showPlayer() for null PlayerNav implementation")
        }

        override fun showPlayerIfIdle(playerConfig: PlayerConfig) {
            Log.w(LOG_TAG, "Asking to showPlayerIfIdle() for null PlayerNav implementation")
        }

        override fun setPlayerRootVisibility(visibility: Int) {
            Log.w(LOG_TAG, "Asking to setPlayerRootVisibility() for null PlayerNav implementation")
        }

        override fun hidePlayer() {
            Log.w(LOG_TAG, "Asking to hidePlayer() for null PlayerNav implementation")
        }

        /**
         * Shared tag for the four warnings above.
         */
        const val LOG_TAG = "NullImpl"
    }
}
