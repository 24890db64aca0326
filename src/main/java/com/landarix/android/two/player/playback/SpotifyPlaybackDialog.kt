/*
 * Shows a dialog confirming the Spotify connection, with a disclaimer that appears for users who
 * are not premium. newInstance writes the premium status into the fragment arguments and onCreate
 * reads it back. When no status was passed, the provider's live subscription flag decides instead.
 * Every dismissal, whether from the confirm button or otherwise, reports confirmation to the
 * activity-scoped SpotifyViewModel and closes the in-car chat if it is visible.
 */
package com.landarix.android.two.player.playback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.player.TwoPlayerLogging
import com.landarix.android.two.player.spotify.SpotifyViewModel
import com.landarix.android.two.view.RoundedDialogFragment
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider

class SpotifyPlaybackDialog : RoundedDialogFragment() {

    @BindView(R.id.confirmed)
    lateinit var userConfirmed: TextView

    @BindView(R.id.not_premium_disclaimer)
    lateinit var notPremiumDisclaimer: TextView

    private var spotifyViewModel: SpotifyViewModel? = null
    /**
     * Null means no status was passed, and initSubscription then asks SpotifyMediaProvider
     * instead.
     */
    private var premiumUser: Boolean? = null

    companion object {
        const val FRAGMENT_TAG = "SpotifyStatusDialog"

        private const val EXTRA_PREMIUM_USER = "extra_premium_user"

        fun newInstance(premiumUser: Boolean): SpotifyPlaybackDialog {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_PREMIUM_USER, premiumUser)

            val fragment = SpotifyPlaybackDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            if (args.containsKey(EXTRA_PREMIUM_USER)) {
                // Set only when the key is present, so a missing key stays null rather than
                // reading as false.
                premiumUser = args.getBoolean(EXTRA_PREMIUM_USER)
            }
        }
    }

    override fun onConfigureDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.spotify_playback_dialog, null)

        // Binding must come before initSubscription, which touches notPremiumDisclaimer.
        ButterKnife.bind(this, dialogView)

        // Uses the activity's scope, so the host activity observes the same SpotifyViewModel
        // instance that receives userConfirmed.
        initViewModel()
        initSubscription()

        userConfirmed.setOnClickListener {
            dismiss()
        }

        builder.setView(dialogView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on any dismissal, not only the button tap; it is skipped if no activity existed
        // when initViewModel ran.
        spotifyViewModel?.userConfirmed()

        if (HoundApplication.getGraph2().inCarContext.isVisible) {
            ConvoRenderer.get().navControls?.closeChat()
        }
    }

    private fun initViewModel() {
        activity?.let {
            spotifyViewModel = ViewModelProvider(it).get(SpotifyViewModel::class.java)
        }
    }

    private fun initSubscription() {
        if (premiumUser == true) {
            notPremiumDisclaimer.hide()
            TwoPlayerLogging.logSpotifyConnectedDisplay(true)
        } else if (premiumUser == false) {
            notPremiumDisclaimer.show()
            TwoPlayerLogging.logSpotifyConnectedDisplay(false)
        } else if (premiumUser == null) {
            // A null provider or a null subscription flag counts as not subscribed, so the
            // disclaimer is shown.
            if (SpotifyMediaProvider.getInstance()?.isSubscribed == true) {
                notPremiumDisclaimer.hide()
                TwoPlayerLogging.logSpotifyConnectedDisplay(true)
            } else {
                notPremiumDisclaimer.show()
                TwoPlayerLogging.logSpotifyConnectedDisplay(false)
            }
        }
    }

}
