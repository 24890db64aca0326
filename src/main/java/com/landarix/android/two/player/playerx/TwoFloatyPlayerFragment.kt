/*
 * Replaces the library floating player's tap handling on the playback UI container: when
 * Flavor.isHoundAutoDashboard is set, taps are only logged as a warning, and otherwise the parent
 * behavior runs.
 */
package com.landarix.android.two.player.playerx

import android.util.Log

import com.landarix.android.two.Flavor
import com.miderio.playerx.ui.fragments.floaty.FloatyPlayerFragment

class TwoFloatyPlayerFragment : FloatyPlayerFragment() {
    companion object {
        private val LOG_TAG = TwoFloatyPlayerFragment::class.java.simpleName
    }

    override fun onPlaybackUiContainerClicked() {
        if (Flavor.isHoundAutoDashboard) {
            Log.w(LOG_TAG, "Disabling clicks when the flavor of build is HoundAutoDash")
        } else {
            super.onPlaybackUiContainerClicked()
        }
    }
}
