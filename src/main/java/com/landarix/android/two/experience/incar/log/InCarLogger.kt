/*
 * Helpers that send in-car UI events through UiEventLogger. The tap functions and
 * CarWidgetLogEvent go through log, which puts the widget type under "index" and the text under
 * "text" in ContentValues extras, and takes the variant from InCarLoggerInfo. The four dialog
 * functions call UiEventLogger directly with a fixed element and impression. getCarWidgetDisplay
 * only builds a CarWidgetLogEvent, which is sent when its doLog is called.
 */
package com.landarix.android.two.experience.incar.log

import android.content.ContentValues
import com.landarix.android.logger.Logger.HoundEventGroup
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.logging.UiEventLogger

internal fun log(
    uiElement: HoundEventGroup.UiElement,
    uiEventImpression: HoundEventGroup.UiEventImpression,
    extraParamIndex: String?,
    loggerInfo: InCarLoggerInfo?,
    positionInCard: String? = null,
    text: String? = null,
    destination: String? = null
) {
    val extraParams = ContentValues()
    // Null values are left out rather than stored, so the extras hold only the keys that were
    // given.
    extraParamIndex?.let { extraParams.put("index", it) }
    text?.let { extraParams.put("text", it) }

    // A null loggerInfo sends a null variant.
    UiEventLogger.logEvent(
        uiElement = uiElement,
        uiEventImpression = uiEventImpression,
        destination = destination,
        positionInCard = positionInCard,
        extraParams = extraParams,
        variant = loggerInfo?.variant
    )
}

//Non parameterizable logs
fun logInCarBtDefaultDialog() = UiEventLogger.logEvent(HoundEventGroup.UiElement.inCarBtDefaultPopup, HoundEventGroup.UiEventImpression.display)
fun logInCarSetupDialog() = UiEventLogger.logEvent(HoundEventGroup.UiElement.inCarSetupPopup, HoundEventGroup.UiEventImpression.display)
fun logInCarDialogSelect() = UiEventLogger.logEvent(HoundEventGroup.UiElement.inCarPopupSelect, HoundEventGroup.UiEventImpression.tap)
fun logInCarDialogDismiss() = UiEventLogger.logEvent(HoundEventGroup.UiElement.inCarPopupDismiss, HoundEventGroup.UiEventImpression.tap)


fun getCarWidgetDisplay(loggerInfo: InCarLoggerInfo?, widgetType: String?, text: String? = null, destination: String? = null): CarWidgetLogEvent =
    CarWidgetLogEvent(
        impression = HoundEventGroup.UiEventImpression.display,
        loggerInfo = loggerInfo,
        widgetType = widgetType,
        text = text,
        destination = destination
    )


fun logCarWidgetTap(loggerInfo: InCarLoggerInfo?, widgetType: String?, text: String? = null, destination: String? = null) =
    log(HoundEventGroup.UiElement.inCarCard, HoundEventGroup.UiEventImpression.tap, widgetType, loggerInfo, text = text, destination = destination)

fun logCarTileTap(loggerInfo: InCarLoggerInfo?, widgetType: String?, positionInCard: Int) {
    // A position equal to CarWidgetVh.MAX_TILE_COUNT is logged as the view-all element, and any
    // other position as a regular tile. The position is also sent as its string.
    val uiElement = when (positionInCard) {
        CarWidgetVh.MAX_TILE_COUNT -> HoundEventGroup.UiElement.inCarViewAll
        else -> HoundEventGroup.UiElement.inCarCardTile
    }

    log(uiElement, HoundEventGroup.UiEventImpression.tap, widgetType, loggerInfo, positionInCard.toString())
}

/**
 * Always logs as a card tile, with loggingType in the index extra and no text.
 */
fun logCarMediaTileTap(loggerInfo: InCarLoggerInfo?, positionInCard: Int, loggingType: String?, destination: String? = null) =
    log(
        HoundEventGroup.UiElement.inCarCardTile,
        HoundEventGroup.UiEventImpression.tap,
        loggingType,
        loggerInfo,
        positionInCard.toString(),
        destination = destination
    )
