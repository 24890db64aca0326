/*
 * Sends a hint event through the shared logger for a search-button tip. The event carries the tip
 * text twice, the impression kind, and a source parsed from the tip's source string into the
 * logger's hint-source enum.
 */
package com.landarix.android.two.tooltip

import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerManager
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo

class TooltipLogger {

    companion object {

        fun logSearchButtonTooltipEvent(
                model: SearchButtonTipInfo?,
                impression: Logger.HoundEventGroup.HintsImpression
        ) {
            // A null model logs nothing.
            if (model != null) {
                LoggerManager.getInstance()
                        .logger
                        .HoundEvent
                        .hints(
                                model.text,
                                model.text,
                                impression,
                                parseSourceSafely(model.source),
                                null)
            }
        }

        /**
         * Maps the source string to a HintSource by enum constant name. Null, empty or
         * unrecognised names are logged as a null source instead of throwing; for example, a name
         * matching no constant raises IllegalArgumentException and returns null.
         */
        private fun parseSourceSafely(value: String?): Logger.HoundEventGroup.HintSource? {
            if (value.isNullOrEmpty()) {
                return null
            }

            return try {
                Logger.HoundEventGroup.HintSource.valueOf(value)
            } catch (e: NullPointerException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
