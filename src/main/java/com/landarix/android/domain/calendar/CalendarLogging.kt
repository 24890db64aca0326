/*
 * Logs display and tap impressions for calendar events and the calendar filter button through
 * UiEventLogger. Each of the four functions sends one fixed pair of element and impression and
 * keeps no state.
 */
package com.landarix.android.domain.calendar

import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger

class CalendarLogging {

    companion object {

        fun logCalendarEventDisplay() {
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.calendarEvent,
                    Logger.HoundEventGroup.UiEventImpression.display)
        }

        fun logCalendarEventTap() {
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.calendarEvent,
                    Logger.HoundEventGroup.UiEventImpression.tap)
        }

        /**
         * The filter button is logged under its own UI element, apart from event impressions.
         */
        fun logCalendarFilterDisplay() {
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.calendarFilterButton,
                    Logger.HoundEventGroup.UiEventImpression.display)
        }

        fun logCalendarFilterTap() {
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.calendarFilterButton,
                    Logger.HoundEventGroup.UiEventImpression.tap)
        }
    }
}
