package com.landarix.android.two.playerx.extensions

import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.platform.PlatformSettings

/**
 * Youtube is the default only if playback is allowed for it on this platform; otherwise
 * MideRio.
 */
fun PlatformSettings.getDefaultMusicProviderId(): ProviderId =
    ProviderId.Youtube.takeIf { isProviderPlaybackAllowed(it) } ?: ProviderId.MideRio


/**
 * An unset value, or a stored name that is not a current ProviderId constant, falls back to the
 * platform default.
 */
fun PlatformConfig.getPreferredMusicProviderId(): ProviderId =
    userSettings.getString(
        R.string.key_preferred_music_provider,
        null
    )?.let { name -> ProviderId.values().firstOrNull { it.name == name } } ?: platformSettings.getDefaultMusicProviderId()

/**
 * Stored by enum name, so renaming a ProviderId constant breaks reading it back.
 */
fun PlatformConfig.setPreferredMusicProviderId(value: ProviderId) {
    userSettings.putString(R.string.key_preferred_music_provider, value.name)
}

/**
 * Whether the user has completed the education about music playback provider selection.
 */
fun PlatformConfig.getMusicProviderEducationCompleted(): Boolean =
    userSettings.getBoolean(
        R.string.key_preferred_music_education,
        R.bool.preferred_music_education_default
    )

fun PlatformConfig.setMusicProviderEducationCompleted(value: Boolean) {
    userSettings.putBoolean(R.string.key_preferred_music_education, value)
}
