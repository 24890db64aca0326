/*
 * Builds a roster for one NPR result: of(model, identity) checks the stream URL, wraps the model
 * in an NprTrack, then in a single-track NprPlayable whose lineup is made on first access.
 */
package com.landarix.android.two.playerx.npr

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.npr.NprModel
import com.miderio.android.components.extensions.isNotValidUrl
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes

data class NprRoster(
        val nprPlayable : NprPlayable
) : PlayerXRoster {
    /**
     * Lazy, so toLineup and its hashCode run once per roster.
     */
    override val lineup: Lineup by lazy {
        nprPlayable.toLineup()
    }

    /**
     * Evaluated at construction, reading the application graph's platform config each time a
     * roster is created.
     */
    override val attributes = LineupAttributes.default(
            HoundApplication.graph2.houndPlayerX.platformConfig
    )

    override val withEducation: Boolean
        get() = false

    companion object {
        private val LOG_TAG = NprRoster::class.java.simpleName

        /**
         * Logs and returns null when audioStreamUrl fails isNotValidUrl; only that URL is checked,
         * while the track's playback record uses audioStreamUrlMp3.
         */
        fun of(model: NprModel, identity: ResultIdentity?) : NprRoster? {

            if (model.audioStreamUrl.isNotValidUrl()) {
                Log.e(LOG_TAG,"malformed NPR preview Url: ${model.audioStreamUrl}")
                return null
            }

            return of( NprTrack(model, identity) )
        }

        /**
         * Skips URL validation, so a caller with a ready NprTrack always gets a non-null roster.
         */
        fun of(nprTrack: NprTrack): NprRoster {
            val nprPlayable= NprPlayable(
                    coreTracks = listOf(nprTrack),
                    loggingName = "npr-roster"
            )
            return NprRoster(nprPlayable)
        }

    }
}
