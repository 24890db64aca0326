/*
 * Wraps a list of music tracks as a playable and turns it into a one-item lineup. The preferred
 * provider is read from the app-wide platform config when the object is built.
 */
package com.landarix.android.two.playerx.music

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.extensions.preferredMusicProviderId
import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformConfig

data class MusicPlayable constructor(
    override val coreTracks: List<MusicTrack>,
    override val loggingName: String,
    override val description: String? = null,
    override val subTitle: String? = null,
    override val title: String? = null,
    private val requestedProviderId: ProviderId? = null
) : Playable {

    /**
     * Declared in the class body, so the data class leaves it out of equals and hashCode.
     */
    private val platformConfig: PlatformConfig =
        HoundApplication.graph2.houndPlayerX.platformConfig

    override val preferredProviderId: ProviderId? = platformConfig.preferredMusicProviderId

    /**
     * Depends only on the constructor properties, so playables with equal tracks, names and titles
     * give lineups with the same identifier.
     */
    private fun getHashedIdentifier(): Int {
        return hashCode()
    }

    fun toLineup(): Lineup {
        return Lineup(
            identifier = getHashedIdentifier(),
            playables = listOf(this),
            loggingName = loggingName
        )
    }

}
