/*
 * Sends map-related UI event impressions to UiEventLogger, with each method tagging the impression
 * with its own UI element: location edit or location save card.
 */
package com.landarix.android.two.map

import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger

class MapLogging {
    companion object {
        /**
         * JvmStatic lets Java callers invoke these without naming the companion.
         */
        @JvmStatic
        fun logLocationEdit(impression: Logger.HoundEventGroup.UiEventImpression) {
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.locationEdit, impression)
        }

        @JvmStatic
        fun logLocationSaveCard(impression: Logger.HoundEventGroup.UiEventImpression) {
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.locationSaveCard, impression)
        }
    }
}
