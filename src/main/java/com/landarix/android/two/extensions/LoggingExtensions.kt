/*
 * Logs a UiElement's display, tap or swipe impression through UiEventLogger, passing optional
 * extra params, a UUID and whether to attach response data.
 */
package com.landarix.android.two.extensions

import android.content.ContentValues
import com.landarix.android.logger.Logger.HoundEventGroup
import com.landarix.android.two.logging.UiEventLogger
import java.util.UUID

/**
 * By default there are no extra params and no UUID, and response data is attached.
 */
fun HoundEventGroup.UiElement.display(extraParams: ContentValues? = null,
                                      uuid: UUID? = null,
                                      withResponseData: Boolean = true) {
    UiEventLogger.logEvent(
        this,
        HoundEventGroup.UiEventImpression.display,
        extraParams = extraParams,
        uuid = uuid,
        withResponseData = withResponseData
    )
}

fun HoundEventGroup.UiElement.tap(extraParams: ContentValues? = null,
                                  uuid: UUID? = null,
                                  withResponseData: Boolean = true) {
    UiEventLogger.logEvent(
        this,
        HoundEventGroup.UiEventImpression.tap,
        extraParams = extraParams,
        uuid = uuid,
        withResponseData = withResponseData
    )
}

/**
 * This passes no uuid or response-data flag, so UiEventLogger's own defaults apply to those.
 */
fun HoundEventGroup.UiElement.swipe(extraParams: ContentValues? = null) {
    UiEventLogger.logEvent(
        this,
        HoundEventGroup.UiEventImpression.swipe,
        extraParams = extraParams
    )
}
