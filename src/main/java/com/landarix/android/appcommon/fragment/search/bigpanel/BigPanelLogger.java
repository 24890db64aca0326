/*
 * Static helpers that each record one search-panel UI event through LoggerHelper.logUiEvent,
 * pairing a UI element with a tap or display impression.
 */
package com.landarix.android.appcommon.fragment.search.bigpanel;

import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;

class BigPanelLogger {

    static void logVoiceSearchTap() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.navVoiceSearchButton,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    static void logStopRecordingSearchButtonDisplay() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.voiceSubmitRecording,
                Logger.HoundEventGroup.UiEventImpression.display);
    }

    static void logStopRecordingSearchButtonTap() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.voiceSubmitRecording,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    /**
     * This and logAbortViaCancelButton record the same element and impression, so the two aborts
     * produce identical log entries.
     */
    static void logAbortViaSearchButton() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.voiceCancelSearch,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    static void logAbortViaCancelButton() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.voiceCancelSearch,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    /**
     * The overlay abort and the TTS mute tap both record the "other" element with a tap, so their
     * log entries cannot be told apart.
     */
    static void logAbortViaOverlayArea() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.other,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    static void logTtsMuteTap() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.other,
                Logger.HoundEventGroup.UiEventImpression.tap);
    }

    /**
     * Records a display impression, not a tap, for the same "other" element.
     */
    static void logTtsCancelButtonDisplay() {
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.other,
                Logger.HoundEventGroup.UiEventImpression.display);
    }

}
