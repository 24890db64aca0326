/*
 * Declares the single entry point for opening the player with a configuration, plus a do-nothing
 * implementation that only logs a warning.
 */
package com.miderio.android.playerx_ui

import android.util.Log
import com.miderio.android.playerx_ui.model.PlayerConfig

/**
 * What the app asks of the player UI of the playerx_ui library: to show it in the mode a
 * [PlayerConfig] gives. [NullImpl] stands in while no player UI is registered.
 */
interface PlayerNav {

    /**
     * Callers may omit the argument; a default PlayerConfig is then used.
     */
    fun showPlayer(playerConfig: PlayerConfig = PlayerConfig())

    /** No-op stand-in used while no player UI is registered; it only logs. */
    object NullImpl : PlayerNav {
        // Log tag for the warning below.
        private const val LOG_TAG = "PlayerNav.NullImpl"

        // Ignores the config; nothing is shown.
        override fun showPlayer(playerConfig: PlayerConfig) {
            Log.w(LOG_TAG, "Asking to showPlayer() for null PlayerNav implementation")
        }
    }
}
