/*
 * Handles a tap on a location alert. When location is enabled in ConfigInterProc but the sensor is
 * off, it opens the system location settings; otherwise it falls back to the permission request in
 * PermissionClickListener.
 */
package com.landarix.android.two.alert.interactor

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.host.SearchHost
import com.landarix.android.two.util.Util

class LocationClickListener(
        alertType: AlertType,
        requestedPermissions: Array<out Permission>?,
        searchHost: SearchHost?
) : PermissionClickListener(alertType, requestedPermissions, searchHost) {

    override fun onClick(v: View) {
        if (ConfigInterProc.get().isLocationEnabled) {
            if (!LocationAlertHelper.isSensorEnabled) {
                val systemLocSettings = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // If no activity can handle the settings intent, the tap falls through to the
                // permission request rather than doing nothing.
                if (Util.canResolveIntent(systemLocSettings)) {
                    v.context.startActivity(systemLocSettings)
                    return
                }
            }
        }

        super.onClick(v)
    }

}
