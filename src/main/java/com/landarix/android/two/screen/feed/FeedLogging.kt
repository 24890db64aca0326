/*
 * Gathers the feed screen's logging calls, each calling the display or tap extension on one
 * navigation element under Logger.HoundEventGroup.UiElement.
 */
package com.landarix.android.two.screen.feed

import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.display
import com.landarix.android.two.extensions.tap

object FeedLogging {
    fun logNavQuitModeDisplay() {
        Logger.HoundEventGroup.UiElement.navQuitMode.display()
    }

    fun logNavQuitModeTap() {
        Logger.HoundEventGroup.UiElement.navQuitMode.tap()
    }

    fun logNavHistoryTap() {
        Logger.HoundEventGroup.UiElement.navHistory.tap()
    }

    fun logNavCloseTap() {
        Logger.HoundEventGroup.UiElement.navClose.tap()
    }
}
