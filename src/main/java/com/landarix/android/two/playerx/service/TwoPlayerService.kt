/*
 * Runs the player as a service wired to this app. The player manager and logger come from the
 * application graph, and notifications come from TwoPlayerNotificationManager under
 * PLAYER_NOTIFICATION_ID. start launches the service in the foreground.
 */
package com.landarix.android.two.playerx.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.service.PlayerXService

/** Houndified service for PlayerX */
class TwoPlayerService : PlayerXService() {
    override val notificationId = PLAYER_NOTIFICATION_ID

    override val playerManager: PlayerManager = HoundApplication.graph2.houndPlayerX

    override val playerLogger: PlayerLogger = HoundApplication.graph2.playerXLogger

    override val mediaSessionLogTag = "TwoPlayerService"

    override fun createPlayerNotificationManager() = TwoPlayerNotificationManager(this)

    override val startIntent get() = Intent(this, TwoPlayerService::class.java)

    companion object {
        /** Convenience method for starting the service */
        fun start(context: Context) {
            val intent = Intent(context, TwoPlayerService::class.java)
            // Android expects a service started this way to call startForeground soon after it
            // starts, or the system stops it.
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
