package com.miderio.playerx.ui.logging

import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.logging.PlatformLogger
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerScreen
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.playback.ProviderMapper

/**
 * A “one-off” fluent builder for all PlayerX UI telemetry events **within the player ecosystem**.
 *
 * This logger encapsulates the entire flow of collecting:
 *  - UI element taps (`PlayerUIElement`)
 *  - UI event impressions (`PlayerUIEventImpression`)
 *  - On‐screen context (`PlayerScreen`, current page name, destination)
 *  - Arbitrary extra parameters (e.g. interaction, trackPlaying)
 *  - Provider information (mapping provider IDs to log keys)
 *  - Current content info (content type, subcontent type)
 *
 * Usage is intended to be a single-use builder:
 *  1. Create a new instance.
 *  2. Call `set…` methods (`setUiElement`, `setUiEventImpression`, `setPageName`, `setPlayerScreen`, etc.)
 *  3. Optionally call `addExtraParam(...)` to track additional metrics.
 *  4. Finally call `log()` exactly once to send the event through [PlayerLogger] → [PlatformLogger].
 *
 * Because this is a “builder” rather than a multi-use logger, all necessary properties must be set
 * between construction and `log()`. After `log()` is invoked, the object should not be reused.
 *
 * ### Default behaviors
 *  - If no `providerId` is manually set, we automatically derive one from the currently playing media
 *    (via `playerManager.getNowPlayingMedia()`).
 *  - If no `pageName` is manually set, we default it to the current screen name reported by
 *    `playerLogger.getCurrentScreenName()`.
 *  - Any `extraParams` added via `addExtraParam(...)` will be concatenated into a
 *    comma-separated string under the event’s `extraParams` field.
 *
 * ### Statelessness note
 * Although `playerManager` is held as a property, each instance of `PlayerUiEventLogger` logs a single
 * event only. If you need to emit multiple distinct events, instantiate a new `PlayerUiEventLogger`
 * for each event.
 */
class PlayerUiEventLogger(
    val playerLogger: PlayerLogger,
    val playerManager: PlayerManager?
) {

    // The following fields get set by the user in `set(...)` and are consumed
    // when `log()` is eventually called. They provide whatever context or
    // metadata the user wants to attach to a single “event” object.
    private var uiElement: PlayerUIElement? = null
    /**
     * These stay null unless set; log() passes the nulls on as they are.
     */
    private var uiEventImpression: PlayerUIEventImpression? = null
    /**
     * Seeded in init from the current screen name, so a page name is present even when setPageName
     * is never called.
     */
    private var pageName: String? = null
    private var playerScreen: PlayerScreen? = null
    private var destination: String? = null
    /**
     * Entries are joined with ", " at log time. An empty list gives an empty string, not null.
     */
    private val extraParams: ArrayList<String?> = ArrayList()
    private var providerId: ProviderId? = null
    /**
     * Computed once at construction from the media playing then, so a later track change does not
     * alter the fallback provider. It is null when playerManager is null.
     */
    private val defaultProviderId: ProviderId? = playerManager?.let {
        ProviderMapper.getProviderIdFor(it.nowPlayingMedia.value?.provider)
    }


    /**
     * Set the provider key for the event.
     *
     * @param providerId A `ProviderId`; its `logName` will be sent as the provider key.
     * @return this builder (so you can keep chaining).
     */
    fun setProviderId(providerId: ProviderId?): PlayerUiEventLogger {
        this.providerId = providerId
        return this
    }

    fun setUiElement(
        uiElement: PlatformEventGroup.PlayerUIElement?
    ): PlayerUiEventLogger {
        this.uiElement = uiElement
        return this
    }

    fun setUiEventImpression(
        uiEventImpression: PlatformEventGroup.PlayerUIEventImpression?
    ): PlayerUiEventLogger {
        this.uiEventImpression = uiEventImpression
        return this
    }


    /**
     * Replaces the screen name seeded in init.
     */
    fun setPageName(pageName: String): PlayerUiEventLogger {
        this.pageName = pageName
        return this
    }

    fun setPlayerScreen(playerScreen: PlayerScreen?): PlayerUiEventLogger {
        this.playerScreen = playerScreen
        return this
    }

    fun setDestination(destination: String?): PlayerUiEventLogger {
        this.destination = destination
        return this
    }

    /**
     * Add a key-value pair to the event’s extraParams. The final `extraParams` string
     * will join all such pairs with commas. Nothing is added if `extraParam` or `value` is null.
     */
    fun addExtraParam(
        extraParam: PlatformEventGroup.ExtraParamName?,
        value: String?
    ): PlayerUiEventLogger {
        return addExtraParam(buildExtraParam(extraParam, value))
    }

    /**
     * Adds a pre-formatted extra parameter to `extraParams`; null is ignored.
     */
    fun addExtraParam(extraParam: String?): PlayerUiEventLogger {
        if (extraParam != null) {
            extraParams.add(extraParam)
        }
        return this
    }

    /**
     * Adds an arbitrary extra parameter to `extraParams` as a raw String token.
     *
     * Prefer the typed overload `addExtraParam(extraParam: PlatformEventGroup.ExtraParamName?, value: String?)`
     * for compile-time safety and consistent key:value formatting.
     *
     * @param extraParams A pre-formatted string to include as-is (e.g., "key:value").
     * @return this builder (so you can keep chaining).
     */
    @Deprecated("") // user should prefer addExtraParam(extraParam: PlatformEventGroup.ExtraParamName?, value: String?)
    fun setExtraParams(extraParams: String?): PlayerUiEventLogger {
        // Unlike addExtraParam, null is added here too, and joinToString turns it into the text
        // "null".
        this.extraParams.add(extraParams)
        return this
    }

    /**
     * This is the “terminal” (only) step in this one‐shot builder: assemble all
     * previously‐set fields into a single PlayerUiEvent and send via PlayerLogger →
     * PlatformLogger under PlatformEventGroup.playerUIEvent(...).
     *
     * After this call, do not reuse the builder. If you need another event,
     * create a new PlayerUiEventLogger.
     */
    fun log() {

        // If usePlatformLogger() or PlatformEvent is null, the event is silently dropped. The
        // track id is read at log time, but the default provider was captured at construction.
        playerLogger.usePlatformLogger()?.PlatformEvent?.playerUIEvent(
            playerManager?.nowPlayingMedia?.value?.track?.trackId,
            pageName,
            pageName,
            playerScreen,
            uiElement,
            uiEventImpression,
            destination,
            extraParams.joinToString(", "),
            playerLogger.currentScreenInfo?.contentType,
            playerLogger.currentScreenInfo?.subContentType,
            providerId?.logName ?: defaultProviderId?.logName
        )
    }

    companion object {
        const val PLAYER_PAGE_NAME = "player_page"

        // Formats a typed extra parameter as "name:value"; null if either part is missing.
        private fun buildExtraParam(
            extraParam: PlatformEventGroup.ExtraParamName?,
            value: String?
        ): String? = if (extraParam != null && value != null) "${extraParam.name}:$value" else null
    }

    /**
     * Initialize a new builder. Note that `playerManager` may be null; in that case,
     * if no `providerId` was explicitly set, no provider key is sent.
     *
     * @param playerLogger The unified PlayerLogger from which we derive the PlatformLogger
     *                     and current screen information.
     * @param playerManager The underlying PlayerManager. May be null. Used to fetch the
     *                      currently playing media for default provider and track ID.
     */
    init {
        // Runs after the property initializers, so defaultProviderId is already fixed when the
        // page name is seeded.
        pageName = playerLogger.currentScreenName
    }
}
