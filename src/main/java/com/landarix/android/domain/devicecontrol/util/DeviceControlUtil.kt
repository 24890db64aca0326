/*
 * Holds stateless helpers for device control. One shows a short toast with an icon and a message.
 * The other two work with the permission to modify system settings: one builds the intent that
 * opens that screen, the other checks whether this app holds the permission.
 */
package com.landarix.android.domain.devicecontrol.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.landarix.android.two.alert.ToastAlert

object DeviceControlUtil {

    @JvmStatic
    fun showToast(context: Context?, iconDrawableRes: Int, toastMessage: String?) {
        ToastAlert.Builder()
                .addIcon(iconDrawableRes)
                .addMessage(toastMessage)
                .build()
                .showShort(context)
    }

    fun getWriteSettingsIntent(context: Context?): Intent {
        return Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
            // The package: URI limits the settings screen to this app's own entry.
            data = Uri.parse("package:${context?.packageName}")
        }
    }

    fun canWriteSettings(context: Context): Boolean {
        return android.provider.Settings.System.canWrite(context)
    }

}
