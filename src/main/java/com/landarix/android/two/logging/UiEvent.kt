/*
 * Holds one UI analytics event as eight nullable, read-only values; callers set fields on a
 * mutable Builder inside the build block, and the private constructor copies them across, so any
 * field the block leaves unset ends up null.
 */
package com.landarix.android.two.logging

import com.landarix.android.logger.Logger.HoundEventGroup.PageName
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement
import com.landarix.android.logger.Logger.HoundEventGroup.UiEventImpression

class UiEvent(
    val pageName: PageName?,
    val responseData: UiEventResponseData?,
    val uiElement: UiElement?,
    val uiImpression: UiEventImpression?,
    val destination: String?,
    val extraParams: String?,
    val variant: String?,
    val positionInCard: String?
) {
    /**
     * Copies the builder's fields positionally, so the order must match the primary constructor;
     * several parameters share the String? type, so swapping two would still compile.
     */
    private constructor(builder: Builder) : this(
        builder.pageName,
        builder.responseData,
        builder.uiElement,
        builder.uiImpression,
        builder.destination,
        builder.extraParams,
        builder.variant,
        builder.positionInCard
    )

    companion object {
        inline fun build(block: Builder.() -> Unit): UiEvent = Builder().apply(block).build()
    }

    class Builder {
        var pageName: PageName? = null
        var responseData: UiEventResponseData? = null
        var uiElement: UiElement? = null
        var uiImpression: UiEventImpression? = null
        var destination: String? = null
        var extraParams: String? = null
        var variant: String? = null
        var positionInCard: String? = null
        fun build(): UiEvent {
            return UiEvent(this)
        }
    }
}
