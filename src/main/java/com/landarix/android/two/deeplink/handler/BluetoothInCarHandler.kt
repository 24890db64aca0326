/*
 * Opens the Bluetooth in-car settings page from a deeplink when a context is supplied; the uri is
 * never read.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import com.landarix.android.logger.Logger
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.util.SettingsLogging

class BluetoothInCarHandler : DeeplinkHandler {
    override fun invoke(context: Context?, uri: Uri?) {
        context?.let {
            // The launcher flag is set before the page view is logged and the settings activity
            // starts; a null context skips all three steps.
            BtHound.get().btExperienceLauncher.goingToSettings = true
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsBluetoothInCar)
            it.startActivity(SettingsActivity.newIntent(it, SettingsPage.BluetoothInCar))
        }
    }
}
