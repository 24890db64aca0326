/*
 * Maps user interactions on the search panel to analytics UI events, so that other search-panel
 * code can log a tap or display without building the event itself. Each static method makes one
 * LoggerHelper.logUiEvent call with a fixed UI element and impression pair, and keeps no state.
 * Several methods log the same pair, so the logged events cannot tell those interactions apart.
 */
package com.landarix.android.two.searchui.fragment;

import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;

class BigPanelLogger {

    /**
     * Called when a voice search starts from a press of the idle search button or from a newly
     * granted audio permission.
     */
    static void logVoiceSearchTap() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.navVoiceSearchButton,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    static void logStopRecordingSearchButtonDisplay() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.voiceSubmitRecording,
                Logger.HoundEventGroup.UiEventImpression.display);
    }

    static void logStopRecordingSearchButtonTap() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.voiceSubmitRecording,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    /**
     * Records the same element and impression as logAbortViaCancelButton.
     */
    static void logAbortViaSearchButton() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.voiceCancelSearch,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    static void logAbortViaCancelButton() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.voiceCancelSearch,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    /**
     * Uses the generic "other" element, which is also what the TTS mute and TTS cancel display
     * events use.
     */
    static void logAbortViaOverlayArea() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    static void logTtsMuteTap() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    /**
     * Logged when text-to-speech starts and the panel switches to its TTS state.
     */
    static void logTtsCancelButtonDisplay() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other,
                Logger.HoundEventGroup.UiEventImpression.display);
    }

}
