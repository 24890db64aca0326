/*
 * Fills in the shared player service base with this app's notification id, log tag, start intent
 * and notification manager.
 */
package com.landarix.android.two.player.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.miderio.android.playerx_ui.service.PlayerXService

class TwoPlayerService : PlayerXService() {

    companion object {
        /**
         * ContextCompat starts a foreground service where the platform requires one, and such a
         * service must post its notification soon after it starts.
         */
        fun start(context: Context) {
            val intent = Intent(context, TwoPlayerService::class.java)
            ContextCompat.startForegroundService(context, intent)
        }
    }

    override fun getStartIntent(): Intent = Intent(this, TwoPlayerService::class.java)

    override fun getMediaSessionLogTag(): String = "TwoPlayerService"

    override fun getNotificationId(): Int = PLAYER_NOTIFICATION_ID

    override fun createPlayerNotificationManager(): TwoPlayerNotificationManager {
        return TwoPlayerNotificationManager(
            this
        )
    }
}
