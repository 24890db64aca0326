/*
 * Connects the player library's logging interface to the app's own loggers. Exceptions go to
 * Crashlytics, and screen name and info come from the last screen that PageFlowLogger recorded.
 * Analytics calls from the player become ProfileLogger counters and attributes. The nested Button
 * object builds a listener that turns player-button callbacks into UI events. The nested Dialog
 * object logs source display and tap events and the Spotify connection tier. No state is cached:
 * each screen property reads PageFlowLogger again on every access.
 */
package com.landarix.android.two.playerx

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.landarix.android.logger.Logger
import com.landarix.android.logger.nav.ScreenInfo
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.logging.ProfileLogger.Attribute
import com.landarix.android.two.logging.ProfileLogger.Attribute.IHEARTRADIO_PLAYS
import com.landarix.android.two.logging.ProfileLogger.Attribute.LAST_TRACK_PLAYED
import com.landarix.android.two.logging.ProfileLogger.Attribute.NPR_PLAYS
import com.landarix.android.two.logging.ProfileLogger.Attribute.PREVIEW_PLAYS
import com.landarix.android.two.logging.ProfileLogger.Attribute.SPOTIFY_PLAYS
import com.landarix.android.two.logging.ProfileLogger.Attribute.TOTAL_PLAYS
import com.landarix.android.two.logging.ProfileLogger.Attribute.YOUTUBE_PLAYS
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.logging.logProfileDimensionsMusicAppConnected
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.logging.Analytics
import com.miderio.playerx.logging.HostScreenInfo
import com.miderio.playerx.logging.PlatformLogger
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.ui.logging.PlayerUiEventLogger
import com.miderio.playerx.ui.logging.logQPauseEvent
import com.miderio.playerx.ui.logging.logQPlayButtonEvent
import com.miderio.playerx.ui.view.BasePlayerButton
import java.util.Calendar

class HoundPlayerXLogger: PlayerLogger {
    companion object {
        private val LOG_TAG = HoundPlayerXLogger::class.java.simpleName
    }

    /**
     * The listener ignores trackId and isUser. Play and resume both log the same play-button tap,
     * and pause and stop both log the same pause tap.
     */
    object Button {
        fun getPlayerButtonListener(uiEventLogger: PlayerUiEventLogger): BasePlayerButton.Listener =
            object : BasePlayerButton.Listener {
                override fun onPlay(trackId: String?, isUser: Boolean) {
                    uiEventLogger.logQPlayButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap, null)
                }

                override fun onResume(trackId: String?, isUser: Boolean) {
                    uiEventLogger.logQPlayButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap, null)
                }

                override fun onPause(trackId: String?, isUser: Boolean) {
                    uiEventLogger.logQPauseEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                }

                override fun onStop(trackId: String?, isUser: Boolean) {
                    uiEventLogger.logQPauseEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                }
            }
    }

    /**
     * Each function sends exactly one UiEventLogger event, pairing a source element (Spotify,
     * YouTube or preview) with a display or tap impression.
     */
    object Dialog {
        fun logSpotifySourceDisplay() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.spotifySource,
                Logger.HoundEventGroup.UiEventImpression.display
            )
        }

        fun logYoutubeSourceDisplay() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.youtubeSource,
                Logger.HoundEventGroup.UiEventImpression.display
            )
        }

        fun logPreviewSourceDisplay() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.previewSource,
                Logger.HoundEventGroup.UiEventImpression.display
            )
        }

        fun logSpotifySourceTap() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.spotifySource,
                Logger.HoundEventGroup.UiEventImpression.tap
            )
        }

        fun logYoutubeSourceTap() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.youtubeSource,
                Logger.HoundEventGroup.UiEventImpression.tap
            )
        }

        fun logPreviewSourceTap() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.previewSource,
                Logger.HoundEventGroup.UiEventImpression.tap
            )
        }

        /**
         * The premium flag selects the connected-premium or connected-free element. It also
         * records the matching label as the music-app-connected profile dimension, so both logs
         * always agree on the tier.
         */
        fun logSpotifyConnectedDisplay(premiumUser: Boolean) {
            if (premiumUser) {
                UiEventLogger.logEvent(
                    Logger.HoundEventGroup.UiElement.spotifyConnectedPremium,
                    Logger.HoundEventGroup.UiEventImpression.display
                )

                logProfileDimensionsMusicAppConnected("Spotify Premium")
            } else {
                UiEventLogger.logEvent(
                    Logger.HoundEventGroup.UiElement.spotifyConnectedFree,
                    Logger.HoundEventGroup.UiEventImpression.display
                )

                logProfileDimensionsMusicAppConnected("Spotify Free")
            }
        }
    }

    /**
     * A null exception is never forwarded to Crashlytics; only an error line is written to logcat.
     */
    override fun logException(ex: Exception?) {
        ex?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        } ?: run {
            Log.e(LOG_TAG, "Provided exception is NULL; unable to log it")
        }
    }

    /**
     * This is null when the last recorded screen has no name.
     */
    override val currentScreenName: String?
        get() = lastScreenInfo.name?.name

    /**
     * A new HostScreenInfo is built on every read from the last screen's content type and
     * sub-content type, so it follows screen changes.
     */
    override val currentScreenInfo: HostScreenInfo
        get() = HostScreenInfo(lastScreenInfo.contentType, lastScreenInfo.subContentType)

    /**
     * Only the increment method changes counters. Set writes only attributes known to
     * Attribute.find, and tagging only logs a warning.
     */
    override val analytics: Analytics = object : Analytics {
        override fun localyticsIncrementProfileAttribute(
            attrName: String?,
            incrementValue: Long
        ) {
            // The attribute name is matched against each ProviderId's logName, and the first match
            // wins. An unmatched name logs an error and returns before any counter or date is
            // touched.
            attrName?.let {
                val sdk = try {
                    ProviderId.values().first { p -> p.logName == it }
                } catch (e: NoSuchElementException) {
                    Log.e(LOG_TAG, "No ProviderId found for Localytics attribute: $it")
                    return
                }

                // All three IHeartRadio stream variants share one counter. Any other provider,
                // such as IHeartRadio_Podcast, maps to null, and then nothing below runs.
                when (sdk) {
                    ProviderId.Npr -> NPR_PLAYS
                    ProviderId.Spotify -> SPOTIFY_PLAYS
                    ProviderId.MideRio -> PREVIEW_PLAYS
                    ProviderId.Youtube -> YOUTUBE_PLAYS
                    ProviderId.IHeartRadio_HLS -> IHEARTRADIO_PLAYS
                    ProviderId.IHeartRadio_PLS -> IHEARTRADIO_PLAYS
                    ProviderId.IHeartRadio_Shoutcast -> IHEARTRADIO_PLAYS
                    else -> null
                }?.let { attr ->
                    ProfileLogger.increment(attr, incrementValue)
                    // TOTAL_PLAYS grows by the same amount as the provider counter, but only for
                    // providers the when-expression maps.
                    ProfileLogger.increment(TOTAL_PLAYS, incrementValue)
                    // Calendar months are zero-based, hence the +1 below. For example, MONTH index
                    // 2 with DAY_OF_MONTH 5 produces a string starting "3/5/", with no zero
                    // padding.
                    val cal = Calendar.getInstance().apply {
                        timeInMillis = System.currentTimeMillis()
                    }
                    val today = String.format(
                        "%d/%d/%d",
                        cal[Calendar.MONTH] + 1,
                        cal[Calendar.DAY_OF_MONTH],
                        cal[Calendar.YEAR]
                    )
                    // The value is the formatted day of the most recent mapped increment,
                    // overwritten on each call.
                    ProfileLogger.setLog(LAST_TRACK_PLAYED, today)
                }
            } ?: run {
                Log.e(LOG_TAG, "Provided attribute name is NULL; unable to increment")
            }
        }

        // Both arguments must be non-null. A key that Attribute.find does not recognise is dropped
        // with no log line.
        override fun localyticsSetProfileAttribute(key: String?, value: String?) {
            if (key != null && value != null) {
                Attribute.find(key)?.let {
                    ProfileLogger.setLog(it, value)
                }
            } else {
                Log.e(LOG_TAG, "Provided attribute params are NULL; unable to set")
            }
        }

        // The event name and attributes are discarded; only the warning is written.
        override fun localyticsTagEvent(eventName: String?, attributes: Map<String, String>?) {
            Log.w(LOG_TAG, "Hound app doesn't tag Localytics events atm")
        }
    }

    /**
     * The screen is fetched from PageFlowLogger on each access rather than stored, so consecutive
     * property reads may see different screens.
     */
    private val lastScreenInfo: ScreenInfo get() = PageFlowLogger.getLastScreen()
}
