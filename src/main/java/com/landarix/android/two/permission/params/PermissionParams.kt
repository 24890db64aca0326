/*
 * Describes one runtime permission by name, an optional alert type and its display resource ids,
 * and tells whether the app holds it now.
 */
package com.landarix.android.two.permission.params

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.AlertType

interface PermissionParams {
    val permissionName: String
    val alertType: AlertType?
    val houndResponseRes: Int
    val titleRes: Int
    val subtitleRes: Int
    val imageResId: Int
    val actionTextRes: Int
    val grantedMessageRes: Int

    /**
     * Recomputed on every read, so it reflects grants made since the last check.
     */
    val isGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            HoundApplication.graph.context,
            permissionName
        ) == PackageManager.PERMISSION_GRANTED
}
