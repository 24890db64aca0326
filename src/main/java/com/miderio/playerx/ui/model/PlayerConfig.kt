/*
 * Carries the player's start mode, lyrics mode, open action, auto-add and auto-share flags, an
 * optional host bundle and an identifying GUID. parse builds one from intent extras, while
 * toBundle and toMap write the same string keys back out, so a bundle from toBundle can be read by
 * parse. A config built without a GUID draws a fresh random UUID, so two otherwise-default configs
 * are not equal.
 */
package com.miderio.playerx.ui.model

import android.os.Bundle
import java.util.UUID

/**
 * Holds overall configuration information for the player including mode and config flags.
 * Can be serialized to a Bundle or a Map and parsed back from a Bundle.
 */
data class PlayerConfig @JvmOverloads constructor(
        val startMode: PlayerMode = DEFAULT_START_MODE,
        val lyricsMode: LyricsMode = DEFAULT_LYRICS_MODE,
        val actionOnOpen: ActionOnOpen = DEFAULT_ACTION_ON_OPEN,
        val autoAddSpotify: Boolean = false,
        val autoShareTwitter: Boolean = false,
        val hostArgBundle: Bundle? = null,
        val configGuid: String = UUID.randomUUID().toString()) {

    companion object {

        @JvmField
        val DEFAULT_START_MODE = PlayerMode.FLOATY
        @JvmField
        val DEFAULT_LYRICS_MODE = LyricsMode.PEEKING
        @JvmField
        val DEFAULT_ACTION_ON_OPEN = ActionOnOpen.NO_OPEN_ACTION

        /**
         * constructs a player config from intent extras; the auto-add and auto-share flags are removed from the bundle
         * @param bundle an intent extras bundle
         */
        @JvmStatic
        fun parse(bundle: Bundle): PlayerConfig {
            // Each enum is read by its exact constant name. A missing key, or a name that matches
            // no constant such as a lowercase spelling, falls back to the default instead of
            // throwing.
            val startModeName = bundle.getString("extra_start_mode_name", null)
            val startMode: PlayerMode
            startMode = if (startModeName == null) {
                DEFAULT_START_MODE
            } else {
                try {
                    PlayerMode.valueOf(startModeName)
                } catch (e: IllegalArgumentException) {
                    DEFAULT_START_MODE
                }

            }

            val lyricsModeName = bundle.getString("extra_lyrics_mode_name", null)
            val lyricsMode: LyricsMode
            lyricsMode = if (lyricsModeName == null) {
                DEFAULT_LYRICS_MODE
            } else {
                try {
                    LyricsMode.valueOf(lyricsModeName)
                } catch (e: IllegalArgumentException) {
                    DEFAULT_LYRICS_MODE
                }

            }

            val actionOnOpenName = bundle.getString("extra_action_on_open", null)
            val actionOnOpen: ActionOnOpen
            actionOnOpen = if (actionOnOpenName == null) {
                DEFAULT_ACTION_ON_OPEN
            } else {
                try {
                    ActionOnOpen.valueOf(actionOnOpenName)
                } catch (e: IllegalArgumentException) {
                    DEFAULT_ACTION_ON_OPEN
                }

            }

            val autoAddSpotify = bundle.getBoolean("extra_auto_add_to_playlist", false)
            // Reading these flags mutates the caller's bundle. After parse the two keys are gone,
            // so parsing the same bundle again yields false for both flags.
            bundle.remove("extra_auto_add_to_playlist")

            val autoShareTwitter = bundle.getBoolean("extra_auto_share_twitter", false)
            bundle.remove("extra_auto_share_twitter")

            val hostBundle = bundle.getBundle("host_bundle_args")

            // A bundle without a GUID gets a newly generated one, so the non-null assertion below
            // holds in that case.
            val configGuid = bundle.getString("extra_config_guid", UUID.randomUUID().toString())

            return PlayerConfig(startMode, lyricsMode, actionOnOpen, autoAddSpotify, autoShareTwitter, hostBundle,
                    configGuid!!)
        }
    }

    /**
     * serializes to Bundle
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Keys mirror those read by parse, so enums are stored by name and restored through
        // valueOf.
        bundle.putString("extra_start_mode_name", startMode.name)
        bundle.putString("extra_lyrics_mode_name", lyricsMode.name)
        bundle.putString("extra_action_on_open", actionOnOpen.name)
        bundle.putBoolean("extra_auto_add_to_playlist", autoAddSpotify)
        bundle.putBoolean("extra_auto_share_twitter", autoShareTwitter)
        // Stored as a nested bundle, which may be null.
        bundle.putBundle("host_bundle_args", hostArgBundle)
        bundle.putString("extra_config_guid", configGuid)
        return bundle
    }

    /**
     * serializes to Map
     */
    fun toMap(): Map<String, Any?> {
        // Holds the same keys and values as toBundle, with the host bundle placed in the map as
        // the same object rather than flattened.
        return mapOf<String, Any?>(
                "extra_start_mode_name" to startMode.name,
                "extra_lyrics_mode_name" to lyricsMode.name,
                "extra_action_on_open" to actionOnOpen.name,
                "extra_auto_add_to_playlist" to autoAddSpotify,
                "extra_auto_share_twitter" to autoShareTwitter,
                "host_bundle_args" to hostArgBundle,
                "extra_config_guid" to configGuid
        )
    }

    /**
     * Leaves out the host bundle and lists the share flag before the add flag, unlike the
     * constructor order.
     */
    override fun toString(): String {
        return "[$startMode, $lyricsMode, $actionOnOpen, twitterShare: $autoShareTwitter, " +
                "spotifyAutoAdd: $autoAddSpotify, configGUID: $configGuid]"
    }

}
