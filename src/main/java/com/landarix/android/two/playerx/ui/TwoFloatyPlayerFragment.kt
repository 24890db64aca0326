/*
 * A floaty player that ignores container clicks on the auto-dashboard flavor, logging a warning
 * instead, and otherwise keeps the base behavior. It also reports the floaty player to
 * PageFlowLogger with its context.
 */
package com.landarix.android.two.playerx.ui

import android.util.Log
import com.landarix.android.two.Flavor
import com.landarix.android.two.logging.PageFlowLogger
import com.miderio.playerx.ui.fragments.floaty.FloatyPlayerFragment

/**
 * Custom version of the FloatyPlayerFragment that allows overriding the PageFlowLogger
 */
class TwoFloatyPlayerFragment: FloatyPlayerFragment() {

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

    override fun setPageFlowLogger() {
        PageFlowLogger.setFloatyPlayer(context)
    }
}
