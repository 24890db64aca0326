/*
 * Sends hint display and tap events, plus action-button UI events, to the shared logger. Each
 * method chooses a HintSource, an impression type and an experiment variant from the app config.
 * Session and discovery hints are logged without a query ID. Follow-up, search and Terrier hints
 * carry the ID of the latest conversation result. Callers pick the method that matches where the
 * hint came from.
 */
package com.landarix.android.two.suggestions

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerManager
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.suggestion.SuggestionModel

object HintsLogger {

    private val logger = LoggerManager.getInstance().logger

    /**
     * This is read again on every access and is null when the cache holds no latest result.
     */
    private val latestQueryId: String?
        get() {
            val latestResult = HoundApplication.getGraph2().conversationResultCache.latestResult
            return latestResult?.queryID
        }

    fun logNewSessionHintsYouTubeEvent(model: HintModel?, impression: Logger.HoundEventGroup.HintsImpression) {
        // A null model logs nothing.
        if (model == null) return

        // The discovery flag chooses both the source and which variant setting from config is
        // attached.
        if (model.isDiscoveryHint) {
            logger.HoundEvent.hints(null,
                    model.videoDescription,
                    impression,
                    Logger.HoundEventGroup.HintSource.fromDiscoveryHints,
                    HoundApplication.getGraph().config.discoveryHintsVariant
            )
        } else {
            logger.HoundEvent.hints(null,
                    model.videoDescription,
                    impression,
                    Logger.HoundEventGroup.HintSource.fromNewSessionHints,
                    HoundApplication.getGraph().config.newSessionHintsVariant
            )
        }
    }

    fun logNewSessionHintsActionButtonEvent(model: HintModel?, impression: Logger.HoundEventGroup.UiEventImpression) {
        // An event is logged only when the model and its buttonConfig are both present. The
        // deeplink is the only hint data sent, and the remaining arguments are null or false.
        if (model != null && model.buttonConfig != null) {
            val element = Logger.HoundEventGroup.UiElement.submitButton
            UiEventLogger.logEvent(element,
                    impression,
                    model.buttonConfig?.deeplink,
                    null,
                    null,
                    null,
                    null,
                    false)
        }
    }

    fun logNewSessionHintsDisplay(hintList: List<Hint>?, greetingText: String?, isDiscoveryHint: Boolean) {
        val builder = StringBuilder()
        // The display texts are joined with "|", so Weather and Timer become "Weather|Timer". An
        // empty list gives an empty string and does not fall back to the greeting. If both
        // hintList and greetingText are null, an empty string is logged.
        if (hintList != null) {
            val size = hintList.size
            for (i in 0 until size) {
                builder.append(hintList[i].displayText)
                // No separator is added after the last text.
                if (i < size - 1) {
                    builder.append("|")
                }
            }
        } else if (greetingText != null) {
            builder.append(greetingText)
        }

        if (isDiscoveryHint) {
            logger.HoundEvent.hints(null,
                    builder.toString(),
                    Logger.HoundEventGroup.HintsImpression.display,
                    Logger.HoundEventGroup.HintSource.fromDiscoveryHints,
                    HoundApplication.getGraph().config.discoveryHintsVariant
            )
        } else {
            logger.HoundEvent.hints(null,
                    builder.toString(),
                    Logger.HoundEventGroup.HintsImpression.display,
                    Logger.HoundEventGroup.HintSource.fromNewSessionHints,
                    HoundApplication.getGraph().config.newSessionHintsVariant
            )
        }
    }

    fun logNewSessionHintsTap(hintText: String, isDiscoveryHint: Boolean) {
        if (isDiscoveryHint) {
            logger.HoundEvent.hints(null,
                    hintText,
                    Logger.HoundEventGroup.HintsImpression.tap,
                    Logger.HoundEventGroup.HintSource.fromDiscoveryHints,
                    HoundApplication.getGraph().config.discoveryHintsVariant
            )
        } else {
            logger.HoundEvent.hints(null,
                    hintText,
                    Logger.HoundEventGroup.HintsImpression.tap,
                    Logger.HoundEventGroup.HintSource.fromNewSessionHints,
                    HoundApplication.getGraph().config.newSessionHintsVariant
            )
        }
    }

    fun logHoundifyHintsDisplay(hintText: String, suggestionSource: SuggestionModel.Source) {
        // Only Terrier-sourced hints log a display event; every other source returns without
        // logging.
        if (suggestionSource != SuggestionModel.Source.Terrier) return

        logger.HoundEvent.hints(latestQueryId,
                hintText,
                Logger.HoundEventGroup.HintsImpression.display,
                Logger.HoundEventGroup.HintSource.fromTerrierHints,
                null
        )
    }

    fun logHoundifyHintsTap(hintText: String, suggestionSource: SuggestionModel.Source) {
        // The default is the follow-up source with the suggested-hints variant. A Terrier source
        // replaces the source and drops the variant to null, which matches the display event
        // above.
        var hintSource = Logger.HoundEventGroup.HintSource.fromFollowUpHints
        var variant = HoundApplication.getGraph().config.suggestedHintsVariant

        if (suggestionSource == SuggestionModel.Source.Terrier) {
            hintSource = Logger.HoundEventGroup.HintSource.fromTerrierHints
            variant = null
        }
        logger.HoundEvent.hints(latestQueryId,
                hintText,
                Logger.HoundEventGroup.HintsImpression.tap,
                hintSource,
                variant
        )
    }

    fun logSearchHintsDisplay(hintText: String) {
        // Search hints are logged as follow-up hints, tagged with the latest query ID and the
        // suggested-hints variant.
        logger.HoundEvent.hints(latestQueryId,
                hintText,
                Logger.HoundEventGroup.HintsImpression.display,
                Logger.HoundEventGroup.HintSource.fromFollowUpHints,
                HoundApplication.getGraph().config.suggestedHintsVariant
        )
    }

    fun logSearchHintsTap(hintText: String) {
        logger.HoundEvent.hints(latestQueryId,
                hintText,
                Logger.HoundEventGroup.HintsImpression.tap,
                Logger.HoundEventGroup.HintSource.fromFollowUpHints,
                HoundApplication.getGraph().config.suggestedHintsVariant
        )
    }
}
