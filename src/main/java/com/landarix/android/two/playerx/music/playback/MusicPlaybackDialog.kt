/*
 * Shows a dialog that lets the user pick which provider plays music: Spotify, YouTube or MideRio
 * preview. The Spotify and YouTube rows are hidden when platform settings disallow that provider,
 * while the preview row is always shown. Every tap goes through select, which records the choice
 * in an activity-scoped MusicPlaybackVm and updates the radio buttons. Both the Done button and
 * cancelling call selectionMade on that view model. The first selection comes from platform
 * settings on a fresh start, or from the view model after recreation, and dismissal tells the
 * player's educator that the education dialog has cleared.
 */
package com.landarix.android.two.playerx.music.playback

import android.content.DialogInterface
import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.CiPlaybackDialogContentBinding
import com.landarix.android.databinding.PlaybackDialogBinding
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.HoundPlayerXLogger
import com.landarix.android.two.playerx.extensions.setPreferredMusicProviderId
import com.landarix.android.two.playerx.extensions.spotifyMediaProvider
import com.landarix.android.two.playerx.spotify.SpotifyUserReq
import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient
import com.landarix.android.two.playerx.spotify.auth.SpotifyAuthVm
import com.landarix.android.two.playerx.spotify.auth.SpotifyViewModelFactory
import com.landarix.android.two.view.RoundedDialogFragment
import com.miderio.android.components.extensions.isVisible
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.definitions.provider.ProviderId.MideRio as SOUND_HOUND
import com.miderio.playerx.definitions.provider.ProviderId.Spotify as SPOTIFY
import com.miderio.playerx.definitions.provider.ProviderId.Youtube as YOUTUBE
import com.miderio.playerx.platform.PlatformConfig
import kotlinx.coroutines.launch

class MusicPlaybackDialog : RoundedDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "MusicPlaybackDialog"
    }

    /**
     * Assigned at the start of onConfigureDialog; any access to content before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlaybackDialogBinding
    private val content: CiPlaybackDialogContentBinding
        get() = binding.content

    /**
     * Read once from the application graph when the fragment instance is built, while the getters
     * below look up their objects again on each access.
     */
    private val playerX: HoundPlayerX = HoundApplication.graph2.houndPlayerX

    private val platformConfig: PlatformConfig
        get() = playerX.platformConfig

    private val houndSpotifyClient: HoundSpotifyClient
        get() = playerX.spotifyMediaProvider.houndSpotifyClient

    private val spotifyUserReq: SpotifyUserReq
        get() = playerX.spotifyMediaProvider.spotifyUserReq

    private val musicPlaybackVm: MusicPlaybackVm by activityViewModels()

    /**
     * The factory runs only when the activity has no SpotifyAuthVm yet; later dialog instances
     * reuse the existing one, so these arguments matter only the first time.
     */
    private val spotifyAuthVm: SpotifyAuthVm by activityViewModels {
        SpotifyViewModelFactory(
            houndSpotifyClient = houndSpotifyClient,
            spotifyUserReq = spotifyUserReq,
            platformConfig = platformConfig
        )
    }

    override fun getTheme(): Int {
        return R.style.TwoTheme_Dialog_Rounded_Wide
    }

    /**
     * The binding must be inflated first because every init method reads content. Rows are set up,
     * and disallowed ones hidden, before any selection is made, so selectThis sees the final
     * visibility.
     */
    override fun onConfigureDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        binding = PlaybackDialogBinding.inflate(layoutInflater)

        initSpotifyRow()
        initYoutubeRow()
        initPreviewRow()

        // A null bundle means a fresh start; otherwise the activity-scoped view model has kept the
        // earlier choice across recreation.
        if (savedInstanceState == null) {
            initDefaultSelection()
        } else {
            initSavedSelection()
        }

        // Done only reports the choice, because select has already written the provider into the
        // view model.
        content.doneButton.setOnClickListener {
            musicPlaybackVm.selectionMade()
        }

        builder.setView(binding.root)
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        // Backing out stores MideRio preview as the preferred provider and still reports a
        // selection, so listeners waiting on the dialog are always released.
        platformConfig.setPreferredMusicProviderId(ProviderId.MideRio)
        musicPlaybackVm.selectedProvider = ProviderId.MideRio
        musicPlaybackVm.selectionMade()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The educator call runs as a coroutine in the fragment's lifecycleScope.
        lifecycleScope.launch {
            playerX.educator.educationDialogCleared()
        }
    }

    private fun initSpotifyRow() {
        with (content) {
            with (platformConfig.platformSettings) {
                // This return leaves initSpotifyRow, not just the with block, so a disallowed
                // Spotify row gets no display log and no click listeners.
                if (!isProviderPlaybackAllowed(SPOTIFY) ) {
                    spotifyRow.gone()
                    return
                }
            }
            HoundPlayerXLogger.Dialog.logSpotifySourceDisplay()
            // The row and its radio button share one handler, so a tap anywhere on the row selects
            // Spotify.
            spotifyRow.setOnClickListener{ handleSpotifyClicked() }
            spotifySelection.setOnClickListener{ handleSpotifyClicked() }
        }
    }

    private fun handleSpotifyClicked() {
        HoundPlayerXLogger.Dialog.logSpotifySourceTap()
        select(SPOTIFY)
        // The auth view model is told only after select has stored SPOTIFY as the selected
        // provider.
        spotifyAuthVm.spotifySelected()
    }

    private fun initYoutubeRow() {
        with (content) {
            with (platformConfig.platformSettings) {
                if (!isProviderPlaybackAllowed(YOUTUBE) ) {
                    youtubeRow.gone()
                    return
                }
            }
            HoundPlayerXLogger.Dialog.logYoutubeSourceDisplay()
            youtubeRow.setOnClickListener{ handleYoutubeClicked() }
            youtubeSelection.setOnClickListener{ handleYoutubeClicked() }
        }
    }

    private fun handleYoutubeClicked() {
        with (content) {
            HoundPlayerXLogger.Dialog.logYoutubeSourceTap()
            select(YOUTUBE)
        }
    }

    private fun initPreviewRow() {
        with (content) {
            // The preview row has no allowance check, so it is always displayed and logged.
            HoundPlayerXLogger.Dialog.logPreviewSourceDisplay()
            previewRow.setOnClickListener{ handlePreviewClicked() }
            previewSelection.setOnClickListener{ handlePreviewClicked() }
        }
    }

    private fun handlePreviewClicked() {
        HoundPlayerXLogger.Dialog.logPreviewSourceTap()
        select(SOUND_HOUND)
    }

    private fun initDefaultSelection() {
        with(platformConfig.platformSettings) {
            // Spotify is never the default. If YouTube is allowed it is chosen; if not, preview is
            // chosen.
            if(isProviderPlaybackAllowed(YOUTUBE)){
                select(YOUTUBE)
            } else {
                select(SOUND_HOUND)
            }
        }
    }

    private fun initSavedSelection() {
        // Any provider other than Spotify or YouTube, including an unset one, falls back to
        // MideRio preview.
        when(musicPlaybackVm.selectedProvider) {
            SPOTIFY -> select(SPOTIFY)
            YOUTUBE -> select(YOUTUBE)
            else -> select(SOUND_HOUND)
        }
    }

    /**
     * Single place that writes the selected provider to the view model and updates the radio
     * buttons; unknown ids map to MideRio preview.
     */
    private fun select(mediaProviderId: ProviderId) {
        with (content) {
            when(mediaProviderId) {
                SPOTIFY -> {
                    musicPlaybackVm.selectedProvider = SPOTIFY
                    selectThis(spotifySelection)
                }
                YOUTUBE -> {
                    musicPlaybackVm.selectedProvider = YOUTUBE
                    selectThis(youtubeSelection)
                }
                else -> {
                    musicPlaybackVm.selectedProvider = SOUND_HOUND
                    selectThis(previewSelection)
                }
            }
        }
    }

    private fun selectThis(selectedItem: RadioButton) {
        with (content) {
            for(button in arrayOf(spotifySelection, youtubeSelection, previewSelection)) {
                // A button is checked only if it is the chosen one and isVisible reports it
                // visible. For example, selecting YouTube leaves Spotify and preview unchecked and
                // checks YouTube. If a saved provider's row is now hidden, no button ends up
                // checked.
                button.isChecked = button.isVisible && button == selectedItem
            }
        }
    }

}
