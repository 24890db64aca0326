/*
 * Drives the action button for hints whose deeplink is a Spotify link, reacting to OAuth results
 * held in an activity-scoped SpotifyAuthVm. If the provider already reports a logged-in user,
 * invoke hides the button. Otherwise it hands the button to a single observer, registers that
 * observer on spotifySubscription with the activity as lifecycle owner, and makes taps call
 * spotifySelected. Each response re-toggles the button by login state. On success it shows a
 * playback dialog unless one is already open, and on error it shows a login error. reset
 * unregisters the observer and dismisses the dialog.
 */
package com.landarix.android.two.viewholder.session.actionbutton

import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.deeplink.isSpotifyDeeplink
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.music.playback.SpotifyPlaybackDialog
import com.landarix.android.two.playerx.spotify.auth.SpotifyAuthVm
import com.landarix.android.two.playerx.spotify.auth.SpotifyHoundifyProxy
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.HintModel
import com.miderio.android.components.extensions.toUri
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.definitions.provider.ProviderUserReq

import java.lang.ref.WeakReference

class SpotifyDelegate(private val activity: HoundActivity) : ActionButtonDelegate {
    /**
     * ViewModelProvider with the activity as owner returns the same view model to every delegate
     * built for that activity.
     */
    private var spotifyAuthVm: SpotifyAuthVm = ViewModelProvider(activity).get(SpotifyAuthVm::class.java)
    /**
     * Read once at construction; its isLoggedIn is checked on every invoke and every emission.
     */
    private val providerUserReq: ProviderUserReq =
        HoundApplication.graph2.houndPlayerX.getSpotifyMediaProvider().providerUserReq
    private val spotifyOAuthObserver = object : Observer<ModelResponse<SpotifyAuthVm.OAuthResult>> {
        // Held weakly so the registered observer does not by itself keep a recycled button
        // reachable.
        private var button: WeakReference<TextView>? = null

        override fun onChanged(response: ModelResponse<SpotifyAuthVm.OAuthResult>) {
            // If init got null or the button has been collected, only the visibility step is
            // skipped; the status handling below still runs.
            button?.get()?.also {
                if (providerUserReq.isLoggedIn) {
                    it.gone()
                } else {
                    it.show()
                }
            }

            when (response.status) {
                ModelResponse.Status.SUCCESS -> {
                    // Only PremiumUser and FreeUser open the dialog, as true and false for the
                    // premium flag; any other result, including null data, does nothing.
                    when (response.data) {
                        SpotifyAuthVm.OAuthResult.PremiumUser -> {
                            showSpotifyDialog(true)
                        }

                        SpotifyAuthVm.OAuthResult.FreeUser -> {
                            showSpotifyDialog(false)
                        }

                        else -> {
                            // Noop
                        }
                    }
                }
                ModelResponse.Status.ERROR -> SpotifyHoundifyProxy.showLoginError(activity)
                else -> {

                }
            }
        }

        fun init(button: TextView?) {
            this.button = button?.let {
                WeakReference(it)
            }
        }

        fun reset() {
            this.button = null
            dismissSpotifyDialog()
        }

        private fun showSpotifyDialog(isPremiumUser: Boolean) {
            // The tag lookup keeps repeated success responses from stacking several dialogs, and
            // the same tag lets reset find and dismiss it.
            val isDialogShowing = findSpotifyDialog() != null

            if (isDialogShowing) {
                return
            }

            SpotifyPlaybackDialog.newInstance(
                isPremiumUser
            ).show(
                activity.supportFragmentManager,
                "SpotifyStatusDialog"
            )
        }

        private fun dismissSpotifyDialog() {
            val dialog = findSpotifyDialog()
            dialog?.dismiss()
        }

        private fun findSpotifyDialog(): DialogFragment? =
            activity.supportFragmentManager.findFragmentByTag("SpotifyStatusDialog") as DialogFragment?
    }

    override fun shouldInvoke(hintModel: HintModel): Boolean {
        // A null anywhere in the chain (no config, no deeplink, or no parsed URI) is not equal to
        // true, so the result is false.
        return hintModel.buttonConfig?.deeplink?.toUri()?.isSpotifyDeeplink() == true
    }

    override fun invoke(button: TextView, hintModel: HintModel) {
        // A logged-in user gets no button, and the observer is not registered in this case.
        if (providerUserReq.isLoggedIn) {
            button.gone()
            return
        }

        // init comes before registration so the observer already has a button to toggle when its
        // first emission arrives.
        spotifyOAuthObserver.init(button)
        registerOAuthObservable()

        button.setOnClickListener {
            spotifyAuthVm.spotifySelected()
            HintsLogger.logNewSessionHintsActionButtonEvent(
                model = hintModel,
                impression = Logger.HoundEventGroup.UiEventImpression.tap
            )
        }
    }

    override fun reset() {
        super.reset()
        // The observer is removed before its button reference is cleared and the dialog dismissed;
        // the interface default reached through super does nothing.
        unregisterOAuthObservable()
        spotifyOAuthObserver.reset()
    }

    private fun registerOAuthObservable() {
        spotifyAuthVm.spotifySubscription.observe(activity, spotifyOAuthObserver)
    }

    private fun unregisterOAuthObservable() {
        spotifyAuthVm.spotifySubscription.removeObserver(spotifyOAuthObserver)
    }
}
