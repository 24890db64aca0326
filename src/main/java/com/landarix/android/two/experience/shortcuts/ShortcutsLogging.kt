/*
 * Sends shortcut display and tap events to UiEventLogger. Each event carries the shortcut's title
 * under "text" in the extra params, the response variant and a one-based position as a string. The
 * public methods differ only in the impression type they pass.
 */
package com.landarix.android.two.experience.shortcuts

import android.content.ContentValues
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger
import kotlin.jvm.JvmStatic

class ShortcutsLogging private constructor() {

    companion object {
        @JvmStatic
        fun logDisplay(text: String, variant: String?, position: Int) {
            // Positions arrive zero-based from the fragment and are logged one-based, so the first
            // cell is logged as "1".
            logShortcut(Logger.HoundEventGroup.UiEventImpression.display, position + 1, text, variant)
        }

        @JvmStatic
        fun logTap(text: String, variant: String?, position: Int) {
            logShortcut(Logger.HoundEventGroup.UiEventImpression.tap, position + 1, text, variant)
        }

        private fun logShortcut(imp: Logger.HoundEventGroup.UiEventImpression,
                                pos: Int,
                                title: String,
                                shortcutVariant: String?) {
            val data = ContentValues().apply {
                put("text", title)
            }

            // Response data is not attached to these events.
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.shortcut, imp,
                    positionInCard = Integer.toString(pos),
                    extraParams = data,
                    variant = shortcutVariant,
                    withResponseData = false)
        }
    }
}
