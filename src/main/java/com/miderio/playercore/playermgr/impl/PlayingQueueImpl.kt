/*
 * Joins one QActions and one QInfo into the PlayingQueue through Kotlin delegation, overriding
 * only the calls that must reach both: init, load and clear. The clearing forms of next and
 * previous also live here, and getInitializedTrack reads from the owning PlayerMgrImpl.
 */
package com.miderio.playercore.playermgr.impl

import com.miderio.playercore.model.Playable
import com.miderio.playercore.playermgr.PlaybackControls
import com.miderio.playercore.playermgr.PlayingQueue
import com.miderio.playercore.playermgr.QueueActions
import com.miderio.playercore.playermgr.QueueInfo
import com.miderio.serviceapi.model.Track

/**
 * The playing queue of [PlayerMgrImpl]: commands go to [qActions], queries to [qInfo].
 */
class PlayingQueueImpl(
    private val qActions: QActions,
    private val qInfo: QInfo,
    private val playerMgr: PlayerMgrImpl
) : PlayingQueue, QueueActions by qActions, QueueInfo by qInfo {

    override fun init(playable: Playable) {
        qActions.init(playable)
        qInfo.init(playable)
    }

    override fun load(playable: Playable) {
        qInfo.init(playable)
        qActions.load(playable)
    }

    override fun clear(): Boolean {
        qInfo.clear()
        return qActions.clear()
    }

    override fun getInitializedTrack(): Track? = playerMgr.initializedTrack

    /**
     * Clears only with repeat NONE at the edge: at currentPosition 2, isPositionValid(3) decides.
     * With repeat ALL or ONE it always moves on through qActions.next.
     */
    override fun next(isUserAction: Boolean, shouldClear: Boolean): Boolean =
        if (shouldClear && repeatMode == PlaybackControls.REPEAT_MODE_NONE &&
            !qActions.isPositionValid(qActions.currentPosition + 1)
        ) clear() else qActions.next(isUserAction)

    /**
     * Mirror of next: at currentPosition 0 it checks -1.
     */
    override fun previous(isUserAction: Boolean, shouldClear: Boolean): Boolean =
        if (shouldClear && repeatMode == PlaybackControls.REPEAT_MODE_NONE &&
            !qActions.isPositionValid(qActions.currentPosition - 1)
        ) clear() else qActions.previous(isUserAction)
}
