/*
 * Connects the player platform to the app's own services by subclassing PlatformHost. Analytics
 * calls are turned into ProfileLogger profile attributes, screen queries are answered from
 * PageFlowLogger's last screen, and the advertising id and API key come from the app. Play counts
 * arrive keyed by provider name, and a recognised name updates a per-source counter, the total
 * counter and a last-played date together. asyncPostInit is static setup that acts only on one
 * config flag.
 */
package com.landarix.android.two.player.init

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.AdverstisementIdHolder
import com.landarix.android.logger.nav.ScreenInfo
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.logging.ProfileLogger
import com.miderio.platform.PlatformConfig
import com.miderio.platform.PlatformHost
import java.util.Calendar

class PlayerPlatform : PlatformHost() {
    private val houndLocalyticsProvider: LocalyticsProvider = object : LocalyticsProvider {
        override fun localyticsIncrementProfileAttribute(attrName: String, incrementValue: Long) {
            // Names not listed here map to null and are ignored; the three iHeart names share
            // IHEARTRADIO_PLAYS, so a play lands in the same counter whichever stream format
            // served it.
            val profileAttr: ProfileLogger.Attribute? = when (attrName) {
                "spotify" -> ProfileLogger.Attribute.SPOTIFY_PLAYS
                "iheartradio_shoutcast" -> ProfileLogger.Attribute.IHEARTRADIO_PLAYS
                "youtube" -> ProfileLogger.Attribute.YOUTUBE_PLAYS
                "preview" -> ProfileLogger.Attribute.PREVIEW_PLAYS
                "npr" -> ProfileLogger.Attribute.NPR_PLAYS
                "iheartradio_hls" -> ProfileLogger.Attribute.IHEARTRADIO_PLAYS
                "iheartradio_pls" -> ProfileLogger.Attribute.IHEARTRADIO_PLAYS
                else -> null
            }

            if (profileAttr != null) {
                ProfileLogger.increment(profileAttr, incrementValue)
                // The same incrementValue goes to TOTAL_PLAYS, so a call with 1 adds 1 to both the
                // source counter and the total.
                ProfileLogger.increment(ProfileLogger.Attribute.TOTAL_PLAYS, incrementValue)

                // Calendar.MONTH is zero-based, hence the +1, and %d does not pad, so the first
                // day of the first month formats as "1/1/" followed by the year.
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                // month/day/year
                val musicPlayedDateString = String.format(
                    "%d/%d/%d",
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar[Calendar.YEAR]
                )

                // Only this date string is stored, and each counted play overwrites it.
                ProfileLogger.setLog(
                    ProfileLogger.Attribute.LAST_TRACK_PLAYED,
                    musicPlayedDateString
                )
            }

        }

        override fun localyticsSetProfileAttribute(key: String, value: String) {
            // Keys that Attribute.find does not recognise give null, and the value is dropped.
            val attribute: ProfileLogger.Attribute? = ProfileLogger.Attribute.find(key)
            if (attribute != null) {
                ProfileLogger.setLog(attribute, value)
            }
        }

        override fun localyticsTagEvent(eventName: String, attributes: Map<String, String>) {
        }
    }

    override fun getLocalyticsProvider(): LocalyticsProvider? {
        return houndLocalyticsProvider
    }

    override fun getCurrentScreenName(): String {
        return PageFlowLogger.getLastScreen().getName().toString()
    }

    /**
     * Fills the caller's HostScreenInfo in place instead of returning one, copying only
     * contentType and subContentType.
     */
    override fun getCurrentScreenInfo(screenInfo: HostScreenInfo) {
        val lastScreen: ScreenInfo = PageFlowLogger.getLastScreen()
        screenInfo.contentType = lastScreen.contentType
        screenInfo.subContentType = lastScreen.subContentType
    }

    override fun getAdvertisementId(): String {
        return AdverstisementIdHolder.get(HoundApplication.instance)
    }

    /* This google api key is for the youtube api. */
    override fun getGoogleAPIKey(): String {
        return HoundApplication.graph.context.getString(R.string.youtube_api_key)
    }

    companion object {
        private val LOG_TAG: String = PlayerPlatform::class.java.getSimpleName()
        fun asyncPostInit(platformConfig: PlatformConfig, config: Config) {
            // Provider education state is cleared only when this flag is set; otherwise it is left
            // as stored.
            if (config.isResetStreamingSourceDialog) {
                platformConfig.clearProviderEducationCompleted()
            }
        }
    }
}
