/*
 * On tap, opens the system wireless settings and logs the network-error alert tap. When no
 * activity resolves the intent, nothing is logged or launched.
 */
package com.landarix.android.two.alert

import android.content.Intent
import android.provider.Settings
import android.view.View

import com.landarix.android.two.util.Util

class NetworkErrorClickListener : View.OnClickListener {

    override fun onClick(v:View?) {
        val wifiSettingIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        if (Util.canResolveIntent(wifiSettingIntent)) {
            AlertLogging.BannerAlertLogging.logAlertTap(AlertType.ALERT_NETWORK_ERROR)
            v?.context?.startActivity(wifiSettingIntent)
        }
    }
}
