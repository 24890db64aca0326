/*
 * PlayerConfig holds the settings a player screen starts with and converts them to and from an
 * Android Bundle, with a Map view that uses the same keys. toBundle and parse share the private
 * key constants, so a config written by one is read back by the other with its modes, flags,
 * commands, host bundle and GUID. Enums travel as their name strings, and parse falls back to the
 * shared defaults when a key is missing or a name is not recognised.
 */
package com.miderio.android.playerx_ui.model

import android.os.Bundle
import com.miderio.serviceapi.model.Command
import java.util.UUID

data class PlayerConfig @JvmOverloads constructor(
    val startMode: PlayerMode = DEFAULT_START_MODE,
    val lyricsMode: LyricsMode = DEFAULT_LYRICS_MODE,
    val actionOnOpen: ActionOnOpen = DEFAULT_ACTION_ON_OPEN,
    val autoAddSpotify: Boolean = DEFAULT_AUTO_ADD,
    val autoShareTwitter: Boolean = DEFAULT_SHARE_TWITTER,
    val commands: ArrayList<Command> = ArrayList(),
    val hostArgBundle: Bundle? = null,
    val configGuid : String = UUID.randomUUID().toString()
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString(EXTRA_START_MODE_NAME, startMode.name)
        putString(EXTRA_LYRICS_MODE_NAME, lyricsMode.name)
        putString(EXTRA_ACTION_ON_OPEN, actionOnOpen.name)
        putBoolean(EXTRA_AUTO_ADD_SPOTIFY, autoAddSpotify)
        putBoolean(EXTRA_AUTO_SHARE_TWITTER, autoShareTwitter)
        putParcelableArrayList(EXTRA_COMMANDS, commands)
        // A null hostArgBundle is stored as a null value, which getBundle in parse reads back as
        // null.
        putBundle(EXTRA_BUNDLE, hostArgBundle)
        putString(EXTRA_CONFIG_GUID,configGuid)
    }

    /**
     * mapOf holds references, so the commands list and host bundle in the map are the same
     * instances this config holds.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        EXTRA_START_MODE_NAME to startMode.name,
        EXTRA_LYRICS_MODE_NAME to lyricsMode.name,
        EXTRA_ACTION_ON_OPEN to actionOnOpen.name,
        EXTRA_AUTO_ADD_SPOTIFY to autoAddSpotify,
        EXTRA_AUTO_SHARE_TWITTER to autoShareTwitter,
        EXTRA_COMMANDS to commands,
        EXTRA_BUNDLE to hostArgBundle,
        EXTRA_CONFIG_GUID to configGuid
    )

    /**
     * Commands and the host bundle are left out of the string.
     */
    override fun toString()= "[$startMode, $lyricsMode, $actionOnOpen, twitterShare: $autoShareTwitter, " +
            "spotifyAutoAdd: $autoAddSpotify, " +
            "configGUID: $configGuid]"

    companion object {
        private const val EXTRA_START_MODE_NAME = "extra_start_mode_name"
        private const val EXTRA_LYRICS_MODE_NAME = "extra_lyrics_mode_name"
        private const val EXTRA_ACTION_ON_OPEN = "extra_action_on_open"
        private const val EXTRA_AUTO_ADD_SPOTIFY = "extra_auto_add_to_playlist"
        private const val EXTRA_AUTO_SHARE_TWITTER = "extra_auto_share_twitter"
        private const val EXTRA_COMMANDS = "extra_commands"
        private const val EXTRA_BUNDLE = "host_bundle_args"
        private const val EXTRA_CONFIG_GUID ="extra_config_guid"

        /**
         * These defaults serve both the constructor parameters and the fallbacks in parse.
         */
        private val DEFAULT_START_MODE = PlayerMode.FLOATY
        private val DEFAULT_LYRICS_MODE = LyricsMode.PEEKING
        private val DEFAULT_ACTION_ON_OPEN = ActionOnOpen.NO_OPEN_ACTION
        private const val DEFAULT_AUTO_ADD = false
        private const val DEFAULT_SHARE_TWITTER = false

        // The auto-add and auto-share flags are consumed: they are removed from the bundle once read.
        @JvmStatic
        fun parse(bundle: Bundle): PlayerConfig = PlayerConfig(
            startMode = bundle.getString(EXTRA_START_MODE_NAME)?.let {
                // valueOf throws IllegalArgumentException for a name that is not a PlayerMode
                // constant; catching it turns an unknown name into the default instead of a crash.
                try {
                    PlayerMode.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    DEFAULT_START_MODE
                }
            } ?: DEFAULT_START_MODE,
            lyricsMode = bundle.getString(EXTRA_LYRICS_MODE_NAME)?.let {
                try {
                    LyricsMode.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    DEFAULT_LYRICS_MODE
                }
            } ?: DEFAULT_LYRICS_MODE,
            actionOnOpen = bundle.getString(EXTRA_ACTION_ON_OPEN)?.let {
                try {
                    ActionOnOpen.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    DEFAULT_ACTION_ON_OPEN
                }
            } ?: DEFAULT_ACTION_ON_OPEN,
            autoAddSpotify = bundle.getBoolean(EXTRA_AUTO_ADD_SPOTIFY, DEFAULT_AUTO_ADD).also {
                // Removal changes the caller's bundle: parsing the same bundle a second time
                // yields false for both flags.
                bundle.remove(
                    EXTRA_AUTO_ADD_SPOTIFY
                )
            },
            autoShareTwitter = bundle.getBoolean(EXTRA_AUTO_SHARE_TWITTER, DEFAULT_SHARE_TWITTER).also {
                bundle.remove(
                    EXTRA_AUTO_SHARE_TWITTER
                )
            },
            commands = bundle.getParcelableArrayList(EXTRA_COMMANDS) ?: ArrayList(),
            hostArgBundle = bundle.getBundle(EXTRA_BUNDLE),
            configGuid = bundle.getString(EXTRA_CONFIG_GUID,UUID.randomUUID().toString())
        )
    }
}
