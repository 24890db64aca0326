/*
 * Reports shortcut impressions (display and tap) to the UI event logger. It turns the zero-based
 * list position into a one-based string position and attaches the shortcut text as an extra value.
 */
package com.landarix.android.two.shortcuts

import android.content.ContentValues

import com.landarix.android.logger.Logger.HoundEventGroup
import com.landarix.android.two.logging.UiEventLogger

class ShortcutsLogging {
    companion object {
        @JvmStatic
        fun logDisplay(text: String, variant: String?, position: Int) {
            // The position is shifted to one-based here, so item 0 is logged as 1; logTap does the
            // same.
            logShortcut(HoundEventGroup.UiEventImpression.display, position + 1, text, variant)
        }

        @JvmStatic
        fun logTap(text: String, variant: String?, position: Int) {
            logShortcut(HoundEventGroup.UiEventImpression.tap, position + 1, text, variant)
        }

        private fun logShortcut(impression: HoundEventGroup.UiEventImpression, position: Int,
                                text: String, variant: String?) {
            val extra = ContentValues()
            extra.put("text", text)
            UiEventLogger.logEvent(HoundEventGroup.UiElement.shortcut,
                    impression, null, position.toString(), extra, variant, null, false)
        }
    }
}
