/*
 * Logs alert impressions as UI events. Each public function picks an impression (tap, display or
 * dismiss) and passes it, with the element from AlertType.getUiElement(), through logEvent to
 * UiEventLogger. A banner display and a toast display log the same impression, so the logged event
 * does not say which kind of alert was shown.
 */
package com.landarix.android.two.alert

import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger

fun logBannerAlertTap(alertType: AlertType) {
    logEvent(alertType, Logger.HoundEventGroup.UiEventImpression.tap)
}

fun logBannerAlertDisplay(alertType: AlertType) {
    logEvent(alertType, Logger.HoundEventGroup.UiEventImpression.display)
}

fun logBannerAlertDismiss(alertType: AlertType) {
    logEvent(alertType, Logger.HoundEventGroup.UiEventImpression.dismiss)
}

fun logToastAlertDisplay(alertType: AlertType) {
    logEvent(alertType, Logger.HoundEventGroup.UiEventImpression.display)
}

private fun logEvent(alertType: AlertType, impression: Logger.HoundEventGroup.UiEventImpression) {
    UiEventLogger.logEvent(alertType.getUiElement(), impression)
}

/**
 * The same alert events grouped by the kind of alert, for callers that name the kind.
 */
object AlertLogging {

    /**
     * Each member forwards to the matching top-level banner function, so both ways of calling log
     * identical events.
     */
    object BannerAlertLogging {
        fun logAlertTap(alertType: AlertType) = logBannerAlertTap(alertType)

        fun logAlertDisplay(alertType: AlertType) = logBannerAlertDisplay(alertType)

        fun logAlertDismiss(alertType: AlertType) = logBannerAlertDismiss(alertType)
    }
}
