package com.miderio.playerx.ui.receiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.landarix.playerx.api.HoundMediaControls
import com.miderio.playerx.manager.PlayerManager
import android.content.IntentFilter

/**
 * This is used to pause playback when the Headphone is disconnected or Bluetooth audio is
 * stopped.
 */
class HeadphoneBluetoothDCReceiver(private val playerManager: PlayerManager) : BroadcastReceiver() {
    /**
     * A null intent or any other action is ignored.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent?.action) {
            playerManager.mediaControls.pause()
        }
    }

    companion object {
        /**
         * Binds the receiver to the given lifecycle so that it can be automatically
         * registered/unregistered with lifecycle events.
         */
        @JvmStatic
        fun bindToLifecycle(application: Application,
                            playerManager: PlayerManager,
                            lifecycle: Lifecycle) {
            // The same instance is registered and unregistered, so the unregister call matches the
            // registration.
            val receiver = HeadphoneBluetoothDCReceiver(playerManager)
            // addObserver brings the observer up to the lifecycle's current state, so onCreate
            // still runs if the owner is already created.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                    // Registered on the application context, so it keeps receiving until the
                    // lifecycle reaches onDestroy.
                    application.registerReceiver(receiver, filter)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    application.unregisterReceiver(receiver)
                }
            })
        }
    }
}
