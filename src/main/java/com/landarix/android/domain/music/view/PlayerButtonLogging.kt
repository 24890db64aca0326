/*
 * Logs a tap on the player button as a UI event, using the play element for a play tap and the
 * stop element for a pause tap.
 */
package com.landarix.android.domain.music.view

import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger

fun logButtonPlayTap() {
    UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.play, Logger.HoundEventGroup.UiEventImpression.tap)
}

fun logButtonPauseTap() {
    UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.stop, Logger.HoundEventGroup.UiEventImpression.tap)
}
