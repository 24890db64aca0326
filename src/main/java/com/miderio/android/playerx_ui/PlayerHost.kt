package com.miderio.android.playerx_ui

/**
 * Host platform-specific resources in a unified manner within the library
 */
abstract class PlayerHost {

    abstract fun getGoogleAPIKey(): String?

    companion object {
        // Starts out null; it stays null until a host assigns one, and readers must handle that.
        @JvmStatic
        var instance: PlayerHost? = null
    }
}
