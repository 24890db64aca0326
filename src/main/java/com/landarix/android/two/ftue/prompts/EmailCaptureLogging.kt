/*
 * Sends email-capture screen UI events to UiEventLogger, and each helper pairs one UI element with
 * either a tap or a display impression. The submit and skip helpers log only the element and the
 * impression. The two social helpers also pass their destination string through unchanged as a
 * third argument.
 */
package com.landarix.android.two.ftue.prompts

import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger

import kotlin.jvm.JvmStatic

class EmailCaptureLogging {
    companion object {
        @JvmStatic
        fun logEmailSkipTap() {
            val element = Logger.HoundEventGroup.UiElement.emailSkip
            val eventType = Logger.HoundEventGroup.UiEventImpression.tap
            UiEventLogger.logEvent(element, eventType)
        }

        @JvmStatic
        fun logEmailSkipDisplay() {
            val element = Logger.HoundEventGroup.UiElement.emailSkip
            val eventType = Logger.HoundEventGroup.UiEventImpression.display
            UiEventLogger.logEvent(element, eventType)
        }

        @JvmStatic
        fun logEmailSubmitTap() {
            val element = Logger.HoundEventGroup.UiElement.emailSubmit
            val eventType = Logger.HoundEventGroup.UiEventImpression.tap
            UiEventLogger.logEvent(element, eventType)
        }

        @JvmStatic
        fun logEmailSubmitDisplay() {
            val element = Logger.HoundEventGroup.UiElement.emailSubmit
            val eventType = Logger.HoundEventGroup.UiEventImpression.display
            UiEventLogger.logEvent(element, eventType)
        }


        /**
         * The social helpers need a destination, and logEvent receives it exactly as the caller
         * passed it.
         */
        @JvmStatic
        fun logEmailSocialFacebookTap(destination: String) {
            val element = Logger.HoundEventGroup.UiElement.socialFacebook
            val eventType = Logger.HoundEventGroup.UiEventImpression.tap
            UiEventLogger.logEvent(element, eventType, destination)
        }

        @JvmStatic
        fun logEmailSocialFacebookDisplay(destination: String) {
            val element = Logger.HoundEventGroup.UiElement.socialFacebook
            val eventType = Logger.HoundEventGroup.UiEventImpression.display
            UiEventLogger.logEvent(element, eventType, destination)
        }

        @JvmStatic
        fun logEmailSocialTwitterTap(destination: String) {
            val element = Logger.HoundEventGroup.UiElement.socialTwitter
            val eventType = Logger.HoundEventGroup.UiEventImpression.tap
            UiEventLogger.logEvent(element, eventType, destination)
        }

        @JvmStatic
        fun logEmailSocialTwitterDisplay(destination: String) {
            val element = Logger.HoundEventGroup.UiElement.socialTwitter
            val eventType = Logger.HoundEventGroup.UiEventImpression.display
            UiEventLogger.logEvent(element, eventType, destination)
        }

    }
}
