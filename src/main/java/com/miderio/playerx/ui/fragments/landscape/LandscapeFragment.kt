package com.miderio.playerx.ui.fragments.landscape

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.fragments.PlayerXModeFragment

/**
 * Player fragment used in landscape mode.
 *
 * Tapping the playback container spacer pauses playback, and back navigation
 * forces the device back to portrait orientation.
 */
class LandscapeFragment : PlayerXModeFragment() {
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    /**
     * Held so the base fragment can reach the spacer; it is reassigned on every onCreateView.
     */
    override var playbackContainer: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the landscape layout
        val view = inflater.inflate(R.layout.landscape_fragment, container, false)

        // tapping the playback container spacer pauses playback
        playbackContainer = view.findViewById(R.id.playback_container_spacer)
        // The listener is attached once per inflated view, so a recreated view gets a fresh
        // listener bound to the new spacer.
        playbackContainer?.setOnClickListener {
            playerManager.mediaControls.pause()
        }

        return view
    }

    /**
     * Left empty so the base view model observers are never registered for this mode.
     */
    override fun initBasePlayerViewModelObservers() {
        /* noop */
    }

    override fun handleBackNavigation(): Boolean {
        // Return to portrait orientation when leaving landscape mode.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Returning true reports the back press as consumed, so the only effect here is the
        // orientation request rather than a normal pop.
        return true
    }

    companion object {

        /**
         * Used to construct a new instance of this fragment.
         *
         * @return  A new instance of this fragment type.
         */
        fun newInstance(): LandscapeFragment = LandscapeFragment()

        /**
         * The tag that identifies this fragment.
         */
        const val FRAGMENT_TAG = "landscape_player_fragment"
    }
}
