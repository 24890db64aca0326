/*
 * Sends chat screen UI events through UiEventLogger and keeps a session count of queries the user
 * scrolled past. getLogger returns a new ChatPageLogger on each call, but every instance shares
 * the static scrolledQueryList and the application config. A newly rendered search is added to the
 * set and passes 1 to the config. A transcription edit button displayed while the user scrolls
 * with no search loading adds its id and passes the set size. logNavScroll reports the stored
 * amount as a string and then zeroes it. The set is emptied only through resetScrolledQueryList.
 */
package com.landarix.android.two.screen.chat.logging;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement;
import com.landarix.android.logger.Logger.HoundEventGroup.UiEventImpression;
import com.landarix.android.two.logging.PageFlowLogger;
import com.landarix.android.two.logging.UiEventLogger;

import java.util.HashSet;
import java.util.UUID;

public class ChatPageLogging {

    /**
     * Static and shared by all logger instances, so each id is counted once until the set is
     * cleared, whichever instance saw it.
     */
    private static HashSet<UUID> scrolledQueryList = new HashSet<>();

    /**
     * Callers work against this interface, and getLogger supplies the one implementation shown.
     */
    public interface ChatPageLogContract {
        void logPageFlow(Context context);

        void logNavSettingsReveal();

        void logNavSettingsHide();

        void logTranscriptionTap();

        void logTranscriptionDisplay();

        void logTranscriptionEditButtonTap();

        void logTranscriptionEditButtonDisplay(UUID transcriptionId);

        void logNavScroll();

        void logCardSeeMoreTap(UUID cardId);

        void logCardSeeMoreDisplay(UUID cardId);

        void logNavKeyboardTap();

        void logNavKeyboardDisplay();

        void logNavQuitModeTap();

        void logNavQuitModeDisplay();

        void logNavShortcutsTap();

        void logNavBackButtonTap();

        void logNavVoiceSearchButtonTap();

        void logVoiceSubmitRecordingTap();

        void logVoiceCancelSearchTap();

        void logVoiceMuteSpokenResponseTap();

        void resetScrolledQueryList();

        void onNewSearchRendered(UUID queryId);
    }

    /**
     * A fresh instance per call costs little, since all state lives in static fields and the
     * config.
     */
    public static ChatPageLogContract getLogger() {
        return new ChatPageLogger();
    }

    public static class ChatPageLogger implements ChatPageLogContract {

        @Override
        public void logPageFlow(Context context) {
            PageFlowLogger.setConversation(context);
        }

        @Override
        public void logNavSettingsReveal() {
            UiEventLogger.logEvent(
                    UiElement.navSettings,
                    UiEventImpression.reveal
            );
        }

        @Override
        public void logNavSettingsHide() {
            UiEventLogger.logEvent(
                    UiElement.navSettings,
                    UiEventImpression.hide
            );
        }

        @Override
        public void logTranscriptionTap() {
            UiEventLogger.logEvent(
                    UiElement.transcription,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logTranscriptionDisplay() {
            UiEventLogger.logEvent(
                    UiElement.transcription,
                    UiEventImpression.display
            );
        }

        @Override
        public void logTranscriptionEditButtonTap() {
            UiEventLogger.logEvent(
                    UiElement.transcriptionEditButton,
                    UiEventImpression.tap
            );
        }

        /**
         * Besides logging the display, this feeds the id into scroll counting, which counts it
         * only under the scroll tracker's conditions.
         */
        @Override
        public void logTranscriptionEditButtonDisplay(UUID transcriptionId) {
            UiEventLogger.logEvent(
                    UiElement.transcriptionEditButton,
                    UiEventImpression.display
            );
            onTranscriptionRendered(transcriptionId);
        }

        @Override
        public void logNavScroll() {
            // The config's current amount becomes the fourth argument as a string. It is then set
            // to 0, so each log covers only what was gathered since the last one, while the id set
            // is left as is.
            UiEventLogger.logEvent(
                    UiElement.navScroll,
                    UiEventImpression.display,
                    null,
                    Integer.toString(HoundApplication.getGraph().getConfig().getSessionNavScrollAmount())
            );

            // reset
            resetSessionNavScrollAmount();
        }

        /**
         * The id goes in the last slot of the seven-argument logEvent, with the four middle
         * arguments null.
         */
        @Override
        public void logCardSeeMoreDisplay(UUID queryIdentifier) {
            UiEventLogger.logEvent(
                    UiElement.cardSeeMoreButton,
                    UiEventImpression.display,
                    null,
                    null,
                    null,
                    null,
                    queryIdentifier
            );
        }

        @Override
        public void logCardSeeMoreTap(UUID queryIdentifier) {
            UiEventLogger.logEvent(
                    UiElement.cardSeeMoreButton,
                    UiEventImpression.tap,
                    null,
                    null,
                    null,
                    null,
                    queryIdentifier
            );
        }

        @Override
        public void logNavKeyboardDisplay() {
            UiEventLogger.logEvent(
                    UiElement.navKeyboard,
                    UiEventImpression.display
            );
        }

        @Override
        public void logNavKeyboardTap() {
            UiEventLogger.logEvent(
                    UiElement.navKeyboard,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logNavQuitModeDisplay() {
            UiEventLogger.logEvent(
                    UiElement.navQuitMode,
                    UiEventImpression.display
            );
        }

        @Override
        public void logNavQuitModeTap() {
            UiEventLogger.logEvent(
                    UiElement.navQuitMode,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logNavShortcutsTap() {
            UiEventLogger.logEvent(
                    UiElement.navShortcuts,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logNavBackButtonTap() {
            UiEventLogger.logEvent(
                    UiElement.navBackButton,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logNavVoiceSearchButtonTap() {
            UiEventLogger.logEvent(
                    UiElement.navVoiceSearchButton,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logVoiceSubmitRecordingTap() {
            UiEventLogger.logEvent(
                    UiElement.voiceSubmitRecording,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logVoiceCancelSearchTap() {
            UiEventLogger.logEvent(
                    UiElement.voiceCancelSearch,
                    UiEventImpression.tap
            );
        }

        @Override
        public void logVoiceMuteSpokenResponseTap() {
            UiEventLogger.logEvent(
                    UiElement.voiceMuteSpokenResponse,
                    UiEventImpression.tap
            );
        }

        /**
         * Clears only the id set, and the stored scroll amount is not touched.
         */
        @Override
        public void resetScrolledQueryList() {
            scrolledQueryList.clear();
        }

        /**
         * Storing the id means the same id reaching onTranscriptionRendered is skipped rather than
         * counted again.
         */
        @Override
        public void onNewSearchRendered(UUID queryId) {
            scrolledQueryList.add(queryId);

            // count the new search
            HoundApplication.getGraph().getConfig().evalAndSetSessionNavScrollAmount(1);
        }

        /**
         * Example: user scrolling, no search loading, set {q1}. Transcription t2 is displayed, so
         * the set becomes {q1, t2} and 2 is passed. A second display of t2 is skipped. If a search
         * is loading, nothing changes.
         */
        private void onTranscriptionRendered(UUID transcriptionId) {
            if (ChatPageLoggingScrollTracker.isUserScrolling()
                    && !ChatPageLoggingScrollTracker.isSearchInProgress()
                    && !scrolledQueryList.contains(transcriptionId)) {

                scrolledQueryList.add(transcriptionId);
                // Passes the whole set size, not an increment, so with three ids the value given
                // is 3.
                HoundApplication.getGraph().getConfig().evalAndSetSessionNavScrollAmount(scrolledQueryList.size());
            }
        }

        /**
         * Called only from logNavScroll, after the amount has been logged.
         */
        private void resetSessionNavScrollAmount() {
            HoundApplication.getGraph().getConfig().setSessionNavScrollAmount(0);
        }
    }
}
