/*
 * Shows a notification settings screen whose button opens the system page listing
 * notification-listener access, where the user can grant or revoke it for apps.
 */
package com.landarix.android.two.screen.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.landarix.android.databinding.ActivityNotificationSettingsBinding
import com.landarix.android.two.activity.AbsDarkModeActivity

class NotificationSettingsActivity : AbsDarkModeActivity() {

    companion object {
        /**
         * Standard Settings action that opens the system list of notification listeners.
         */
        private const val NOTIFICATION_INTENT = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
    }

    private lateinit var launchDeviceSettings: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Keeps the button in a field; its click starts the system page and reads no result back.
        launchDeviceSettings =
            viewBinding.notificationSettingContainer.notificationPermissionButton.apply {
                setOnClickListener {
                    startActivity(Intent(NOTIFICATION_INTENT))
                }
            }
    }
}
