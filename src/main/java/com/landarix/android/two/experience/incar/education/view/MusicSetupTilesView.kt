/*
 * Presents the Youtube, Spotify and MideRio tiles as a single-choice group and keeps the checked
 * tile in step with the preferred music provider stored in platformConfig. Tile clicks and
 * refreshSelectedProvider both go through setSelectedProvider. It maps the requested id to the id
 * that may really be chosen, checks just that tile and writes the preference. Spotify is only
 * chosen for a connected premium account; otherwise the OAuth activity is started and nothing
 * changes, or the current tile stays, with a dialog for free users. The providers map links ids
 * and tiles both ways.
 */
package com.landarix.android.two.experience.incar.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.MusicSetupTilesViewBinding
import com.landarix.android.two.experience.incar.education.view.component.ExperienceTileView
import com.landarix.android.two.playerx.extensions.getPreferredMusicProviderId
import com.landarix.android.two.playerx.extensions.setPreferredMusicProviderId
import com.landarix.android.two.playerx.spotify.SpotifyServiceStore
import com.landarix.android.two.playerx.spotify.auth.SpotifyOAuthActivity
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.playerx.definitions.provider.ProviderId

class MusicSetupTilesView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val youtube: ExperienceTileView
    val spotify: ExperienceTileView
    val preview: ExperienceTileView

    // Read once at construction from the application graph; preference reads, preference writes
    // and playback checks all go through it.
    private val platformConfig = HoundApplication.getGraph2().houndPlayerX.platformConfig
    private val platformSettings = platformConfig.platformSettings

    // Used in both directions: id to tile when checking, tile to id on click. Each tile appears
    // once, so a lookup by value finds one key.
    private var providers: Map<ProviderId, ExperienceTileView>

    init {
        val binding = MusicSetupTilesViewBinding.inflate(LayoutInflater.from(context), this)

        youtube = binding.youtubeTile
        spotify = binding.spotifyTile
        preview = binding.previewTile

        // One listener is shared by all tiles; the cast relies on it being set only on
        // ExperienceTileViews.
        val listener = OnClickListener { view -> onProviderClicked(view as ExperienceTileView) }
        youtube.setOnClickListener(listener)
        spotify.setOnClickListener(listener)
        preview.setOnClickListener(listener)

        providers = mapOf(
            ProviderId.Youtube to youtube,
            ProviderId.Spotify to spotify,
            ProviderId.MideRio to preview
        )

        // The hidden YouTube tile stays in providers, so it still gets isChecked updates;
        // getYouTubeProviderId then never picks it.
        if (!platformSettings.isProviderPlaybackAllowed(ProviderId.Youtube)) {
            youtube.gone()
        }

        // The initial check state comes from the stored preference, not from the layout.
        refreshSelectedProvider()
    }

    private fun onProviderClicked(providerView: ExperienceTileView) {
        // Returning early keeps a repeat tap from rewriting the preference or rerunning the
        // Spotify connect and dialog flows.
        if (providerView.isChecked) {
            // already checked
            return
        }
        // A null id, from a view missing in providers, falls into the else branch and selects the
        // default.
        val providerId = providers.entries.firstOrNull { it.value == providerView }?.key
        setSelectedProvider(providerId)
    }

    fun refreshSelectedProvider() {
        setSelectedProvider(platformConfig.getPreferredMusicProviderId())
    }

    private fun getSelectedProvider(): ProviderId? {
        return providers.entries.firstOrNull{ it.value.isChecked }?.key
    }

    private fun getFallbackProviderId(): ProviderId {
        return getSelectedProvider() ?: getDefaultProviderId()
    }

    // Example: Spotify is requested for a connected free account. getSpotifyProviderId is null,
    // the dialog is shown and the fallback is the tile already checked, so the check stays and
    // that id is written again. If Spotify is not connected, OAuth starts and provider is null.
    private fun setSelectedProvider(playerMediaProvider: ProviderId?) {
        val provider: ProviderId? = when (playerMediaProvider) {
            ProviderId.Youtube -> getYouTubeProviderId()
            ProviderId.Spotify ->  {
                getSpotifyProviderId()
                    ?: if (!isSpotifyConnected()) {
                        context.startActivity(SpotifyOAuthActivity.newIntent(context))
                        null
                    } else if (isSpotifyFreeUser()) {
                        showSpotifyFreeDialog(context)
                        getFallbackProviderId()
                    } else {
                        getFallbackProviderId()
                    }
            }
            ProviderId.MideRio -> getPreviewProviderId()
            else -> getDefaultProviderId()
        }

        // A null provider leaves every tile and the stored preference untouched.
        provider?.run {
            providers.forEach {
                // Every branch above yields a key of providers, so exactly one tile ends up
                // checked.
                it.value.isChecked = (it.key == provider)
            }
            if (provider == ProviderId.Spotify) {
                SpotifyServiceStore.setSpotifyAsPreferredMusicProvider(platformConfig)
            } else {
                platformConfig.setPreferredMusicProviderId(this)
            }
        }
    }

    private fun getYouTubeProviderId(): ProviderId {
        // When YouTube playback is not allowed this falls back to the default, which is then
        // MideRio.
        return if (!platformSettings.isProviderPlaybackAllowed(ProviderId.Youtube)) getDefaultProviderId() else ProviderId.Youtube
    }

    // Null, not a fallback, is returned so the caller can choose between connecting, the free-user
    // dialog and keeping the current tile.
    private fun getSpotifyProviderId(): ProviderId? {
        return if (isSpotifyConnected() && isSpotifyPremiumUser()) ProviderId.Spotify else null
    }

    private fun getPreviewProviderId(): ProviderId {
        return ProviderId.MideRio
    }
}
