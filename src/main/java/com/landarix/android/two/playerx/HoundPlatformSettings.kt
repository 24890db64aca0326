/*
 * Answers PlayerX's platform questions from the app's string resources, the Google Play services
 * check and the advertising id holder, reading these values fresh on each access. The provider
 * allow rule also feeds getPriorityList, which orders a track's providers for playback with the
 * requested one first. The lineup defaults are fixed values, and the mocked device id is the only
 * writable state.
 */
package com.landarix.android.two.playerx

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.landarix.android.R
import com.landarix.android.appcommon.util.AdverstisementIdHolder
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformSettings

/**
 * The app's settings for PlayerX: its YouTube API key and advertising id, which providers may
 * play on this device, and how new lineups start (no shuffle, no repeat, continuous playback).
 */
class HoundPlatformSettings(private val appContext: Context) : PlatformSettings {

    /** The key of the YouTube API. */
    override val googleAPIKey: String
        get() = appContext.getString(R.string.youtube_api_key)

    /**
     * Evaluated on every read, so a change in Play services after start is seen; any status other
     * than SUCCESS counts as unsupported.
     */
    override val isGooglePlayServiceSupported: Boolean
        get() = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS

    /**
     * The holder may give null, which becomes an empty string here.
     */
    override val advertisementId: String
        get() = AdverstisementIdHolder.get(appContext) ?: ""

    /**
     * YouTube plays through Google Play services, so it is allowed only where they are; every
     * other provider is allowed.
     */
    override fun isProviderPlaybackAllowed(providerId: ProviderId): Boolean =
        when (providerId) {
            ProviderId.Youtube -> isGooglePlayServiceSupported
            else -> true
        }

    override val shuffleEnabledByDefault: Boolean = false

    override val defaultRepeatMode: LineupRepeat = LineupRepeat.None

    override val isContinuousPlaybackEnabled: Boolean = true

    /** The iHeartRadio device id set in the developer settings, in place of the device's own. */
    var mockedIHeartDeviceId: String? = null

    /**
     * The requested provider first, when the track has it, then the track's other providers in
     * the track's order; providers not allowed here are left out.
     */
    override fun getPriorityList(track: CoreTrack, requestedProviderId: ProviderId?): List<ProviderId> {
        val defined = track.definedProviders
        // Example: defined [A, B, C] with C requested gives [C, A, B]; D requested but not defined
        // leaves [A, B, C] as it is.
        val ordered = if (requestedProviderId != null && requestedProviderId in defined) {
            listOf(requestedProviderId) + defined.filter { it != requestedProviderId }
        } else {
            defined
        }
        // distinct keeps the first of any repeated provider; the filter runs last, so a requested
        // YouTube is still dropped without Play services.
        return ordered.distinct().filter { isProviderPlaybackAllowed(it) }
    }
}
