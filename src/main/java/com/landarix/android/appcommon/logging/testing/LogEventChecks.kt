/*
 * Declares queries for checking whether captured log events include a given event type, key-value
 * params, non-null params, profile attributes or UI impressions, and the `Type` names that event
 * names are matched against.
 */
package com.landarix.android.appcommon.logging.testing

import com.landarix.android.logger.Logger
import com.miderio.playerx.logging.PlatformLogger

interface LogEventChecks {
    fun hasNonNullProfileAttributes(names: Array<String>): Boolean
    fun hasProfileAttributeWith(attributeName: String, attributeValue: String): Boolean
    fun hasUiEventWith(impression: Logger.HoundEventGroup.UiEventImpression,
                       uiElement: Logger.HoundEventGroup.UiElement): Boolean
    fun hasPlayerUiEventWith(impression: PlatformLogger.PlatformEventGroup.PlayerUIEventImpression,
                             uiElement: PlatformLogger.PlatformEventGroup.PlayerUIElement): Boolean
    /**
     * An empty `nonNullParams` adds no non-null requirement, so only the type and `testPairs` have
     * to match.
     */
    fun hasAnyEventWith(eventType: Type,
                        testPairs: List<Pair<String, String>>,
                        nonNullParams: Array<String> = arrayOf()): Boolean

    enum class Type {
        profileAttributes, pageFlow, searchFlow, uiEvent, hints,
        appForegrounded, playerUIEvent, trackPlayed, trackEnded;

        companion object {
            /**
             * `valueOf` is case-sensitive, so the name must match a constant exactly; a null
             * string or an unknown name both give null.
             */
            fun parse(string: String?): Type? {
                return try {
                    string?.let { Type.valueOf(it) }
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }
    }
}
