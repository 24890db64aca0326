/*
 * Top-level helpers shared by the music setup views. Each Spotify query fetches the media provider
 * again from the application graph on every call, so results follow the current login and
 * subscription state. The JvmName gives these functions a fixed class name when called from Java.
 */
@file:JvmName("MusicSetupViewKt")

package com.landarix.android.two.experience.incar.education.view

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.music.playback.SpotifyPlaybackDialog
import com.miderio.playerx.definitions.provider.ProviderId

fun isSpotifyConnected(): Boolean {
    val provider = HoundApplication.getGraph2().houndPlayerX.getSpotifyMediaProvider()
    return provider.providerUserReq.isLoggedIn
}

fun isSpotifyPremiumUser(): Boolean {
    val provider = HoundApplication.getGraph2().houndPlayerX.getSpotifyMediaProvider()
    return provider.spotifyUserReq.isPremiumSubscriber
}

fun isSpotifyFreeUser(): Boolean {
    val provider = HoundApplication.getGraph2().houndPlayerX.getSpotifyMediaProvider()
    // This is a separate flag from isPremiumSubscriber, so a caller checks the two independently.
    return provider.spotifyUserReq.isFreemiumSubscriber
}

fun showSpotifyFreeDialog(context: Context) {
    // With any other context nothing is shown and no error is raised.
    if (context is FragmentActivity) {
        SpotifyPlaybackDialog
            .newInstance(false)
            .show(
                context.supportFragmentManager,
                "SpotifyStatusDialog"
            )
    }
}

/**
 * YouTube when its playback is allowed on this platform, MideRio otherwise.
 */
fun getDefaultProviderId(): ProviderId {
    // This is the same YouTube playback check the tiles view uses to hide its tile, so the default
    // never points at a hidden tile.
    val platformSettings = HoundApplication.getGraph2().houndPlayerX.platformConfig.platformSettings
    return if (platformSettings.isProviderPlaybackAllowed(ProviderId.Youtube)
    ) ProviderId.Youtube else ProviderId.MideRio
}
