package com.landarix.android.two.alert.interactor

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.logBannerAlertTap
import com.landarix.android.two.util.Util

/**
 * Opens the system wireless settings. No check is made whether the network is already available,
 * so the user can intentionally go to settings and then come back to the app.
 */
internal class NetworkErrorClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)

        // The tap is logged only when the settings screen can actually open.
        if (Util.canResolveIntent(intent)) {
            logBannerAlertTap(AlertType.ALERT_NETWORK_ERROR)
            // A null view makes this a no-op after the tap was already logged.
            v?.context?.startActivity(intent)
        }
    }
}
