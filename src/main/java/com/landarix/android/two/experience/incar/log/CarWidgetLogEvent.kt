/*
 * Holds a car widget impression with its logger info and optional text and destination, so it can
 * be built first and sent later through doLog.
 */
package com.landarix.android.two.experience.incar.log

import com.landarix.android.logger.Logger.HoundEventGroup

data class CarWidgetLogEvent(
    val impression: HoundEventGroup.UiEventImpression,
    val loggerInfo: InCarLoggerInfo?,
    val widgetType: String?,
    val text: String? = null,
    val destination: String? = null
) {
    fun doLog() {
        log(HoundEventGroup.UiElement.inCarCard, impression, widgetType, loggerInfo, text = text, destination = destination)
    }
}
