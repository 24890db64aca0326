/*
 * Shows a dialog where the user picks how tracks play: Spotify, YouTube or preview. The choice is
 * kept as a provider id string in an activity-scoped PlaybackViewModel. onConfigureDialog inflates
 * and binds the layout, then wires each row and restores or defaults the selection. Every route to
 * a choice goes through select(), which stores the id and updates the radio buttons. Pressing done
 * or cancelling calls selectionMade() on the view model, and cancelling also sets the platform's
 * preferred provider to "youtube".
 */
package com.landarix.android.two.player.playback

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import com.landarix.android.app.R
import com.landarix.android.two.player.TwoPlayerLogging
import com.landarix.android.two.player.spotify.SpotifyViewModel
import com.landarix.android.two.view.RoundedDialogFragment
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.isVisible
import com.miderio.platform.PlatformConfig

class TwoPlaybackDialog : RoundedDialogFragment() {

    private var playbackViewModel: PlaybackViewModel? = null
    private var spotifyViewModel: SpotifyViewModel? = null

    @BindView(R.id.spotify_row) lateinit var spotifyRow: View
    @BindView(R.id.spotify_selection) lateinit var spotifySelection: RadioButton
    @BindView(R.id.youtube_row) lateinit var youtubeRow: View
    @BindView(R.id.youtube_selection) lateinit var youtubeSelection: RadioButton
    @BindView(R.id.preview_row) lateinit var previewRow: View
    @BindView(R.id.preview_selection) lateinit var previewSelection: RadioButton
    @BindView(R.id.select_text) lateinit var doneButton: View

    override fun onConfigureDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.playback_dialog, null)
        // Binding must happen before the init calls below, because they touch the lateinit views.
        ButterKnife.bind(this, contentView)

        // The view models are fetched before any selection, since select() writes the chosen id
        // into playbackViewModel.
        initViewModel()
        initSpotifyRow()
        initYoutubeRow()
        initPreviewRow()

        // On a fresh dialog a default is chosen; after recreation the id kept in the
        // activity-scoped view model is restored instead.
        if (savedInstanceState == null) {
            initDefaultSelection()
        }
        else {
            initSavedSelection()
        }

        doneButton.setOnClickListener { playbackViewModel?.selectionMade() }
        builder.setView(contentView)
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        // Cancelling always stores "youtube" here, whatever row is checked, and selectionMade()
        // still fires so listeners see the dialog finish.
        PlatformConfig.getInstance().preferredMediaProvider = "youtube"
        playbackViewModel?.selectionMade()
    }

    override fun getTheme(): Int {
        return R.style.TwoTheme_Dialog_Rounded_Wide
    }

    private fun initViewModel() {
        // The models are scoped to the host activity, so other screens in it share them; with no
        // activity both stay null and every ?. call becomes a no-op.
        activity?.let {
            playbackViewModel = ViewModelProvider(it).get(PlaybackViewModel::class.java)
            spotifyViewModel = ViewModelProvider(it).get(SpotifyViewModel::class.java)
        }
    }

    private fun initSpotifyRow() {
        // When Spotify is disabled its row is hidden and gets no listeners, so it can never be
        // selected by tap.
        if (PlatformConfig.getInstance().isSpotifyMediaProviderEnabled) {
            TwoPlayerLogging.logSpotifySourceDisplay()
            spotifyRow.setOnClickListener { handleSpotifyClicked() }
            spotifySelection.setOnClickListener { handleSpotifyClicked() }
        }
        else {
            spotifyRow.hide()
        }
    }

    private fun handleSpotifyClicked() {
        TwoPlayerLogging.logSpotifySourceTap()
        select("spotify")
        // Spotify, unlike the other rows, also tells SpotifyViewModel, passing the activity, which
        // may be null.
        spotifyViewModel?.spotifySelected(activity)
    }

    private fun initYoutubeRow() {
        if (PlatformConfig.getInstance().isYouTubeMediaProviderEnabled) {
            TwoPlayerLogging.logYoutubeSourceDisplay()
            youtubeRow.setOnClickListener { handleYoutubeClicked() }
            youtubeSelection.setOnClickListener { handleYoutubeClicked() }
        }
        else {
            youtubeRow.hide()
        }
    }

    private fun handleYoutubeClicked() {
        TwoPlayerLogging.logYoutubeSourceTap()
        select("youtube")
    }

    private fun initPreviewRow() {
        TwoPlayerLogging.logPreviewSourceDisplay()
        previewRow.setOnClickListener { handlePreviewClicked() }
        previewSelection.setOnClickListener { handlePreviewClicked() }
    }

    private fun handlePreviewClicked() {
        TwoPlayerLogging.logPreviewSourceTap()
        select("preview")
    }

    /**
     * Spotify is never the default: YouTube is used if enabled, otherwise preview.
     */
    private fun initDefaultSelection() {
        if (PlatformConfig.getInstance().isYouTubeMediaProviderEnabled) {
            select("youtube")
        }
        else {
            select("preview")
        }
    }

    private fun initSavedSelection() {
        // A null or unrecognised stored id falls back to preview.
        val selectedProvider = playbackViewModel?.selectedProvider

        when (selectedProvider) {
            "spotify" -> select("spotify")
            "youtube" -> select("youtube")
            else -> select("preview")
        }
    }

    private fun select(mediaProviderId: String) {
        // Any id other than "spotify" or "youtube" is treated as preview, so the view model only
        // ever holds one of the three ids.
        when (mediaProviderId) {
            "spotify" -> {
                playbackViewModel?.selectedProvider = "spotify"
                selectThis(spotifySelection)
            }
            "youtube" -> {
                playbackViewModel?.selectedProvider = "youtube"
                selectThis(youtubeSelection)
            }
            else -> {
                playbackViewModel?.selectedProvider = "preview"
                selectThis(previewSelection)
            }
        }
    }

    private fun selectThis(selectedItem: RadioButton) {
        val playbackOptions = arrayOf(spotifySelection, youtubeSelection, previewSelection)

        playbackOptions.forEach {
            // Unchecks every other button, so only one stays checked; a button that isVisible()
            // does not report as visible is left unchecked even when selected.
            it.isChecked = it.isVisible() && it == selectedItem
        }
    }

    private fun centerDialog(window: Window) {
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    companion object {
        const val FRAGMENT_TAG = "TwoPlaybackDialog"
    }
}
