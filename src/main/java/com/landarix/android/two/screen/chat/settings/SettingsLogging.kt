/*
 * Turns settings toggles and the clear-history action into analytics records: two methods send a
 * UI element and an impression to UiEventLogger, while the interrupt toggle is stored as a profile
 * attribute instead.
 */
package com.landarix.android.two.screen.chat.settings

import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.logger.Logger
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement
import com.landarix.android.two.logging.UiEventLogger

class SettingsLogging {
    companion object {

        @JvmStatic
        fun logLongResponseTap(enabled: Boolean) {
            // Only the element depends on the new state; both states log the same tap impression.
            val element: Logger.HoundEventGroup.UiElement =
                if (enabled) UiElement.settingsLongResponseOn else UiElement.settingsLongResponseOff
            UiEventLogger.logEvent(element, Logger.HoundEventGroup.UiEventImpression.tap)
        }

        @JvmStatic
        fun logInterruptTap(enabled: Boolean, logTag: String) {
            // The profile attribute holds the text Yes or No rather than a boolean.
            val str: String = if (enabled) "Yes" else "No"
            LogUtil.setProfileAttribute("Barge-In Enabled", str, logTag)
        }

        @JvmStatic
        fun logUiEventClearHistory(uiImpression: Logger.HoundEventGroup.UiEventImpression) {
            UiEventLogger.logEvent(UiElement.settingsClearHistory, uiImpression)
        }

    }

}
