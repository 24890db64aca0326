/*
 * Fills in the app-specific parts of the shared player fragment: it starts TwoPlayerService and
 * creates the floaty, full and queue child fragments when the base class asks for them.
 */
package com.landarix.android.two.playerx.ui

import com.landarix.android.two.playerx.service.TwoPlayerService
import com.landarix.android.two.playerx.ui.full.HoundFullPlayerFragment
import com.landarix.android.two.playerx.ui.queue.HoundQueueFragment
import com.miderio.playerx.ui.fragments.PlayerXFragment
import com.miderio.playerx.ui.fragments.floaty.FloatyPlayerFragment
import com.miderio.playerx.ui.fragments.full.FullPlayerFragment
import com.miderio.playerx.ui.model.PlayerConfig

class HoundPlayerXFragment : PlayerXFragment() {

    companion object {
        const val FRAGMENT_TAG = "player_fragment_tag"

        fun newInstance(): HoundPlayerXFragment {
            return HoundPlayerXFragment()
        }
    }

    override fun startPlayerService() {
        // Skipped while the fragment is not attached, because starting the service needs a
        // context.
        context?.let { TwoPlayerService.start(it) }
    }

    override fun createFloatyPlayerFragment(): FloatyPlayerFragment {
        return TwoFloatyPlayerFragment()
    }

    override fun createFullPlayerFragment(playerConfig: PlayerConfig): FullPlayerFragment {
        // playerConfig is not used; every full player is a plain HoundFullPlayerFragment.
        return HoundFullPlayerFragment()
    }

    override fun createQueuePlayerFragment(): HoundQueueFragment {
        return HoundQueueFragment.newInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePlayer()
    }
}
