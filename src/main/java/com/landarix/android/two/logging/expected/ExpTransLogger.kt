package com.landarix.android.two.logging.expected

import androidx.lifecycle.MutableLiveData
import com.landarix.android.two.screen.home.CarouselSearchObserverVm
import com.landarix.android.two.screen.home.CarouselTab
import com.landarix.android.two.search.plan.SOURCE_HOUNDIFY_HINTS
import com.landarix.android.two.search.plan.SOURCE_NEW_SESSION_HINTS
import com.landarix.android.two.search.plan.SOURCE_SEARCH_BUTTON_TIP
import com.landarix.android.two.search.plan.SOURCE_SEARCH_HINTS
import com.landarix.android.two.suggestions.session.NewSessionHintsManager
import com.landarix.android.two.tooltip.util.TooltipUtil

/**
 * keep track of the visual elements that pop up in the app, and thus capture
 * the expected transcription for a future utterance.
 */
class ExpTransLogger(
    private val carouselSearchObserverVm: CarouselSearchObserverVm?
) {
    companion object {
        val TAG = ExpTransLogger::class.java.simpleName
    }

    /**
     * These are nullable so that "not yet reported" stays distinct from false or an unset tab.
     */
    val sheetLayerShowingLd = MutableLiveData<Boolean?>()
    val dashboardHasSessionHintLd = MutableLiveData<Boolean?>()
    val currentTabLd = MutableLiveData<CarouselTab?>()

    /**
     * Sources are checked in fixed priority: tooltip, then dashboard session hint, then follow-up
     * hint, then command hint. The first match wins, and null means nothing visible suggests an
     * utterance.
     */
    val expectedTranscription: ExpectedTranscription?
        get() {
            // If a tooltip is showing, use its info as the source of the expected transcription.
            if (TooltipUtil.isTooltipShowing) {
                // When the tooltip reports no source, SOURCE_SEARCH_BUTTON_TIP is used as the search flow source.
                return ExpectedTranscription(
                    TooltipUtil.tooltipTranscription,
                    TooltipUtil.tooltipSource ?: SOURCE_SEARCH_BUTTON_TIP
                )
            }
            // Each flag must be explicitly false or true; a LiveData that has never been set
            // (null) fails the check and skips the dashboard hint.
            if (sheetLayerShowingLd.value == false &&
                currentTabLd.value == CarouselTab.Dashboard &&
                dashboardHasSessionHintLd.value == true
            ) {
                // Only the first hint of the first hint group is taken; an empty or null list at
                // any level falls through to the carousel hints.
                NewSessionHintsManager.get().newSessionHints
                    ?.getOrNull(0)
                    ?.hintList
                    ?.getOrNull(0)
                    ?.displayText?.let { hintText ->
                        return ExpectedTranscription(
                            transcription = hintText,
                            searchFlowSource = SOURCE_NEW_SESSION_HINTS
                        )
                    }
            }
            carouselSearchObserverVm?.followUpHintsLd?.value?.let { hints ->
                hints.hints?.getOrNull(0)?.hint?.displayText?.let { hintItemDisplayText ->
                    return ExpectedTranscription(hintItemDisplayText, SOURCE_SEARCH_HINTS)
                }
            }
            carouselSearchObserverVm?.commandHintLd?.value?.let { hint ->
                return ExpectedTranscription(hint.suggestionModel.displayText, SOURCE_HOUNDIFY_HINTS)
            }
            return null
        }
}
