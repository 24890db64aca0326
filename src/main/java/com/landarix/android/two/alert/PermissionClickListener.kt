/*
 * On tap, logs the alert and re-requests the given permissions through the SearchHost, converting
 * the array to a list. With a null host, nothing happens. Subclasses may override onClick.
 */
package com.landarix.android.two.alert

import android.view.View

import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.SearchHost

open class PermissionClickListener(private val alertType: AlertType, private val requestedPermissions: Array<Permission>?, private val searchHost: SearchHost?) : View.OnClickListener {

    override fun onClick(v:View) {
        searchHost?.let {
            AlertLogging.BannerAlertLogging.logAlertTap(alertType)
            it.requestPermissions(requestedPermissions?.toList())
        }
    }
}
