/*
 * Hosts the provider tiles and a Spotify connect row, and each time the hosting lifecycle resumes
 * it decides which of the two is shown. The connect row appears only when Spotify is installed but
 * not logged in. Otherwise the tiles are re-synced with the stored preference and shown. Coming
 * back from the OAuth activity resumes the host, so the view switches after login.
 */
package com.landarix.android.two.experience.incar.education.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.landarix.android.databinding.MusicSetupViewBinding
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView
import com.landarix.android.two.logging.AppsOnDevice
import com.landarix.android.two.playerx.spotify.auth.SpotifyOAuthActivity
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class MusicSetupView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val spotifyConnectRowView: ExperienceRowView
    private val provideTilesView: MusicSetupTilesView

    init {
        val binding = MusicSetupViewBinding.inflate(LayoutInflater.from(context), this)
        spotifyConnectRowView = binding.spotifyConnect
        provideTilesView = binding.providerTilesView

        // Lets the show and gone swaps in refresh animate instead of jumping.
        layoutTransition = LayoutTransition()

        spotifyConnectRowView.setOnClickListener { onSpotifyConnectClicked() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun onSpotifyConnectClicked() {
        context.startActivity(SpotifyOAuthActivity.newIntent(context))
    }

    /**
     * It is only referenced from attach and detach, which run after construction, so its place
     * after init does not matter.
     */
    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            refresh()
        }
    }

    private fun refresh() {
        if (AppsOnDevice.SPOTIFY.isInstalled() && !isSpotifyConnected()) {
            spotifyConnectRowView.show()
            provideTilesView.gone()
        } else {
            spotifyConnectRowView.gone()
            // The selection is refreshed before the tiles are shown, so they appear with the
            // current preference.
            provideTilesView.refreshSelectedProvider()
            provideTilesView.show()
        }
    }
}
