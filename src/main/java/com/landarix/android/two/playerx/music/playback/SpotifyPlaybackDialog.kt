/*
 * Dialog fragment that shows whether the connected Spotify user is premium. newInstance packs the
 * flag into the arguments, onCreate reads it back, and onConfigureDialog inflates the layout and
 * calls initSubscription. That method toggles the non-premium disclaimer, logs the display and,
 * for premium users, makes Spotify the preferred provider. Any dismissal, whether from the confirm
 * button or otherwise, tells the activity-scoped SpotifyAuthVm that the user confirmed, and closes
 * the chat when the in-car context is visible.
 */
package com.landarix.android.two.playerx.music.playback

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.SpotifyPlaybackDialogBinding
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.playerx.HoundPlayerXLogger
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.spotify.SpotifyServiceStore
import com.landarix.android.two.playerx.spotify.SpotifyUserReq
import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient
import com.landarix.android.two.playerx.spotify.auth.SpotifyAuthVm
import com.landarix.android.two.playerx.spotify.auth.SpotifyViewModelFactory
import com.landarix.android.two.view.RoundedDialogFragment
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.platform.PlatformConfig

/**
 * [SpotifyPlaybackDialog] shows the Spotify connection
 * & subscription status of the user.
 */
class SpotifyPlaybackDialog: RoundedDialogFragment() {

    companion object {
        private val LOG_TAG = SpotifyPlaybackDialog::class.java.simpleName

        const val FRAGMENT_TAG = "SpotifyStatusDialog"
        private const val EXTRA_PREMIUM_USER = "extra_premium_user"

        /**
         * Passing the flag through a Bundle lets it be read again when the framework recreates the
         * fragment.
         */
        fun newInstance(premiumUser: Boolean): SpotifyPlaybackDialog {
            val args = Bundle()
            args.putBoolean(EXTRA_PREMIUM_USER, premiumUser)

            val frag = SpotifyPlaybackDialog()
            frag.arguments = args

            return frag
        }
    }

    private val playerX = HoundApplication.graph2.houndPlayerX

    lateinit var binding: SpotifyPlaybackDialogBinding

    /**
     * Scoped to the activity, so other fragments of the same activity see the userConfirmed call;
     * the factory is used only when the activity has no instance yet.
     */
    private val spotifyAuthVm: SpotifyAuthVm by activityViewModels {
        SpotifyViewModelFactory(houndSpotifyClient, spotifyUserReq, platformConfig)
    }

    // Expectation is that this is passed through to determine
    // what happens in initSubscription
    private var premiumUser: Boolean? = null

    /**
     * These are getters rather than stored values, so each access asks playerX again.
     */
    private val platformConfig: PlatformConfig get() = playerX.platformConfig
    private val houndSpotifyClient: HoundSpotifyClient
        get() = playerX.getSpotifyMediaProvider().houndSpotifyClient

    private val spotifyUserReq: SpotifyUserReq get() = playerX.getSpotifyMediaProvider().spotifyUserReq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get parcel of data
        arguments?.let { extras ->
            if (extras.containsKey(EXTRA_PREMIUM_USER)) {
                // When the key is absent the value stays null, which initSubscription treats as
                // unknown and only logs.
                this.premiumUser = extras.getBoolean(EXTRA_PREMIUM_USER)
            }
        }
    }

    override fun onConfigureDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        binding = SpotifyPlaybackDialogBinding.inflate(LayoutInflater.from(context))

        // This must follow the inflate above, because initSubscription reads binding.
        initSubscription()

        binding.confirmed.setOnClickListener { dismiss() }

        builder.setView(binding.root)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on each dismissal, not only when the confirm button is used.
        spotifyAuthVm.userConfirmed()

        // Besides if this is the car displaying
        // then move back (basically close) the
        // chat convo ux
        if (HoundApplication.graph2.inCarContext.isVisible) {
            ConvoRenderer.get().navControls?.closeChat()
        }
    }

    private fun initSubscription() {
        // Example: newInstance(false) shows the disclaimer and logs false without changing the
        // preferred provider.
        when (premiumUser) {
            true -> {
                binding.notPremiumDisclaimer.gone()

                HoundPlayerXLogger.Dialog.logSpotifyConnectedDisplay(true)

                // Set Spotify as the preferred music provider
                SpotifyServiceStore.setSpotifyAsPreferredMusicProvider(platformConfig)
            }
            false -> {
                binding.notPremiumDisclaimer.show()

                HoundPlayerXLogger.Dialog.logSpotifyConnectedDisplay(false)
            }
            else -> {
                // With no flag, the disclaimer keeps the visibility set in its layout.
                Log.e(LOG_TAG, "Unable to determine if premium subscriber")
            }
        }
    }

}
