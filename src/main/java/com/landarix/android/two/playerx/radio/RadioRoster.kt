/*
 * Wraps a radio playable and its lineup attributes as a PlayerXRoster, with factory functions for
 * a single Audacy track or a list of iHeart live tracks. The iHeart factory also tries to update
 * the stored iHeart user profile from the first track before returning the roster.
 */
package com.landarix.android.two.playerx.radio

import android.util.Log

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.iheart.IHeartUserStore
import com.landarix.android.two.playerx.radio.iheart.AudacyTrack
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes

data class RadioRoster(
    val radioPlayable: RadioPlayable,
    override val attributes: LineupAttributes = LineupAttributes.default(config)
) : PlayerXRoster {
    /**
     * Built only on first access, so the cost of converting the playable is paid once and only if
     * the lineup is actually read.
     */
    override val lineup: Lineup by lazy {
        radioPlayable.toLineup()
    }
    override val withEducation = false

    companion object {
        private val LOG_TAG = RadioRoster::class.java.simpleName
        /**
         * Read once when the companion is first used; the constructor's default attributes and
         * every factory depend on it.
         */
        private val config = HoundApplication.graph2.houndPlayerX.platformConfig

        fun of(audacyTrack: AudacyTrack): RadioRoster {
            val lineup = AudacyRadioPlayable(listOf(audacyTrack), "empty")
            val attributes = LineupAttributes.default(config)
            return RadioRoster(lineup, attributes)
        }

        /**
         * Wraps the single track in a list and uses the default start position 0.
         */
        fun of(track: IHeartLiveRadioTrack): RadioRoster = of(listOf(track))

        fun of(iHeartLiveRadioTracks: List<IHeartLiveRadioTrack>, startPosition: Int = 0): RadioRoster {
            val lineup = IHeartLiveRadioPlayable(iHeartLiveRadioTracks, "empty")
            // Built by hand so the caller's startPosition is applied, while repeat and shuffle
            // still come from the platform settings.
            val attributes = LineupAttributes(
                startPosition,
                config.platformSettings.defaultRepeatMode,
                config.platformSettings.shuffleEnabledByDefault,
                null,
                false
            )
            // Only the first track's user data is used for the profile update, even when several
            // tracks are passed.
            val track = iHeartLiveRadioTracks.firstOrNull()
            if (track != null) {
                IHeartUserStore.tryUpdateProfile(config, track.userData, track.resultIdentity)
            } else {
                Log.e(LOG_TAG, "Required user profile information was null; iHeart reporting will be off")
            }
            return RadioRoster(lineup, attributes)
        }
    }
}
