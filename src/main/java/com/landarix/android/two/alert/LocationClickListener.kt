package com.landarix.android.two.alert

import android.content.Intent
import android.provider.Settings
import android.view.View

import com.landarix.android.two.permission.Permission
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.SearchHost
import com.landarix.android.two.util.Util

class LocationClickListener(alertType: AlertType, requestedPermissions: Array<Permission>?, searchHost: SearchHost?) : PermissionClickListener(alertType, requestedPermissions, searchHost) {

    /**
     * Order matters: the settings screen is tried first, and the permission request is the
     * fallback.
     */
    override fun onClick(v:View) {
        val configInterProc = ConfigInterProc.get()
        // only direct to settings if the system location is even configured
        if (configInterProc.isLocationEnabled) {
            // if location services have been turned off, programmatically bring up the location settings screen
            if (!LocationAlertHelper.isSensorEnabled()) {
                val locServicesSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // If no activity handles the settings intent, fall through to the permission
                // request instead of doing nothing.
                if (Util.canResolveIntent(locServicesSettingIntent)) {
                    v.context.startActivity(locServicesSettingIntent)
                    // Returning here skips the permission request and its tap logging.
                    return
                }
            }
        }
        // otherwise infer that the location permission has not been granted so just trigger the permission check again
        super.onClick(v)
    }
}
