/*
 * Click listener that, when both a search host and a permission list are present, logs the tap for
 * its alert type and asks the host to request those permissions.
 */
package com.landarix.android.two.alert.interactor

import android.view.View
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.logBannerAlertTap
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.host.SearchHost

open class PermissionClickListener(
    private val alertType: AlertType,
    private val requestedPermissions: Array<out Permission>?,
    private val searchHost: SearchHost?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With either value null, the tap is neither logged nor acted on.
        searchHost?.let {

            requestedPermissions?.let {

                logBannerAlertTap(alertType)

                searchHost.requestVitalPermissions(
                    requestedPermissions.toList()
                )
            }
        }
    }
}
