package com.miderio.playerx.platform

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.definitions.provider.ProviderId

/**
 * Platform decisions PlayerX asks for at run time rather than storing itself.
 */
interface PlatformSettings {

    val googleAPIKey: String

    val isGooglePlayServiceSupported: Boolean

    val advertisementId: String

    /**
     * Checked per provider, so playback through one provider can be refused while others remain
     * allowed.
     */
    fun isProviderPlaybackAllowed(providerId: ProviderId): Boolean

    val shuffleEnabledByDefault: Boolean

    /**
     * Starting repeat mode for a new lineup, paired with the shuffle default above.
     */
    val defaultRepeatMode: LineupRepeat

    val isContinuousPlaybackEnabled: Boolean

    /**
     * If a [CoreTrack]'s primary providerLink Provider Lookup fails, the track is addressed
     * through backup providers.
     * This method will generate an ordered list of preferences provers that PlayerX will use in
     * order to address a track whose primary provider is unavailable.
     *
     * return A PlayerX settable Protocol handler list will return all providers that CAN be
     * reached including backup providers if the primary backing protocol is not available.
     * PlayableID redirection is handled completely inside of the getPriorityList() call to supply
     * the platform with a list to engage.
     *
     * @param track
     * @param requestedProviderId
     * @return list of a priority list of providers asked
     */
    fun getPriorityList(track: CoreTrack, requestedProviderId: ProviderId?): List<ProviderId>
}
