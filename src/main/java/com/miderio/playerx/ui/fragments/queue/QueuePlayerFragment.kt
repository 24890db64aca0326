package com.miderio.playerx.ui.fragments.queue

import com.miderio.playerx.ui.fragments.PlayerXModeFragment

/**
 * A **mode‑specific** class for the **Queue** screen.
 *
 * Back navigation from the queue returns to the full player.
 */
abstract class QueuePlayerFragment : PlayerXModeFragment() {

    /**
     * Returned through the FRAGMENT_TAG constant so other code can find this fragment by the same
     * tag.
     */
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    /**
     * Back is always consumed here: returning true means the host does no further back handling
     * after switching to the full player.
     */
    override fun handleBackNavigation(): Boolean {
        playerXFragmentVm.showFull()
        return true
    }

    companion object {
        const val FRAGMENT_TAG = "queue_player_fragment"
    }

}
