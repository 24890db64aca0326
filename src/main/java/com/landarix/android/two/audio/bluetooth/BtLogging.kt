/*
 * Records one Bluetooth notification event for the phone device through the default logger, with
 * the auto-expand menu state and the last screen's name.
 */
package com.landarix.android.two.audio.bluetooth

import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerHelper

class BtLogging {
  companion object {
    private const val NOTIFICATION_DEVICE_PHONE = "phone"

    @JvmStatic
    fun firstTimeSetupDialog() {
      HoundLoggerManager.defaultLogger.HoundEvent.btNotification(
          NOTIFICATION_DEVICE_PHONE, "", Logger.HoundEventGroup.BtNotificationMenuState.autoExpand,
          LoggerHelper.getLastScreen().getName(), null)
    }
  }
}
