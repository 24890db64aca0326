/*
 * Records Education Center icon analytics through UiEventLogger, with one static entry point for a
 * display impression and one for a tap, both tagged with the same UI element.
 */
package com.landarix.android.two.education

import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger

class EducationLogging {

    companion object {

        @JvmStatic
        fun logEducationIconDisplay() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.educationCenterIcon, Logger.HoundEventGroup.UiEventImpression.display
            )
        }

        @JvmStatic
        fun logEducationIconTap() {
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.educationCenterIcon, Logger.HoundEventGroup.UiEventImpression.tap)
        }
    }
}
