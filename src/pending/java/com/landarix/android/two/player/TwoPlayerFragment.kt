/*
 * Player container fragment that gives PlayerFragmentX the app's own floaty, full and queue
 * fragments and starts TwoPlayerService when asked to. The full player fragment is created without
 * using the passed config. After the base class shows the player, the root view's visibility is
 * updated.
 */
package com.landarix.android.two.player

import com.landarix.android.two.player.playerx.HoundFullPlayerFragment
import com.landarix.android.two.player.playerx.TwoFloatyPlayerFragment
import com.landarix.android.two.player.queue.HoundQueueFragment
import com.landarix.android.two.player.service.TwoPlayerService
import com.miderio.android.playerx_ui.fragments.FullPlayerFragment
import com.miderio.android.playerx_ui.fragments.PlayerFragmentX
import com.miderio.android.playerx_ui.fragments.floaty.FloatyPlayerFragment
import com.miderio.android.playerx_ui.model.PlayerConfig

class TwoPlayerFragment : PlayerFragmentX() {

    override fun startPlayerService() {
        // Skipped when the fragment has no context, such as when it is not attached.
        context?.let { TwoPlayerService.start(it) }
    }

    override fun getFloatyPlayerFragment(): FloatyPlayerFragment =
        TwoFloatyPlayerFragment()

    override fun getFullPlayerFragment(playerConfig: PlayerConfig): FullPlayerFragment =
        HoundFullPlayerFragment()

    override fun getQueuePlayerFragment(): HoundQueueFragment =
        HoundQueueFragment.newInstance()


    override fun showPlayer(playerConfig: PlayerConfig) {
        super.showPlayer(playerConfig)
        setPlayerRootViewVisibility()
    }

    companion object {

        const val FRAGMENT_TAG = "player_fragment_tag"

        @JvmStatic
        fun newInstance(): TwoPlayerFragment = TwoPlayerFragment()

    }
}
