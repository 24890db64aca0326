/*
 * Names the logger UI elements of each dashboard widget and logs taps and swipes on them through
 * the tap and swipe extensions. The UiElement properties and makeUiElementExtrasPair give the
 * (element, extras) pairs of the type getDisplayedElements returns. The log functions record user
 * actions against the same elements.
 */
package com.landarix.android.two.screen.dashboard.widget

import android.content.ContentValues
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.swipe
import com.landarix.android.two.extensions.tap

/**
 * Same element that logContactsCallButtonTap logs, exposed for display reporting.
 */
val contactsCallButtonUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetCallButtonContacts

fun logContactsCallButtonTap() {
    Logger.HoundEventGroup.UiElement.widgetCallButtonContacts.tap()
}

val contactsTextButtonUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetTextButtonContacts

fun logContactsTextButtonTap() {
    Logger.HoundEventGroup.UiElement.widgetTextButtonContacts.tap()
}

val contactsPagerUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetContacts

/**
 * Taps and swipes on the contacts pager are both logged against the one widgetContacts element.
 */
fun logContactsPagerTap() = Logger.HoundEventGroup.UiElement.widgetContacts.tap()

fun logContactsPagerSwipe() = Logger.HoundEventGroup.UiElement.widgetContacts.swipe()

/**
 * No tap logger uses this element; the reminder taps below log addReminders and viewAllReminders
 * instead.
 */
val remindersUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetReminders

fun logAddRemindersTap() {
    Logger.HoundEventGroup.UiElement.addReminders.tap()
}

fun logViewAllRemindersTap() {
    Logger.HoundEventGroup.UiElement.viewAllReminders.tap()
}

/**
 * Calendar taps log calendarEvent, addCalendarEvent or viewAllCalendar, never this widgetCalendar
 * element.
 */
val calendarUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetCalendar

fun logCalendarEventTap() {
    Logger.HoundEventGroup.UiElement.calendarEvent.tap()
}

fun logCalendarAddEventTap() {
    Logger.HoundEventGroup.UiElement.addCalendarEvent.tap()
}

fun logCalendarViewAllTap() {
    Logger.HoundEventGroup.UiElement.viewAllCalendar.tap()
}

val weatherUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetWeather

fun logWeatherWidgetTap() {
    Logger.HoundEventGroup.UiElement.widgetWeather.tap()
}

val savedPlacesAddAddressUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetAddAddressPlaces

fun logSavedPlacesAddAddressTap() {
    Logger.HoundEventGroup.UiElement.widgetAddAddressPlaces.tap()
}

val savedPlacesUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetPlaces

/**
 * A tap without extras passes null to tap.
 */
fun logSavedPlacesTap(extraParams: ContentValues? = null) {
    Logger.HoundEventGroup.UiElement.widgetPlaces.tap(extraParams)
}

val recentlyPlayedUiElement: Logger.HoundEventGroup.UiElement
    get() = Logger.HoundEventGroup.UiElement.widgetRecentlyPlayed

/**
 * The text is logged under the key "text" even when it is null.
 */
fun logRecentlyPlayedTap(loggingText: String?) {
    val extraParams = createRecentlyPlayedExtras(loggingText)
    Logger.HoundEventGroup.UiElement.widgetRecentlyPlayed.tap(extraParams)
}

/**
 * ContentValues.put with a null String stores a null value under the key rather than skipping it.
 */
fun createRecentlyPlayedExtras(loggingText: String?): ContentValues =
        ContentValues().apply { put("text", loggingText) }

/**
 * Extras default to null for elements reported without extra data.
 */
fun makeUiElementExtrasPair(uiElement: Logger.HoundEventGroup.UiElement,
                            extras: ContentValues? = null): Pair<Logger.HoundEventGroup.UiElement, ContentValues?> =
        Pair(uiElement, extras)
