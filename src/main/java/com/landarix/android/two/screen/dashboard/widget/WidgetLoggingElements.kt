/*
 * Exposes two widget logging elements as functions and adds an extension that pairs an element
 * with optional extras; the extension's two-argument call resolves to a separate
 * makeUiElementExtrasPair, not to itself.
 */
package com.landarix.android.two.screen.dashboard.widget

import android.content.ContentValues
import com.landarix.android.logger.Logger

/*
 * Call forms of the widget logging elements of WidgetLogging.
 */

fun getRecentlyPlayedUiElement(): Logger.HoundEventGroup.UiElement = recentlyPlayedUiElement

fun getRemindersUiElement(): Logger.HoundEventGroup.UiElement = remindersUiElement

/**
 * The element paired with its extras (none by default), as getDisplayedElements returns them.
 */
fun Logger.HoundEventGroup.UiElement.makeUiElementExtrasPair(
    extras: ContentValues? = null
): Pair<Logger.HoundEventGroup.UiElement, ContentValues?> = makeUiElementExtrasPair(this, extras)
