/*
 * Static helpers that pass settings-screen events to the loggers. Page views go to PageFlowLogger
 * as the current screen, and taps go to UiEventLogger. @JvmStatic lets Java call them directly on
 * SettingsLogging.
 */
package com.landarix.android.two.screen.settings.util

import android.content.Context

import com.landarix.android.logger.Logger.HoundEventGroup.PageName
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement
import com.landarix.android.logger.Logger.HoundEventGroup.UiEventImpression
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.logging.UiEventLogger

import kotlin.jvm.JvmStatic

class SettingsLogging {

    companion object {
        @JvmStatic
        fun logPageView(context: Context, pageName: PageName?) {
            // A null page name is skipped without logging.
            pageName?.let {
                PageFlowLogger.setCurrentScreen(it, context)
            }
        }

        @JvmStatic
        fun logTap(uiElement: UiElement) {
            UiEventLogger.logEvent(uiElement, UiEventImpression.tap)
        }

        @JvmStatic
        fun logLongResponseTap(enabled: Boolean) {
            // The new toggle state picks one of two UI elements, on or off. It is always logged as
            // a tap.
            UiEventLogger.logEvent(
                if (enabled) UiElement.settingsLongResponseOn
                else UiElement.settingsLongResponseOff,
                UiEventImpression.tap
            )
        }

        @JvmStatic
        fun logUiEventClearHistory(uiImpression: UiEventImpression) {
            // Unlike the other helpers, this one lets the caller choose the impression.
            UiEventLogger.logEvent(UiElement.settingsClearHistory, uiImpression)
        }
    }
}
