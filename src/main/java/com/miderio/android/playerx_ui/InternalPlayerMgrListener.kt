package com.miderio.android.playerx_ui

import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.playercore.playermgr.PlayingQueue

/**
 * The player UI library's own listener on a [PlayerMgr] and its [PlayingQueue]; the app's player
 * manager registers it next to its other listeners. It keeps the manager and queue it was made
 * for and relies on the default (empty) callbacks of [PlayerMgrListener].
 */
class InternalPlayerMgrListener(
    val playerMgr: PlayerMgr,
    val playingQueue: PlayingQueue
) : PlayerMgrListener()
