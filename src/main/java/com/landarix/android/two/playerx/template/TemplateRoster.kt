/*
 * Builds a roster around one template playable and exposes its lineup and attributes to the
 * player. The companion factories turn media data into a single track, or a track list into a
 * playable with fixed attributes. The lineup is built from the playable only when first read.
 */
package com.landarix.android.two.playerx.template

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.template.MediaData
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.provider.ProviderId

data class TemplateRoster(
    val templatePlayable: TemplatePlayable,
    override val attributes: LineupAttributes = LineupAttributes.default(HoundApplication.graph2.houndPlayerX.platformConfig),
) : PlayerXRoster {
    /**
     * Built once on first read, so later reads return the same lineup object.
     */
    override val lineup by lazy { templatePlayable.toLineup() }
    override val withEducation: Boolean = false

    companion object {
        /**
         * Read from the application graph when the companion is first initialized.
         */
        private val config = HoundApplication.graph2.houndPlayerX.platformConfig

        /**
         * Returns null when the media data has no preview URI; otherwise it returns a roster
         * holding one track.
         */
        fun of(
            mediaData: MediaData,
            identity: ResultIdentity,
        ) = mediaData.audioPreviewUri?.let { of(listOf(TemplateTrack(mediaData, identity))) }

        /**
         * Always uses the MideRio provider with no preroll; repeat and shuffle come from the
         * platform defaults instead of the default attributes.
         */
        fun of(
            templateTracks: List<TemplateTrack>
        ) = TemplateRoster(
            templatePlayable = TemplatePlayable(
                coreTracks = templateTracks,
                loggingName = "template-roster",
            ),
            attributes = LineupAttributes(
                0,
                repeatMode = config.platformSettings.defaultRepeatMode,
                isShuffled = config.platformSettings.shuffleEnabledByDefault,
                mediaProviderIdOverride = ProviderId.MideRio,
                isContinuousPlaybackEnabled = false,
            )
        )
    }
}
